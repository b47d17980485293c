/*
 * Fills ProfileViewModel's two values from two independent RxJava chains. Each call to
 * setRequestingId fetches the user's privacy from ProfilePrivacyRepository and the profile from
 * MainRepository on Schedulers.io. Each result is then set on the main thread, where setting
 * LiveData.value is allowed.
 */
package com.sollerix.android.attendee.viewmodel.profile

import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.model.ProfilePrivacy
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.repository.MainRepository
import com.sollerix.android.attendee.repository.ProfilePrivacyRepository
import com.sollerix.android.attendee.utils.ResourceHelper
import com.sollerix.android.attendee.utils.SPInstance
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class UserProfileViewModelDelegate(
    private val repository: MainRepository,
    private val profilePrivacyRepository: ProfilePrivacyRepository,
    private val resourceHelper: ResourceHelper,
    private val spInstance: SPInstance
) : ProfileViewModel {

    /**
     * Typed as MutableLiveData, so code holding this class rather than the interface can also set
     * them.
     */
    override val profilePrivacy = MutableLiveData<ProfilePrivacy>()
    override val userDB = MutableLiveData<User>()

    override fun setRequestingId(userId: Long) {
        // If the fetch or requireValue fails, Timber.d logs the error and profilePrivacy keeps its
        // previous value.
        profilePrivacyRepository.getProfilePrivacy(userId)
            .map { it.requireValue() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ profilePrivacy.value = it }, Timber::d)
        // Runs beside the privacy chain, so either value may arrive first, or only one of them may
        // arrive.
        repository.getUserProfile(userId)
            .map { it.requireValue() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userDB.value = it }, Timber::d)
    }
}

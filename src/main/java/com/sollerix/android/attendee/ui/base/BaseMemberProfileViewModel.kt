/*
 * Base for member profile screens. Subclasses load a member through getMember and publish it as a
 * pair on member. The shared methods combine the current organization from the local database with
 * membership directory settings into a MemberProfile. getLocalSettings streams locally stored
 * settings into memberProfile, while getRemoteOrganization fetches settings for the given org on
 * each organization emission. Both collect in viewModelScope, so they stop when the ViewModel is
 * cleared.
 */
package com.sollerix.android.attendee.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sollerix.android.attendee.repository.MainRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.ProfilePrivacyRepository
import com.sollerix.android.attendee.repository.membershipdirectory.MembershipDirectoryRepository
import com.sollerix.android.attendee.ui.community.MemberProfile
import com.sollerix.android.attendee.utils.ResourceHelper
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import com.sollerix.android.attendee.viewmodel.profile.ProfileViewModel
import com.sollerix.android.attendee.viewmodel.profile.UserProfileViewModelDelegate
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ProfileViewModel members are forwarded to a UserProfileViewModelDelegate built from the same
 * repository, privacy repository, resource helper and preferences.
 */
abstract class BaseMemberProfileViewModel<T, P>(
    private val organizationRepository: OrganizationRepository,
    internal val membershipDirectoryRepository: MembershipDirectoryRepository,
    private val repository: MainRepository,
    private val profilePrivacyRepository: ProfilePrivacyRepository,
    resourceHelper: ResourceHelper,
    spInstance: SPInstance
) : BaseViewModel(), ProfileViewModel by UserProfileViewModelDelegate(repository, profilePrivacyRepository, resourceHelper, spInstance) {

    /**
     * Subclasses write this, and the screen reads it through member.
     */
    val _member = MutableLiveData<Pair<T, P>>()
    val member: LiveData<Pair<T, P>> = _member

    internal val _memberProfile = MutableLiveData<MemberProfile>()
    val memberProfile: LiveData<MemberProfile> = _memberProfile


    abstract fun getMember(id: String, orgId: Long)


    fun getLocalSettings(memberId:Long, orgId:Long) {
        viewModelScope.launch {
            // Null emissions are skipped. flatMapLatest drops the previous organization's settings
            // stream whenever the current organization changes, so the settings always belong to
            // the latest organization id.
            organizationRepository.getAppDatabase().organizationDao().getCurrentOrganization().filterNotNull().flatMapLatest { organization ->
                membershipDirectoryRepository.getMembershipDirectorySettings(organization.id).map { settings ->
                    MemberProfile(memberId, orgId, organization.member, settings.directorySetting, settings.forms)
                }
            }.catch { e ->
                Timber.d(e)
            }.collectLatest {
                // viewModelScope runs on the main dispatcher, so setting value directly is
                // allowed. After any upstream error, catch logs it and the flow completes, so
                // later changes no longer reach memberProfile.
                _memberProfile.value = it
            }
        }
    }

    fun getRemoteOrganization(memberId:Long, orgId:Long) {
        viewModelScope.launch {
            // mapLatest cancels an unfinished fetch when a newer organization arrives. Settings
            // are fetched for the orgId argument, not organization.id.
            organizationRepository.getAppDatabase().organizationDao().getCurrentOrganization().filterNotNull().mapLatest { organization ->
                val settings = membershipDirectoryRepository.fetchDirectorySetting(orgId)
                MemberProfile(memberId, orgId, organization.member, settings.directorySetting, settings.forms)
            }.catch { e ->
                Timber.d(e)
            }.collect()
        }
    }


}

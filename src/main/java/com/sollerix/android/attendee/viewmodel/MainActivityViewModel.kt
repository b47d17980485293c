/*
 * Drives the main screen. When it is built it starts several independent coroutines: one refreshes
 * the session, one turns the stored current organization into an OrgAccess, one watches the user,
 * one sets up Pushy, and one checks policy opt-in and email verification. It also asks the work
 * manager to fetch reference data. Lasting state reaches the activity through LiveData, while
 * one-shot actions go through a SharedFlow with no replay, so an action emitted while nothing
 * collects is not delivered later.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.sollerix.android.attendee.model.DeepLink
import com.sollerix.android.attendee.repository.AuthRepository
import com.sollerix.android.attendee.repository.MainRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.PushyRepository
import com.sollerix.android.attendee.repository.UserRepository
import com.sollerix.android.attendee.ui.community.OrgAccess
import com.sollerix.android.attendee.workers.RalneNoWorkManager
import com.ralneno.common.utils.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class MainActivityViewModel constructor(
    private val repository: MainRepository,
    organizationRepository: OrganizationRepository,
    private val pushyRepository: PushyRepository,
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    ralneNoWorkManager: RalneNoWorkManager,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private var mSubscriptionUIUserProfile: Disposable? = null

    private val _resultUserUI = MutableLiveData<Event<Unit>>()
    val resultUserUI: LiveData<Event<Unit>> get() = _resultUserUI

    private val _isBlockUser = MutableLiveData<Boolean>()
    val isBlockUser: LiveData<Boolean> get() = _isBlockUser

    private val _isDmEnable = MutableLiveData<Event<Boolean>>()
    val isDmEnable: LiveData<Event<Boolean>> get() = _isDmEnable

    private val _currentOrg = MutableLiveData<OrgAccess?>()
    val currentOrg: LiveData<OrgAccess?> get() = _currentOrg

    private var firebaseTokenJob: Job? = null

    private val _logout = MutableLiveData<Event<Unit>>()
    val logout: LiveData<Event<Unit>> get() = _logout

    /**
     * One-shot actions the activity reacts to, emitted on uiAction.
     */
    sealed interface MainUiAction {
        data object ShowPolicyDialog : MainUiAction
        data class VerifyEmail(val email: String) : MainUiAction
        data class RedirectToScreen(val deepLink: com.sollerix.android.attendee.model.DeepLink) : MainUiAction
    }

    private val _uiAction = MutableSharedFlow<MainUiAction>()
    val uiAction: SharedFlow<MainUiAction> = _uiAction
    /**
     * Plain field, not kept in savedStateHandle, so it resets only when a new ViewModel instance
     * is created.
     */
    private var isDeepLinkHandled = false

    init {
        viewModelScope.launch {
            // A failed refresh is only logged and not passed to onError, so the other init work
            // goes ahead.
            runCatching {
                authRepository.refreshSession()
            }.onFailure { Timber.e(it) }
        }

        // Observe the current organization
        viewModelScope.launch {
            // flatMapLatest drops the inner combine of the previous organization whenever the
            // current one changes. combine emits only after both the community list and the
            // directory flow have emitted at least once. The list is filtered again by orgId, and
            // a null directory entry gives OrgAccess a null third argument.
            organizationRepository.appDatabase.organizationDao().getCurrentOrganization()
                .flatMapLatest { organization ->
                    if (organization != null) {
                        // If organization exists, combine the community info list with the membership directory info
                        combine(
                            organizationRepository.getCommunityInfoList(organization.id, null),
                            organizationRepository.appDatabase.membershipDirectoryInfoDao()
                                .getMembershipDirectoryInfoFlow(organization.id)
                        ) { communityInfoList, directoryInfo ->
                            val orgSpecificList = communityInfoList.filter { it.orgId == organization.id }
                            OrgAccess(
                                organization,
                                orgSpecificList,
                                directoryInfo?.toDomain()
                            )
                        }
                    } else {
                        // If no organization is found, return a flow of null
                        flowOf(null)
                    }
                }.distinctUntilChanged().debounce(100.toDuration(DurationUnit.MILLISECONDS)) // Debounce repeated emissions
                    .catch { Timber.e(it) }
                .collectLatest {
                    // distinctUntilChanged drops repeated equal OrgAccess values, and debounce
                    // passes a value only after 100 ms with nothing newer. For example, emissions
                    // at 0 ms and 40 ms deliver just the second one. An upstream error is logged
                    // by catch and ends this collection.
                    Timber.d("currentOrg: $it")
                    _currentOrg.value = it
                }
        }

        // Each call launches its own coroutine and returns at once, so these steps and the fetches
        // below do not wait for one another.
        observeUser()
        initPushy()
        checkPolicyAndVerification()
        // Fetch firebase user data
        ralneNoWorkManager.fetchFirebaseUser()
        // These requests are made each time the ViewModel is created.
        ralneNoWorkManager.getOrFetchSnapshot()
        ralneNoWorkManager.fetchLanguages()
        ralneNoWorkManager.fetchCountries()
        ralneNoWorkManager.fetchIndustries()
        ralneNoWorkManager.fetchBusinessFunctions()
        ralneNoWorkManager.fetchBusinessRoles()
    }

    /**
     * Fetches the user once. If that fails, onError gets the error and no action is emitted.
     * Otherwise both actions can fire, with the policy dialog emitted first.
     */
    private fun checkPolicyAndVerification() {
        viewModelScope.launch {
            val user = runCatching {
                userRepository.fetchUserDetails()
            }.getOrElse {
                onError(it)
                return@launch
            }

            if (!user.isEbOptin) {
                _uiAction.emit(MainUiAction.ShowPolicyDialog)
            }
            // Verification is asked for only when the user is registered, not yet verified, and
            // has a non-empty email.
            if (user.registered && !user.verified && user.email.isNotEmpty()) {
                _uiAction.emit(MainUiAction.VerifyEmail(user.email))
            }
        }
    }

    private fun initPushy() {
        viewModelScope.launch {
            runCatching {
                pushyRepository.setup()
            }.onSuccess { Timber.d("Pushy setup success: $it") }
                .onFailure { onError(it) }
        }
    }

    private fun observeUser() {
        viewModelScope.launch {
            // Each user emission sends a fresh Unit event. A null user, or a null flag, counts as
            // DM enabled.
            repository.getUser().catch { Timber.e(it) }.collectLatest {
                _resultUserUI.value = Event(Unit)
                _isDmEnable.value = Event(it?.isDmEnable ?: true)
            }
        }

    }

    /**
     * The flag is set before the saved state is read. Because of that, a later call does nothing
     * even when no deep link was stored under "DEEP_LINKS".
     */
    fun checkDeepLink() {
        if (isDeepLinkHandled) return
        isDeepLinkHandled = true

        val deepLink = savedStateHandle.get<DeepLink>("DEEP_LINKS")

        if (deepLink != null) {
            viewModelScope.launch {
                _uiAction.emit(MainUiAction.RedirectToScreen(deepLink))
            }
        }
    }

    /**
     * The logout event is sent only on success. A failure goes to onError instead.
     */
    fun logout() {
        viewModelScope.launch {
            runCatching {
                authRepository.logout()
            }.onSuccess { _logout.value = Event(Unit) }
                .onFailure { onError(it) }
        }
    }

    fun onClearData() {
        if (mSubscriptionUIUserProfile != null && !mSubscriptionUIUserProfile!!.isDisposed) mSubscriptionUIUserProfile!!.dispose()
        firebaseTokenJob?.cancel()
    }

    /**
     * Each call adds a new subscription to disposable. The load runs on the io scheduler and its
     * result is delivered on the main thread. Errors are only logged, so isBlockUser keeps its
     * previous value.
     */
    fun subscribeBlockUser(blockedAttendeeId: Long) {
        repository.loadBlockUser(blockedAttendeeId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                _isBlockUser.value = it.value
            }) {
                Timber.e(it)
            }.addTo(disposable)
    }
}

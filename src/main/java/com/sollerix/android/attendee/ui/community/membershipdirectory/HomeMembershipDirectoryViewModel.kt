/*
 * Keeps one immutable State for the home membership directory section, built from the current
 * organization, its directory settings and four preview lists: featured and newest members, and
 * featured and newest corporate members. The init block starts collectors in viewModelScope. Each
 * non-null current organization emits StartIfNeeded onto the shared action flow, and that drives
 * the four preview flows, while the settings flow is followed directly. refresh() emits Refresh,
 * which is debounced and then runs fetchMembershipDirectory; that method only toggles loading
 * flags, so the lists change only through the repository flows collected in init. Every write goes
 * through updateState.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import androidx.lifecycle.viewModelScope
import com.sollerix.android.attendee.data.organization.MembershipDirectorySettingDataStore
import com.sollerix.android.attendee.model.CorporateMember
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.membershipdirectory.MembershipDirectorySettings
import com.sollerix.android.attendee.repository.CorporateMemberRepository
import com.sollerix.android.attendee.repository.MembershipRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.sealedclass.ListItemView
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

class HomeMembershipDirectoryViewModel(
    internal val organizationRepository: OrganizationRepository,
    internal val membershipRepository: MembershipRepository,
    internal val corporateMemberRepository: CorporateMemberRepository,
    private val membershipDirectorySettingDataStore: MembershipDirectorySettingDataStore,
) : BaseViewModel() {
    /**
     * Single source of truth for the screen; the UI only sees the read-only view below.
     */
    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState.asStateFlow()

    /**
     * Created with no replay and no buffer, so emit suspends until each current collector takes
     * the value, and a value emitted while nothing collects is dropped.
     */
    internal val action = MutableSharedFlow<HomeMembershipAction>()

    init {
        viewModelScope.launch {
            // conflate keeps only the newest organization if the collector lags, and
            // distinctUntilChanged skips equal repeats; catch logs an error and ends this
            // collection for good.
            organizationRepository.getAppDatabase().organizationDao().getCurrentOrganization()
                .conflate()
                .distinctUntilChanged()
                .catch { Timber.e(it) }
                .collectLatest { organization ->
                    updateState {
                        // A null organization turns all three flags into false, so
                        // hasMembershipDirectory stays null only until the first emission arrives.
                        copy(
                            organization = organization,
                            hasMembershipDirectory = organization?.getCommunityDirectoryFlag() ?: false,
                            showViewAllMembers = organization?.getShowViewAllMemberFlag() ?: false,
                            showViewAllCorporateMembers = organization?.getShowViewAllOrgMemberFlag() ?: false,
                        )
                    }
                }
        }

        viewModelScope.launch {
            // Matching on the organization id with distinctUntilChanged means repeated
            // StartIfNeeded for the same organization keeps the running query, while a new id
            // makes flatMapLatest cancel the old query and start one for the new organization.
            action.filterIsInstance<HomeMembershipAction.StartIfNeeded>()
                .map { it.organizationId }
                .distinctUntilChanged()
                .flatMapLatest { orgId ->
                    membershipRepository.getPreviewFeaturedMembers(orgId)
                }
                .catch { Timber.e(it) }
                .collectLatest { members ->
                    updateState { copy(featuredMembers = members) }
                }
        }

        // The same pattern as the featured members chain, built first as a value and collected in
        // the launch below; catch sits before collection, so an error is logged and the flow
        // completes.
        val newestMembersFlow = action.filterIsInstance<HomeMembershipAction.StartIfNeeded>()
            .map { it.organizationId }
            .distinctUntilChanged()
            .flatMapLatest { orgId ->
                membershipRepository.getPreviewNewestMembers(orgId)
            }
            .catch { Timber.e(it) }
        viewModelScope.launch {
            newestMembersFlow.collectLatest { members ->
                updateState { copy(newestMembers = members) }
            }
        }

        viewModelScope.launch {
            organizationRepository.getAppDatabase().organizationDao().getCurrentOrganization()
                .filterNotNull()
                .flatMapLatest {
                    // Runs on every non-null organization emission, with no dedupe here, before
                    // switching to that organization's settings; the distinctUntilChanged in each
                    // preview chain drops the repeats. This chain has no catch.
                    action.emit(HomeMembershipAction.StartIfNeeded(it.id))
                    membershipDirectorySettingDataStore.getSettings(it.id)
                }
                .collectLatest { settings ->
                    updateState { copy(directorySettings = settings) }
                }
        }

        // Refresh requests are debounced before the previews are fetched again
        viewModelScope.launch {
            // Debounce means a burst collapses: three refresh() calls 0.5 s apart give one fetch,
            // one second after the last call. fetchMembershipDirectory is not suspending, so
            // collectLatest cannot cancel work it has already started.
            action.filterIsInstance<HomeMembershipAction.Refresh>()
                .map { it.orgId }
                .debounce(1.seconds)
                .collectLatest { orgId ->
                    fetchMembershipDirectory(orgId)
                }
        }

        viewModelScope.launch {
            action.filterIsInstance<HomeMembershipAction.StartIfNeeded>()
                .map { it.organizationId }
                .distinctUntilChanged()
                .flatMapLatest { orgId ->
                    corporateMemberRepository.getPreviewFeaturedCorporateMembers(orgId)
                }
                .catch { Timber.e(it) }
                .collectLatest { members ->
                    updateState { copy(featuredCorporateMembers = members) }
                }
        }

        viewModelScope.launch {
            action.filterIsInstance<HomeMembershipAction.StartIfNeeded>()
                .map { it.organizationId }
                .distinctUntilChanged()
                .flatMapLatest { orgId ->
                    corporateMemberRepository.getPreviewNewestCorporateMembers(orgId)
                }
                .catch { Timber.e(it) }
                .collectLatest { members ->
                    updateState { copy(newestCorporateMembers = members) }
                }
        }
    }

    /**
     * Starts five independent jobs for one organization: two Rx fetches, two coroutine fetches and
     * a settings refresh. Each loading flag goes true at the start and false at the end, on
     * success or failure. Results are not read here.
     */
    internal fun fetchMembershipDirectory(orgId: Long) {
        // With observeOn placed before them, doFinally and the error log run on the main thread;
        // the subscription is kept in disposable.
        membershipRepository.fetchPreviewFeaturedMembers(orgId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { updateState { copy(isLoadingFeaturedMembers = true) } }
            .doFinally { updateState { copy(isLoadingFeaturedMembers = false) } }
            .subscribe({ }, { Timber.e(it) })
            .addTo(disposable)

        // With no observeOn, these callbacks run on whatever thread the repository source uses.
        // updateState can be called from any thread because update is atomic.
        membershipRepository.fetchPreviewNewestMembers(orgId)
            .doOnSubscribe { updateState { copy(isLoadingNewestMembers = true) } }
            .doFinally { updateState { copy(isLoadingNewestMembers = false) } }
            .subscribe({ }, { Timber.e(it) })
            .addTo(disposable)

        viewModelScope.launch {
            updateState { copy(isLoadingFeaturedCorporateMembers = true) }
            // runCatching logs a thrown error instead of ending the coroutine, so the flag reset
            // below still runs.
            runCatching { corporateMemberRepository.fetchPreviewFeaturedCorporateMembers(orgId) }
                .onFailure { Timber.e(it) }
            updateState { copy(isLoadingFeaturedCorporateMembers = false) }
        }

        viewModelScope.launch {
            updateState { copy(isLoadingNewestCorporateMembers = true) }
            runCatching { corporateMemberRepository.fetchPreviewNewestCorporateMembers(orgId) }
                .onFailure { Timber.e(it) }
            updateState { copy(isLoadingNewestCorporateMembers = false) }
        }

        viewModelScope.launch {
            // A launch of its own, so the settings refresh does not wait on the fetches above.
            membershipDirectorySettingDataStore.refresh()
        }
    }

    /**
     * MutableStateFlow.update may run the lambda more than once when writes race, so the lambda
     * should only copy the state and have no side effects.
     */
    internal fun updateState(function: State.() -> State) {
        mutableState.update(function)
    }

    /**
     * Does nothing until an organization has reached the state.
     */
    fun refresh() {
        viewModelScope.launch {
            val organization = state.value.organization
            if (organization != null) {
                action.emit(HomeMembershipAction.Refresh(organization.id))
            }
        }
    }

    /**
     * All fields have defaults, so State() is the empty starting value before any flow emits.
     */
    data class State(
        val hasMembershipDirectory: Boolean? = null,
        val organization: Organization? = null,
        val directorySettings: MembershipDirectorySettings? = null,
        val featuredMembers: List<MembershipDirectoryKt> = emptyList(),
        val newestMembers: List<MembershipDirectoryKt> = emptyList(),
        val isLoadingFeaturedMembers: Boolean = false,
        val isLoadingNewestMembers: Boolean = false,
        val showViewAllMembers: Boolean = false,
        val featuredCorporateMembers: List<CorporateMember> = emptyList(),
        val newestCorporateMembers: List<CorporateMember> = emptyList(),
        val isLoadingFeaturedCorporateMembers: Boolean = false,
        val isLoadingNewestCorporateMembers: Boolean = false,
        val showViewAllCorporateMembers: Boolean = false,
    ) {
        /**
         * True only when none of the four lists is loading and all four are empty; if one list is
         * still loading, it is false even when every list is empty.
         */
        val showEmptyState: Boolean
            get() = !isLoadingFeaturedMembers && !isLoadingNewestMembers &&
                    !isLoadingFeaturedCorporateMembers && !isLoadingNewestCorporateMembers &&
                    featuredMembers.isEmpty() && newestMembers.isEmpty() &&
                    featuredCorporateMembers.isEmpty() && newestCorporateMembers.isEmpty()

        /**
         * Rebuilt on every read, not cached. All four views pass the same
         * MembershipRepository.PREVIEW_SIZE, the corporate ones included.
         */
        val featuredMembersView: List<ListItemView<MembershipDirectoryKt>>
            get() = ListItemView.create(
                featuredMembers,
                isLoadingFeaturedMembers,
                false,
                false,
                MembershipRepository.PREVIEW_SIZE,
            )

        val newestMembersView: List<ListItemView<MembershipDirectoryKt>>
            get() = ListItemView.create(
                newestMembers,
                isLoadingNewestMembers,
                false,
                false,
                MembershipRepository.PREVIEW_SIZE,
            )

        val featuredCorporateMembersView: List<ListItemView<CorporateMember>>
            get() = ListItemView.create(
                featuredCorporateMembers,
                isLoadingFeaturedCorporateMembers,
                false,
                false,
                MembershipRepository.PREVIEW_SIZE,
            )

        /**
         * Same call shape as the other three views, with the newest corporate members list and its
         * own loading flag.
         */
        val newestCorporateMembersView: List<ListItemView<CorporateMember>>
            get() = ListItemView.create(
                newestCorporateMembers,
                isLoadingNewestCorporateMembers,
                false,
                false,
                MembershipRepository.PREVIEW_SIZE,
            )
    }
}

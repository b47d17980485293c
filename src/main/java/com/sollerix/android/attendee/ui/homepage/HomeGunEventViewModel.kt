/*
 * Keeps two home-screen event lists for the current organization, registered and upcoming, each
 * with its own loading state. Database flows keyed on the organization id feed each list, sorted
 * by start time and capped at ten entries. Each new organization id from the same DAO flow also
 * starts a network load per section through loadEvents, and counters keep a section's loading flag
 * raised while any of its loads runs. refresh repeats those loads with the id held in spInstance,
 * and likeOrUnlikeEvent flips an event's liked state behind a progress flag.
 */
package com.sollerix.android.attendee.ui.homepage

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sollerix.android.attendee.domain.models.Event
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.ui.ext.LiveDataExt.generateLoadingState
import com.sollerix.android.attendee.ui.ext.LiveDataExt.generateShowContentV2
import com.sollerix.android.attendee.ui.ext.LiveDataExt.generateShowLoading
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.currentOrgId
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class HomeGunEventViewModel(
    private val organizationRepository: OrganizationRepository,
    @VisibleForTesting
    internal val eventRepository: EventRepository,
    @VisibleForTesting
    internal val spInstance: SPInstance,
) : BaseViewModel() {

    /**
     * Written only by the collector in initializeRegisteredEvents, and kept internal so tests can
     * push lists straight in.
     */
    @VisibleForTesting
    internal val _registeredEvents = MutableLiveData<List<Event>>()

    private val _registeredEventsLoading = MutableLiveData<Boolean>()
    val registeredEvents: LiveData<List<Event>> = _registeredEvents
    /**
     * Both derived values are built from the section's loading flag together with its current
     * list, so the UI reacts to either changing.
     */
    val registeredEventsVisibility = _registeredEventsLoading.generateShowContentV2(registeredEvents)
    val registeredEventsLoading = _registeredEventsLoading.generateShowLoading(registeredEvents)

    @VisibleForTesting
    internal val _upcomingEvents = MutableLiveData<List<Event>>()

    private val _upcomingEventsLoading = MutableLiveData<Boolean>()
    val upcomingEvents: LiveData<List<Event>> = _upcomingEvents
    val upcomingEventsVisibility = _upcomingEventsLoading.generateShowContentV2(upcomingEvents)
    val upcomingEventsLoading = _upcomingEventsLoading.generateShowLoading(upcomingEvents)

    /**
     * Merges the two sections' loading values into one flag for the whole screen.
     */
    val isLoading: LiveData<Boolean> = listOf(
        registeredEventsLoading,
        upcomingEventsLoading
    ).generateLoadingState()

    // Loads still running per section: the spinner clears when the last of them ends.
    private var registeredLoads = 0
    /**
     * Both counters are changed only inside viewModelScope coroutines, which run on the main
     * dispatcher, so increments and decrements never interleave across threads.
     */
    private var upcomingLoads = 0

    private val _showProgressLoading = MutableLiveData<Boolean>()
    val showProgressLoading: LiveData<Boolean> = _showProgressLoading

    init {
        initializeRegisteredEvents()
        initializeUpcomingEvents()

        // The local-data collectors above are started first; this one only starts network loads.
        viewModelScope.launch {
            // collectLatest cancels only this block on a new id, but the fetch calls launch their
            // own coroutines and return at once, so loads for an earlier id keep running; the
            // counters account for that overlap.
            organizationRepository.appDatabase.organizationDao().currentOrgId
                .catch { onError(it) }
                .collectLatest { orgId ->
                    fetchRegisteredEvents(orgId)
                    fetchUpcomingEvents(orgId)
                }
        }
    }

    @VisibleForTesting
    internal fun fetchRegisteredEvents(orgId: Long) {
        viewModelScope.launch {
            // With two overlapping loads the counter goes 1 then 2; the first to finish leaves 1,
            // so the flag stays true, and only the second sets it back to false.
            registeredLoads++
            _registeredEventsLoading.value = true
            // The failure goes to `onError` instead of escaping, so the next line always runs and
            // the spinner clears even after an error, once no other load of this section runs.
            kotlin.runCatching {
                eventRepository.loadEvents(
                    eventsStages = listOf(EventStage.Ongoing, EventStage.Upcoming),
                    orgId = orgId,
                    isRegistered = true,
                    isNetworkEnabled = true,
                    isToDefineEvent = true,
                    sortCriteria = Pair("startDateTime", Sort.ASC),
                    selfCheckInFilter = true,
                    claimPointTypesFilter = false,
                    limit = 10
                )
            }.onFailure { error ->
                onError(error)
            }
            // Decrements first, then compares, so the flag is false exactly when this was the last
            // running load of the section.
            _registeredEventsLoading.value = --registeredLoads > 0
        }
    }

    @VisibleForTesting
    internal fun fetchUpcomingEvents(orgId: Long) {
        viewModelScope.launch {
            upcomingLoads++
            _upcomingEventsLoading.value = true
            // Same load as the registered section, except isRegistered and selfCheckInFilter are
            // false.
            kotlin.runCatching {
                eventRepository.loadEvents(
                    eventsStages = listOf(EventStage.Ongoing, EventStage.Upcoming),
                    orgId = orgId,
                    isRegistered = false,
                    isNetworkEnabled = true,
                    isToDefineEvent = true,
                    sortCriteria = Pair("startDateTime", Sort.ASC),
                    selfCheckInFilter = false,
                    claimPointTypesFilter = false,
                    limit = 10
                )
            }.onFailure { error ->
                onError(error)
            }
            _upcomingEventsLoading.value = --upcomingLoads > 0
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun initializeRegisteredEvents() {
        viewModelScope.launch {
            // flatMapLatest drops the previous organization's event flow when the id changes, so
            // events from an old organization stop reaching this list.
            organizationRepository.appDatabase.organizationDao().currentOrgId
                .flatMapLatest { orgId ->
                    eventRepository.getEvents(
                        eventsStages = listOf(EventStage.Ongoing, EventStage.Upcoming),
                        orgId = orgId,
                        isRegistered = true,
                        useLocalData = true,
                        isToDefineEvent = true
                    )
                }
                .catch { onError(it) }
                .collectLatest { events ->
                    _registeredEvents.value = events
                        .sortedBy { it.getStartDateTime(spInstance) }
                        .take(10)
                }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun initializeUpcomingEvents() {
        viewModelScope.launch {
            organizationRepository.appDatabase.organizationDao().currentOrgId
                .flatMapLatest { orgId ->
                    eventRepository.getEvents(
                        eventsStages = listOf(EventStage.Ongoing, EventStage.Upcoming),
                        orgId = orgId,
                        isRegistered = false,
                        useLocalData = true,
                        isToDefineEvent = true
                    )
                }
                .catch { onError(it) }
                .collectLatest { events ->
                    _upcomingEvents.value = events
                        .sortedBy { it.getStartDateTime(spInstance) }
                        .take(10)
                }
        }
    }

    /**
     * Sends the opposite of the event's current liked value, so one call toggles it; the result of
     * likeEvent is not used here.
     */
    fun likeOrUnlikeEvent(event: Event) {
        viewModelScope.launch {
            _showProgressLoading.value = true
            kotlin.runCatching {
                eventRepository.likeEvent(event, !event.liked)
            }.onFailure { error ->
                onError(error)
            }
            // Runs after a failure too, because runCatching handed the error to onError, so the
            // progress indicator is always hidden.
            _showProgressLoading.value = false
        }
    }

    fun refresh() {
        // Reads the organization id from spInstance instead of the database flow, then reloads
        // both sections through the same counted path.
        val currentOrgId = spInstance.currentOrgId
        fetchRegisteredEvents(currentOrgId)
        fetchUpcomingEvents(currentOrgId)
    }
}

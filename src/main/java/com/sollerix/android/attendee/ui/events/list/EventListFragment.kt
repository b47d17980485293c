/*
 * Shows one home event list, whose EventListType newInstance passes as the "type" argument. It
 * gets its dependencies through a Hilt entry point, then follows the current organisation id from
 * the database. Each id switches to the repository's events for that id, with the type's stages
 * and registration filter and with useLocalData false. Every emission is sorted by start time into
 * HomeEventAdapter, and the empty text shows when there are no events.
 */
package com.sollerix.android.attendee.ui.events.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.ui.homepage.HomeEventAdapter
import com.sollerix.android.attendee.utils.SPInstance
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/** One home event list: the current organisation's events of its [EventListType], loaded from the server first. */
class EventListFragment : Fragment(R.layout.fragment_event_list) {

    /**
     * An entry point lets this plain Fragment, which has no Hilt annotation of its own, read
     * singletons from the application component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Dependencies {
        fun eventRepository(): EventRepository
        fun appDatabase(): AppDatabase
        fun spInstance(): SPInstance
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dependencies = EntryPointAccessors.fromApplication(requireContext().applicationContext, Dependencies::class.java)
        // Requires the arguments that newInstance sets; without them requireArguments throws.
        val type = requireArguments().getSerializable("type") as EventListType
        val adapter = HomeEventAdapter(dependencies.spInstance(), null)
        view.findViewById<RecyclerView>(R.id.rvEvents).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val empty = view.findViewById<View>(R.id.tvEmpty)
        // Collected in the view's lifecycle scope. sortedBy is stable, so events with the same
        // start keep the repository's order. An error is logged by catch and ends the flow,
        // leaving the list as it was.
        viewLifecycleOwner.lifecycleScope.launch {
            // flatMapLatest cancels the previous organisation's events flow when the id changes,
            // so no late result from an old organisation reaches the list.
            dependencies.appDatabase().organizationDao().currentOrgId
                .flatMapLatest { orgId ->
                    dependencies.eventRepository().getEvents(
                        eventsStages = type.stages,
                        orgId = orgId,
                        isRegistered = type.isRegistered,
                        useLocalData = false,
                        isToDefineEvent = true
                    )
                }
                .catch { Timber.e(it) }
                .collect { events ->
                    adapter.submitList(events.sortedBy { it.getStartDateTime(dependencies.spInstance()) })
                    empty.isVisible = events.isEmpty()
                }
        }
    }

    companion object {
        /**
         * bundleOf stores the enum as a Serializable, which onViewCreated reads back.
         */
        fun newInstance(type: EventListType) = EventListFragment().apply {
            arguments = bundleOf("type" to type)
        }
    }
}

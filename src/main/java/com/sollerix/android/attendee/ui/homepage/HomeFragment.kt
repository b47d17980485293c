/*
 * Wires the home layout to HomeGunEventViewModel and RegisteredEventRedirectViewModel. That covers
 * two event lists, a pull-to-refresh spinner, a progress overlay, error toasts and a tabbed pager.
 * bindSection sets up each list from three LiveData streams: the items, whether the list shows,
 * and whether it is loading. Tapping a registered event asks redirectViewModel to resolve it, and
 * its redirect event then starts EventActivity with the transaction and its orders.
 */
package com.sollerix.android.attendee.ui.homepage

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.domain.models.Event
import com.sollerix.android.attendee.ui.activities.EventActivity
import com.sollerix.android.attendee.ui.events.list.EventListFragment
import com.sollerix.android.attendee.ui.ext.generateHomeEventTabs
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.viewmodel.RegisteredEventRedirectViewModel
import dagger.hilt.android.EntryPointAccessors

/**
 * The home screen: the current organisation's registered and upcoming events (like, pull to refresh), and the
 * Upcoming/Registered/Past event tabs. A registered event opens its dashboard with the user's orders for it.
 */
class HomeFragment : Fragment(R.layout.fragment_home) {

    /**
     * Both view models live in this fragment's ViewModelStore and last only as long as it does.
     * They are built with the activity's default factory.
     */
    private val viewModel: HomeGunEventViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    private val redirectViewModel: RegisteredEventRedirectViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // spInstance comes from the application through EventListFragment's Dependencies entry
        // point rather than from fields of this fragment.
        val spInstance = EntryPointAccessors.fromApplication(
            requireContext().applicationContext, EventListFragment.Dependencies::class.java
        ).spInstance()
        // Only the registered list opens events, passing the event id and the device language
        // code.
        bindSection(
            view, R.id.rvRegistered, R.id.pbRegistered, R.id.tvRegisteredEmpty,
            HomeEventAdapter(spInstance, viewModel::likeOrUnlikeEvent) {
                redirectViewModel.openEvent(it.id, CommonUtil.getLanguageCode(requireContext()))
            },
            viewModel.registeredEvents, viewModel.registeredEventsVisibility, viewModel.registeredEventsLoading
        )
        // No onOpen is given here, so tapping an upcoming event does nothing; liking it still
        // works.
        bindSection(
            view, R.id.rvUpcoming, R.id.pbUpcoming, R.id.tvUpcomingEmpty, HomeEventAdapter(spInstance, viewModel::likeOrUnlikeEvent),
            viewModel.upcomingEvents, viewModel.upcomingEventsVisibility, viewModel.upcomingEventsLoading
        )

        val swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        // The refresh spinner follows isLoading, so it stops when the view model reports the load
        // is done, not when the gesture ends.
        viewModel.isLoading.observe(viewLifecycleOwner) { swipeRefresh.isRefreshing = it }
        val progress = view.findViewById<View>(R.id.progress)
        viewModel.showProgressLoading.observe(viewLifecycleOwner) { progress.isVisible = it }
        // Both view models' error streams share one handler. getContentIfNotHandled makes each
        // error toast only once, even when observers attach again after the view is re-created.
        for (errors in listOf(viewModel.error, redirectViewModel.error)) errors.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show() }
        }
        // The redirect splits into the transaction and its orders, which travel as extras together
        // with the event's subtype and externalUrl.
        redirectViewModel.redirect.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { (transaction, orders) ->
                startActivity(Intent(requireContext(), EventActivity::class.java)
                    .putExtra("TRANSACTION", transaction).putParcelableArrayListExtra("transaction_list", orders)
                    .putExtra("subtype", transaction.event.subtype).putExtra("externalUrl", transaction.event.externalUrl))
            }
        }

        // The tabs are built again each time the view is created, and the pager shows their
        // fragments by position.
        val tabs = generateHomeEventTabs()
        val pager = view.findViewById<ViewPager2>(R.id.pager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int) = tabs[position].fragment
        }
        // Each tab takes the title at its own index, so tab order follows the tabs list.
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tabs), pager) { tab, position ->
            tab.setText(tabs[position].title)
        }.attach()
    }

    /** A list section: its rows, its spinner, and its empty text when neither shows. */
    private fun bindSection(
        view: View, listId: Int, loadingId: Int, emptyId: Int, adapter: HomeEventAdapter,
        events: LiveData<List<Event>>, content: LiveData<Boolean>, loading: LiveData<Boolean>
    ) {
        val list = view.findViewById<RecyclerView>(listId)
        val spinner = view.findViewById<View>(loadingId)
        val empty = view.findViewById<View>(emptyId)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // submitList lets the adapter diff the new list against the one on screen.
        events.observe(viewLifecycleOwner) { adapter.submitList(it) }
        content.observe(viewLifecycleOwner) { list.isVisible = it }
        loading.observe(viewLifecycleOwner) { spinner.isVisible = it }
        // Reads the current value of both streams and shows the empty text only when neither is
        // true; null counts as false. With content false and loading false it shows, and once
        // loading turns true it hides.
        val updateEmpty = { _: Boolean -> empty.isVisible = content.value != true && loading.value != true }
        // Observing both streams means a change to either one updates the empty text.
        content.observe(viewLifecycleOwner, updateEmpty)
        loading.observe(viewLifecycleOwner, updateEmpty)
    }
}

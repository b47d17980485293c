/*
 * Connects a list screen to a BaseListViewModelV2. The adapter is fed by collecting the view
 * model's local flow for queryValue, and the refresh spinner mirrors loading. Remote fetches go
 * through refresh: forced when the user pulls, unforced on a fresh start.
 */
package com.sollerix.android.attendee.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sollerix.android.attendee.R
import kotlinx.coroutines.launch

/**
 * A list screen: its layout has a RecyclerView `recycler_view` and may have a SwipeRefreshLayout
 * `swipe_refresh_layout` (pull to refresh fetches again). It shows the view model's local list of [T], asked
 * with [queryValue], and with [refreshOnStart] fetches it from the server when the view is first made.
 */
abstract class BaseListFragmentV2<T, P>(@LayoutRes layoutId: Int, private val refreshOnStart: Boolean) : Fragment(layoutId) {

    abstract val viewModel: BaseListViewModelV2<P>

    abstract val queryValue: P

    abstract fun createAdapter(): ListAdapter<T, *>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = createAdapter()
        view.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        // Looked up as nullable, so layouts without the refresh view get null here and the ?.
        // calls below do nothing.
        val swipeRefresh = view.findViewById<SwipeRefreshLayout?>(R.id.swipe_refresh_layout)
        swipeRefresh?.setOnRefreshListener { viewModel.refresh(queryValue, true) }
        viewModel.loading.observe(viewLifecycleOwner) { swipeRefresh?.isRefreshing = it }
        // Collected in the view's lifecycle scope, so collection stops with the view and starts
        // again with the next one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.queryLocal(queryValue).collect {
                @Suppress("UNCHECKED_CAST")
                adapter.submitList(it as List<T>)
            }
        }
        // savedInstanceState is null on a fresh creation and non-null on one restored from saved
        // state, so a restore does not fetch again.
        if (refreshOnStart && savedInstanceState == null) viewModel.refresh(queryValue, false)
    }
}

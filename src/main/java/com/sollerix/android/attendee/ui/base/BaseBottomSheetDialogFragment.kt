/*
 * A base for bottom sheets whose subclasses build their content view in code through setView. The
 * dialog's behaviour is adjusted before it shows. Errors from a BaseViewModel are routed to
 * ErrorHandler, and Rx subscriptions gathered in disposeBag are cleared when the view is
 * destroyed.
 */
package com.sollerix.android.attendee.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * A bottom sheet whose content is [setView]; with [expanded] it opens at its full height instead of peeking.
 * Safe clicks end with its view, and a view model's errors are shown while the view lives.
 */
abstract class BaseBottomSheetDialogFragment(private val expanded: Boolean) : BottomSheetDialogFragment() {

    /**
     * Cleared rather than disposed in onDestroyView, so the same bag still takes subscriptions
     * when the view is made again.
     */
    protected val disposeBag = CompositeDisposable()

    abstract fun setView(): View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            if (expanded) {
                // With the collapsed state skipped, dragging the sheet down dismisses it instead
                // of stopping at the peek height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = setView()

    fun observeErrors(viewModel: BaseViewModel) {
        // getContentIfNotHandled shows each error once, so re-observing after the view is
        // recreated does not show it again. Call this only once the view exists, because
        // viewLifecycleOwner throws before that.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { ErrorHandler.handleError(requireContext(), it, null) }
        }
    }

    override fun onDestroyView() {
        disposeBag.clear()
        super.onDestroyView()
    }
}

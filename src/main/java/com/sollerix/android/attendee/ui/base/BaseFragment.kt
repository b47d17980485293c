/*
 * A base for layout-backed fragments. onViewCreated runs initView and then initData, so data
 * loading can rely on the views already being found. disposeBag ties click subscriptions to the
 * view's life. progressDialog holds at most one dialog, which each show replaces.
 */
package com.sollerix.android.attendee.ui.base

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.sollerix.android.attendee.ui.ext.doOnSafeClick
import com.sollerix.android.attendee.ui.ext.indeterminateProgressDialog
import com.sollerix.android.attendee.utils.ErrorCodeHandler
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * A screen with its layout: once its view exists it runs initView, then initData; safe clicks that end with
 * its view, the keyboard, error display, and one progress dialog at a time.
 */
abstract class BaseFragment(layoutId: Int) : Fragment(layoutId) {

    /**
     * Cleared in onDestroyView, so subscriptions made for one view end with it while the bag stays
     * usable for the next view.
     */
    protected val disposeBag = CompositeDisposable()

    private var progressDialog: ProgressDialog? = null

    open fun initView() {}

    open fun initData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * Passes disposeBag to the two-argument extension, so the click subscription is cleared
     * together with the view.
     */
    fun View.doOnSafeClick(action: () -> Unit) = doOnSafeClick(disposeBag, action)

    fun showKeyboard(view: View) {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The optional handler is passed to ErrorHandler along with the error. requireContext throws
     * if the fragment is no longer attached.
     */
    fun handleError(error: Throwable, handler: ErrorCodeHandler? = null) =
        ErrorHandler.handleError(requireContext(), error, handler)

    fun showProgressDialog(message: String = "") {
        // Dismisses any earlier dialog first, so two shows in a row leave only the newest dialog
        // on screen.
        hideProgressDialog()
        @Suppress("DEPRECATION")
        progressDialog = requireContext().indeterminateProgressDialog(message)
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
        // Dropping the reference lets a second hide call do nothing.
        progressDialog = null
    }

    /** Shows the view model's errors while the view lives. */
    fun BaseViewModel.observeErrors() {
        error.observe(viewLifecycleOwner) { event -> event.getContentIfNotHandled()?.let { handleError(it) } }
    }

    override fun onDestroyView() {
        disposeBag.clear()
        super.onDestroyView()
    }
}

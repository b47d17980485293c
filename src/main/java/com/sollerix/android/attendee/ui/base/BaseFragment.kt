package com.sollerix.android.attendee.ui.base

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.sollerix.android.attendee.ui.ext.doOnSafeClick
import com.sollerix.android.attendee.utils.ErrorCodeHandler
import com.sollerix.android.attendee.utils.ErrorHandler
import io.reactivex.disposables.CompositeDisposable

/** A screen with its layout: safe clicks that end with its view, the keyboard, and error display. */
abstract class BaseFragment(layoutId: Int) : Fragment(layoutId) {

    protected val disposeBag = CompositeDisposable()

    fun View.doOnSafeClick(action: () -> Unit) = doOnSafeClick(disposeBag, action)

    fun showKeyboard(view: View) {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun handleError(error: Throwable, handler: ErrorCodeHandler? = null) =
        ErrorHandler.handleError(requireContext(), error, handler)

    override fun onDestroyView() {
        disposeBag.clear()
        super.onDestroyView()
    }
}

/*
 * Context, Activity and Fragment extensions for toasts, hiding the soft keyboard and opening
 * addresses in other apps.
 */
package com.sollerix.android.attendee.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun Context.toast(@StringRes resId: Int) = Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()

fun Activity.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboard() {
    // A fragment without a view, before the view exists or after it is destroyed, does nothing
    // here.
    view?.let { requireActivity().hideKeyboard(it) }
}

/** Opens the address in the app that handles it (a meeting app, the browser). */
fun Context.startExternalAppOrWebView(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        // This is not an ApiException, so ErrorHandler logs it and shows the generic toast.
        ErrorHandler.handleError(this, e)
    }
}

/*
 * Creates and immediately shows a ProgressDialog from either a Fragment or a Context, with an
 * optional message, title and config callback. Both public entry points ask for an indeterminate
 * dialog and return the shown instance so the caller can dismiss it.
 */
package com.sollerix.android.attendee.ui.ext

import android.app.ProgressDialog
import android.content.Context
import androidx.fragment.app.Fragment
import timber.log.Timber

@Deprecated(message = "")
fun Fragment.indeterminateProgressDialog(message: CharSequence? = null, title: CharSequence? = null, config: ((ProgressDialog) -> Unit)? = null): ProgressDialog? {
    // Returns the shown dialog; null, with a log line, when the fragment has no activity.
    return activity?.progressDialog(true, message, title, config) ?: run {
        Timber.i("Unable to show indeterminateProgressDialog. No Activity")
        null
    }
}

@Deprecated(message = "")
fun Context.indeterminateProgressDialog(message: CharSequence? = null, title: CharSequence? = null, config: ((ProgressDialog) -> Unit)? = null): ProgressDialog {
    return progressDialog(true, message, title, config)
}

@Deprecated(message = "")
private fun Context.progressDialog(indeterminate: Boolean, message: CharSequence? = null,
                                   title: CharSequence? = null, config: ((ProgressDialog) -> Unit)? = null): ProgressDialog {
    // The config callback runs after the message and title are set but before show(), so it can
    // override them or change other settings before the dialog appears.
    val progressDialog = ProgressDialog(this)
    progressDialog.isIndeterminate = indeterminate
    if (!indeterminate)
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
    if (message != null)
        progressDialog.setMessage(message)
    if (title != null)
        progressDialog.setTitle(title)
    if (config != null)
        config(progressDialog)
    progressDialog.show()
    return progressDialog
}

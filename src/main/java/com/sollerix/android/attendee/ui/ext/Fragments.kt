/*
 * Shows a success alert from a fragment with the given title and message resources, running the
 * callback only when its close button is tapped.
 */
package com.sollerix.android.attendee.ui.ext

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import com.sollerix.android.attendee.R

fun Fragment.onShowSuccess(
    @StringRes messageRes: Int,
    @StringRes titleRes: Int,
    callback: () -> Unit = {},
) {
    // requireContext() throws if the fragment is detached, so call this only while it is attached.
    MaterialAlertDialogBuilder(requireContext(), R.style.DialogStyle_Regular)
        .setTitle(titleRes)
        .setMessage(messageRes)
        .setPositiveButton(R.string.action_close) { _, _ ->
            callback()
        }.create().show()
}

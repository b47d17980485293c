package com.sollerix.android.attendee.ui.ext

import T5.l_2

import android.app.Dialog

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import b6.b_2

import com.sollerix.android.attendee.R_2

/**
 * The callback runs from the close button's listener; by default it does nothing.
 */
fun Fragment.onShowSuccess(
    @StringRes messageRes: Int,
    @StringRes titleRes: Int,
    callback: () -> Unit = {},
) {
    // requireContext throws unless the fragment is attached, so call this only while attached.
    val dialog: Dialog = b_2(requireContext(), l_2.h)
        .v(titleRes)
        .n(messageRes)
        .setPositiveButton(R_2.string.action_close) { _, _ ->
            callback()
        }.create()

    dialog.show()
}

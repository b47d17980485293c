/*
 * Every throwable is logged through Timber first. The generic toast is skipped only when the
 * throwable is an ApiException and the given handler returns true for its code and message.
 */
package com.sollerix.android.attendee.utils

import android.content.Context
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.api.response.ApiException
import timber.log.Timber

/** Shows an error: a server error code goes to the screen's handler first, anything else is a generic message. */
object ErrorHandler {

    @JvmOverloads
    fun handleError(context: Context, throwable: Throwable, handler: ErrorCodeHandler? = null) {
        Timber.e(throwable)
        if (throwable is ApiException && handler?.handleError(context, throwable.code, throwable.message) == true) return
        context.toast(R.string.error_general)
    }
}

package com.sollerix.android.attendee.utils

import android.content.Context
import android.widget.Toast
import com.sollerix.android.attendee.api.response.ApiException
import timber.log.Timber

/** Tells the user about a failed request: a screen's own handler gets the server's code first, else a toast says it. */
object ErrorHandler {

    @JvmOverloads
    fun handleError(context: Context, throwable: Throwable, errorCodeHandler: ErrorCodeHandler? = null) {
        Timber.d(throwable)
        if (throwable is ApiException && errorCodeHandler?.handleError(context, throwable.code, throwable.message) == true) return
        Toast.makeText(context, throwable.message, Toast.LENGTH_SHORT).show()
    }
}

/*
 * ErrorHandler asks it only about ApiExceptions; returning false still ends in the generic toast.
 */
package com.sollerix.android.attendee.utils

import android.content.Context

/** Handles a server error code for one screen; true when it has been handled. */
interface ErrorCodeHandler {
    fun handleError(context: Context, errorCode: Int, errorMessage: String?): Boolean
}

package com.sollerix.android.attendee.utils

import android.content.Context

/** Handles the error codes a screen knows; returns false for codes it leaves to [ErrorHandler]. */
interface ErrorCodeHandler {
    fun handleError(context: Context, errorCode: Int, errorMessage: String?): Boolean
}

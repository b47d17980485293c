/*
 * Sends the message to Timber at error level.
 */
package com.sollerix.android.attendee.utils

import timber.log.Timber

/** Debug logging. */
object L {
    fun e(msg: String) = Timber.e(msg)
}

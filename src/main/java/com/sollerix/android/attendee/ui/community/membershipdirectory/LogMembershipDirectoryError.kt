/*
 * Logs a throwable at debug level through Timber.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import timber.log.Timber

private fun logMembershipDirectoryDebug(e: Throwable) {
    Timber.d(e)
}

package com.sollerix.android.attendee.ui.community.membershipdirectory

import timber.log.Timber

/** Logs errors raised by the membership directory flow. */
fun logMembershipDirectoryError(e: Throwable) {
    // Only logs; the throwable is not rethrown, so the caller keeps running.
    Timber.d(e)
}

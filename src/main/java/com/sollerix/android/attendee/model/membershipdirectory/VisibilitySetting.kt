/*
 * Wraps a single optional visibility string.
 */
package com.sollerix.android.attendee.model.membershipdirectory

data class VisibilitySetting(
    val visibility: String? = null
)

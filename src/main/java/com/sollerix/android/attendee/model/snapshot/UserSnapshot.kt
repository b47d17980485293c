/*
 * Bundles an optional account with its organisations; the list defaults to empty.
 */
package com.sollerix.android.attendee.model.snapshot

data class UserSnapshot(
    val account: Account? = null,
    val organizations: List<MyOrganization> = emptyList()
)

/*
 * Pairs an id with a version number, which defaults to zero.
 */
package com.sollerix.android.attendee.model.org

data class OrgMembershipActiveVersion(
    val id: Long = 0,
    val version: Int = 0
)

package com.sollerix.android.attendee.domain.models

/** The signed-in user's role in a community. */
data class RolePermission(val isAdmin: Boolean = false)

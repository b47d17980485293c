package com.sollerix.android.attendee.utils

/** The current organisation's id, -1 when none is chosen. */
val SPInstance.currentOrgId: Long
    get() = currentOrganizationId

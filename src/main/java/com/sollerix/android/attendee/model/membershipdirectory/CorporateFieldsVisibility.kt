/*
 * Marks one corporate field, named by key, as hidden or not.
 */
package com.sollerix.android.attendee.model.membershipdirectory

data class CorporateFieldsVisibility(
    val key: String = "",
    val isHidden: Boolean = false
)

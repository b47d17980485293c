/*
 * Holds an account's id and its optional e-mail address.
 */
package com.sollerix.android.attendee.model.snapshot

data class Account(
    val id: Long = 0,
    val email: String? = null
)

package com.sollerix.android.attendee.db.models

data class AddressDB(
    val street: String? = null,
    val city: String? = null,
    val countryCode: String? = null
)

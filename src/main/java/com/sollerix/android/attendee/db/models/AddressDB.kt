/*
 * Holds an address whose parts may each be missing, and joins the parts that are present into one
 * line. Blank parts are dropped along with null ones: street "Rue A", city " " and country "FR"
 * give "Rue A, FR".
 */
package com.sollerix.android.attendee.db.models

import com.sollerix.android.attendee.utils.SPInstance

data class AddressDB(
    val street: String? = null,
    val city: String? = null,
    val countryCode: String? = null
)

/** Street, city and country in one line, leaving out the parts that are not set. */
fun AddressDB.getFullAddress(spInstance: SPInstance): String =
    listOfNotNull(street, city, countryCode).filter { it.isNotBlank() }.joinToString(", ")

/*
 * Actions the details screen sends: three field updates, each carrying its new value, and
 * Register, a singleton with no data.
 */
package com.sollerix.android.attendee.ui.auth.register.details

import com.sollerix.android.attendee.model.Country

/** What the details screen asks of its view model. */
sealed class RegisterDetailsAction {
    data class SetFirstName(val value: String) : RegisterDetailsAction()
    data class SetLastName(val value: String) : RegisterDetailsAction()
    data class SetCountry(val country: Country) : RegisterDetailsAction()
    object Register : RegisterDetailsAction()
}

/*
 * Holds the details form with defaults that describe an empty form and no request in flight.
 * registerSuccess is wrapped in an Event so the success is handled once.
 */
package com.sollerix.android.attendee.ui.auth.register.details

import com.ralneno.common.utils.Event
import com.sollerix.android.attendee.model.Country

/** The details screen: the form, the request in flight, and its outcome (an error lasts until the next action). */
data class RegisterDetailsState(
    val navParam: RegisterDetailsNavParam? = null,
    val firstName: String = "",
    val lastName: String = "",
    val country: Country? = null,
    val loading: Boolean = false,
    val registerSuccess: Event<Unit>? = null,
    val error: Throwable? = null
) {
    /**
     * For example, first name "A", last name " " and a chosen country give false, because a blank
     * last name fails isNotBlank; it is also false while loading.
     */
    val isContinueEnable: Boolean
        get() = firstName.isNotBlank() && lastName.isNotBlank() && country != null && !loading
}

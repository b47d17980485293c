/*
 * Parcels a user's event registration as JSON through GsonParcelable; event starts as an empty
 * Event.
 */
package com.sollerix.android.attendee.models

/** A registration of the user for an event, with how many of its attendees are not paid yet. */
class Transaction : GsonParcelable() {
    @JvmField var id: Long = 0
    @JvmField var event: Event = Event()
    @JvmField var notPaidAttendeeCount: Int = 0

    companion object {
        @JvmField val CREATOR = gsonCreator<Transaction>()
    }
}

/*
 * Parcels an order summary as JSON through GsonParcelable, and its CREATOR rebuilds it with Gson.
 * Each attendee count is a separate total. eventStatus stays raw text rather than an EventStage
 * value.
 */
package com.sollerix.android.attendee.models

/**
 * An order of the user for an event, with its attendee counts. eventStatus is the event's stage ("Ongoing",
 * "Upcoming", "Past"); createdOn is in epoch milliseconds.
 */
class TransactionKT : GsonParcelable() {
    var id: Long = 0
    var eventId: Long = 0
    var attendeeCount: Int = 0
    var checkedInAttendeeCount: Int = 0
    var cancelledAttendeeCount: Int = 0
    var declinedAttendeeCount: Int = 0
    var notPaidAttendeeCount: Int = 0
    var eventStatus: String? = null
    var customUrl: String? = null
    var createdOn: Long = 0

    companion object {
        @JvmField val CREATOR = gsonCreator<TransactionKT>()
    }
}

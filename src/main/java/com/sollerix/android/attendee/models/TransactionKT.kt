package com.sollerix.android.attendee.models

/** An order of the user for an event. */
class TransactionKT : GsonParcelable() {
    var id: Long = 0
    var eventId: Long = 0

    companion object {
        @JvmField val CREATOR = gsonCreator<TransactionKT>()
    }
}

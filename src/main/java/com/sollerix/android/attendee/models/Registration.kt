/*
 * Models an order as the server returns it. Registration holds the order's status, currency,
 * event, purchaser and one TicketSale per attendee. Only TicketSale is a GsonParcelable, so a
 * single sale can travel in an Intent as JSON. Its Ticket, TicketAttendee and TicketSaleGroup ride
 * inside that same string. Nested objects start as empty instances, except where a field is
 * declared nullable.
 */
package com.sollerix.android.attendee.models

/** The tickets of an order: one sale per attendee, the order's status, currency, event and purchaser. */
class Registration {
    var status: String? = null
    var currency: CurrencyApiModel? = null
    var event: Event? = null
    var purchaser: Purchaser? = null
    var ticketSaleList: List<TicketSale>? = null
}

/**
 * Holds just the currency code, which is an empty string when built without one.
 */
class CurrencyApiModel(val code: String = "")

/** One ticket sold to one attendee, with the sessions booked with it. */
class TicketSale : GsonParcelable() {
    var id: Long = 0
    var status: String? = null
    var faceValue: Double = 0.0
    var numberOfSessions: Int = 0
    var agendaItemSales: List<Long> = emptyList()
    /**
     * Ticket, attendee and group start as fresh empty objects, so a newly constructed sale has no
     * null nested parts.
     */
    var ticket: Ticket = Ticket()
    var attendee: TicketAttendee = TicketAttendee()
    var ticketSaleGroup: TicketSaleGroup = TicketSaleGroup()

    companion object {
        @JvmField val CREATOR = gsonCreator<TicketSale>()
    }
}

class Ticket {
    var title: String? = null
    var isGroupTicket: Boolean = false
    var ticketPrice: TicketPrice = TicketPrice()
}

/** paymentWay lists how the ticket can be paid ("Online", "Atdoor"). */
class TicketPrice {
    var value: Double = 0.0
    var currency: CurrencyApiModel = CurrencyApiModel()
    var paymentWay: List<String> = emptyList()
}

class TicketSaleGroup {
    var id: Long = 0
    var groupCapacity: Int = 0
}

/**
 * The attendee of a ticket. paidStatus is "Free", "NotPaid" or "Paid"; approvalStatus "Approved", "Pending",
 * "Waitlist" or "Declined"; checkedinDateTime is in epoch milliseconds (0 when unknown).
 */
class TicketAttendee {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var position: String? = null
    var companyName: String? = null
    var icon: Image? = null
    var barcode: String? = null
    /**
     * gdprStatus starts as "NA" rather than null when no value is given.
     */
    var gdprStatus: String = "NA"
    var paidStatus: String? = null
    var approvalStatus: String? = null
    var hasCanceled: Boolean = false
    var hasCheckedIn: Boolean = false
    var checkedinDateTime: Long = 0
}

class Purchaser {
    var givenName: String? = null
    var familyName: String? = null
    var positionTitle: String? = null
    var companyName: String? = null
    var emailAddress: ContactValue? = null
    var phoneNumber: ContactValue? = null

    class ContactValue(val value: String? = null)
}

/** Whether the event shows e-tickets (QR codes) and asks for GDPR consent. */
class EventTicketFlags(
    val isETicketEnabled: Boolean? = null,
    val isGdprActivated: Boolean? = null
)

package com.sollerix.android.attendee.ui.activitiesKt

import androidx.appcompat.app.AppCompatActivity

/**
 * A ticket's detail. Extras: "ticket_sales" (TicketSale), "event_id", "TRANSACTION_ID", "is_show_pay_button",
 * "TRANSACTION_EVENT_STATUS", and for waitlisted or pending tickets "event_custom_url".
 */
class TicketAttendeeActivity : AppCompatActivity()

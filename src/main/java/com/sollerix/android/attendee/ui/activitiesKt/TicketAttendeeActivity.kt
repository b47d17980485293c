/*
 * Shows one ticket sale as a list of one item through showList. The first lambda builds the
 * attendee's name. The second joins the ticket title, the status and the price text with ", ".
 * price gives the free-ticket string for attendees marked "Free", and otherwise gives the currency
 * symbol followed by the amount formatted by CommonUtil.getMoney.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.MoneySymbol
import com.sollerix.android.attendee.models.TicketSale
import com.sollerix.android.attendee.ui.activities.showList
import com.sollerix.android.attendee.utils.CommonUtil

/**
 * A ticket's detail: its holder, ticket name, status and price. Extras: "ticket_sales" (TicketSale), "event_id",
 * "TRANSACTION_ID", "is_show_pay_button", "TRANSACTION_EVENT_STATUS", and for waitlisted or pending tickets
 * "event_custom_url".
 */
class TicketAttendeeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "ticket_sales" extra is required; if it is absent, !! throws before anything is
        // shown.
        val sale = intent.getParcelableExtra<TicketSale>("ticket_sales")!!
        // listOfNotNull drops whichever parts are null, so a missing part leaves no empty field
        // between the commas.
        showList<TicketSale>({ CommonUtil.buildName(it.attendee.firstName, it.attendee.lastName) }, { context, it ->
            listOfNotNull(it.ticket.title, it.status, price(context, it)).joinToString(", ")
        }) { listOf(sale) }
    }

    private fun price(context: Context, sale: TicketSale): String {
        if (sale.attendee.paidStatus == "Free") return context.getString(R.string.all_free)
        val code = sale.ticket.ticketPrice.currency.code
        // An empty currency code gives no symbol. Any other code must match a MoneySymbol constant
        // exactly, or valueOf throws IllegalArgumentException.
        val symbol = if (code != "") context.getString(MoneySymbol.valueOf(code).moneySymbol) else ""
        // trim removes the leading space left when the symbol is empty, so a bare amount has no
        // space in front of it.
        return "$symbol ${CommonUtil.getMoney(sale.ticket.ticketPrice.value)}".trim()
    }
}

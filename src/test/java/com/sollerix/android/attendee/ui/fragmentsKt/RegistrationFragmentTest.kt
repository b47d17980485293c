/*
 * Opens a seeded order on the registration screen as a signed-in purchaser or as a ticket holder
 * and checks what each one sees and can do. openOrder stores the signed-in user in SPInstance
 * before building the activity, and passes order 900 the way the dashboard's access-pass row does.
 * The tests then follow the pay, ticket-owner and booked-session routes into the screens they
 * start, and the consent dialog on the way to the QR code. Views fill asynchronously from the
 * server, so each check waits for its rows or buttons first.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.TestApp
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.models.TransactionKT
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity
import com.sollerix.android.attendee.ui.activitiesKt.RegistrationActivity
import com.sollerix.android.attendee.ui.activitiesKt.TicketAttendeeActivity
import com.sollerix.android.attendee.ui.container.ArchNavActivity
import com.sollerix.android.attendee.utils.SPInstance
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class RegistrationFragmentTest {
    /**
     * Assigned in openOrder, which every test calls first; stop() would throw otherwise.
     */
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    /** Signs the user in and opens the seeded order as the event dashboard's access-pass row does. */
    private fun openOrder(email: String, userId: Long): RegistrationActivity {
        // The server must be running before the user and order records below are read from it.
        server = TestApp.start(email)
        val app = RuntimeEnvironment.getApplication()
        // The signed-in user is the server's JSON for userId stored in SPInstance; this choice
        // decides between the purchaser's view and the holder's view.
        SPInstance.getInstance(app).user = Gson().fromJson(server.user(userId), User::class.java)
        val order = Gson().fromJson(server.record("transactions", 900), TransactionKT::class.java)
        // The same order fetched from the server is parcelled under "transaction_list", the key
        // the dashboard uses.
        val intent = Intent(app, RegistrationActivity::class.java).putParcelableArrayListExtra("transaction_list", arrayListOf(order))
        return Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
    }

    /**
     * The container whose children are the ticket rows, one per ticket the current view includes.
     */
    private fun rows(activity: RegistrationActivity) = activity.findViewById<ViewGroup>(R.id.container_ticket)

    /**
     * Reads a TextView child by id; a missing id fails through a null receiver.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun purchaserSeesTheOrderWithEveryTicketAndPaysOnline() {
        val activity = openOrder("ada@example.org", 1)
        // The pay button becomes visible only once the order has loaded with a balance left, so it
        // marks that the screen is ready.
        TestApp.waitUntil { activity.findViewById<View>(R.id.btn_registration_pay).visibility == View.VISIBLE }
        assertEquals("#900", activity.findViewById<View>(android.R.id.content).text(R.id.txt_registration_id))
        assertTrue(activity.findViewById<TextView>(R.id.txt_registration_time).text.isNotEmpty())
        // Amounts are shown with the currency sign and two spaces before the figure; 100.00 total
        // with 50.00 paid leaves 50.00 due.
        assertEquals("$  100.00", activity.findViewById<TextView>(R.id.txt_total_price).text.toString())
        assertEquals("$  50.00", activity.findViewById<TextView>(R.id.txt_balance_due).text.toString())
        assertEquals("$  50.00", activity.findViewById<TextView>(R.id.txt_amount_paid).text.toString())
        // The purchaser sees all three tickets, in seeded order.
        val (ada, ben, cara) = (0 until 3).map { rows(activity).getChildAt(it) }
        assertEquals(listOf("NOT PAID", "PAID", "Canceled"), listOf(ada, ben, cara).map { it.text(R.id.txt_pay_status) })
        assertEquals("#A100", ada.text(R.id.txt_attendee_barcode))
        assertEquals(View.VISIBLE, ada.findViewById<View>(R.id.img_qr_code).visibility)
        assertEquals("Not checked in", ada.text(R.id.txt_checked_in_status))
        assertEquals(View.VISIBLE, ben.findViewById<View>(R.id.txt_checked_in_time).visibility)
        val struck = cara.findViewById<TextView>(R.id.txt_name).paintFlags
        // The canceled ticket's name has the strike-through flag added while anti-aliasing is
        // kept, so the flag is combined with the existing ones.
        assertTrue(struck and Paint.STRIKE_THRU_TEXT_FLAG != 0 && struck and Paint.ANTI_ALIAS_FLAG != 0)

        ada.findViewById<View>(R.id.row_ticket_owner_info).performClick()
        val ticket = shadowOf(activity).nextStartedActivity
        assertEquals(TicketAttendeeActivity::class.java.name, ticket.component!!.className)
        // The owner-info row opens the ticket holder screen with the order id as "TRANSACTION_ID".
        assertEquals(900L, ticket.getLongExtra("TRANSACTION_ID", 0))

        activity.findViewById<View>(R.id.btn_registration_pay).performClick()
        val pay = shadowOf(activity).nextStartedActivity
        // The pay button hands over a relative payment path for event slug and order 900.
        assertEquals("/event/harbour-summit-500/register/900/payment-details/", pay.getStringExtra("redirect_url"))
        val page = Robolectric.buildActivity(EBWebviewActivity::class.java, pay).setup().get()
        val webView = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        // The web page loads the api.base.url system property joined with that path, without the
        // path's leading slash.
        assertEquals(System.getProperty("api.base.url") + "event/harbour-summit-500/register/900/payment-details/", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun attendeeSeesOwnTicketAndCanExpandTheOthers() {
        val activity = openOrder("ben@example.org", 2)
        // A holder who is not the purchaser first sees only their own row, with a button to show
        // the rest.
        TestApp.waitUntil { rows(activity).childCount == 1 && activity.findViewById<View>(R.id.btn_view_more).visibility == View.VISIBLE }
        assertEquals("Ben Okafor", rows(activity).getChildAt(0).text(R.id.txt_name))
        activity.findViewById<View>(R.id.btn_view_more).performClick()
        // Expanding is synchronous: all three rows are present right after the click.
        assertEquals(3, rows(activity).childCount)
        assertEquals("View less", activity.findViewById<TextView>(R.id.txt_view_more).text.toString())
    }

    @Test
    fun bookedSessionsListTheTicketsSessionsByName() {
        val activity = openOrder("ada@example.org", 1)
        TestApp.waitUntil { rows(activity).childCount == 3 }
        // Tapping the first ticket's sessions area starts the session list screen, possibly after
        // a delay, hence the peek loop.
        rows(activity).getChildAt(0).findViewById<View>(R.id.content_session).performClick()
        TestApp.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val sessions = Robolectric.buildActivity(ArchNavActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = sessions.findViewById<RecyclerView>(R.id.list)
        TestApp.waitUntil { list.childCount > 0 }
        assertEquals(listOf("Opening keynote"), (0 until list.childCount).map { list.getChildAt(it).text(R.id.txt_name) })
        // The detail line combines the day number, start and end times, and room.
        assertEquals("Day 1, 09:30 - 10:30, Main Hall", list.getChildAt(0).text(R.id.txt_detail))
    }

    @Test
    fun acceptedConsentIsNotAskedAgainAndTheTicketsQrCodeLoads() {
        val activity = openOrder("ada@example.org", 1)
        // Consent is asked on first opening, as the most recent dialog shown.
        TestApp.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The first orgContacts record changes to "YES" on the server once consent is accepted.
        TestApp.waitUntil { server.data.getAsJsonArray("orgContacts")[0].asJsonObject.get("gdprStatus").asString == "YES" }
        val qr = rows(activity).getChildAt(0).findViewById<ImageView>(R.id.img_qr_code)
        // The QR image of the first row is set as a bitmap after it loads.
        TestApp.waitUntil { qr.drawable is BitmapDrawable }

        // Clears Robolectric's record of dialogs, so any dialog seen later belongs to the reopened
        // screen.
        ShadowDialog.reset()
        // Reopens with the same intent, so the same user and order are shown again.
        val again = Robolectric.buildActivity(RegistrationActivity::class.java, activity.intent).setup().get()
        TestApp.waitUntil { rows(again).childCount == 3 }
        // Waits one more second after the rows appear so that a consent dialog shown late would
        // still be caught.
        val settled = System.currentTimeMillis() + 1000
        TestApp.waitUntil { System.currentTimeMillis() > settled }
        assertNull(ShadowDialog.getLatestDialog())
    }
}

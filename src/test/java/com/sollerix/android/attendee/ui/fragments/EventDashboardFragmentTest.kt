/*
 * Runs the event dashboard end to end against a seeded server, starting from the home screen's
 * registered-event list. openDashboard taps the seeded event row and builds EventActivity from the
 * intent it starts, and texts collects the visible text under a view for assertions. Some tests
 * change server records after start and before openDashboard, so the dashboard loads the altered
 * data. Each test must assign server before anything else, because stop() reads the lateinit
 * field.
 */
package com.sollerix.android.attendee.ui.fragments

import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.TestApp
import com.sollerix.android.attendee.models.TransactionKT
import com.sollerix.android.attendee.ui.activities.EventActivity
import com.sollerix.android.attendee.ui.activities.SpeakerActivity
import com.sollerix.android.attendee.ui.activities.SpeakerProfileActivity
import com.sollerix.android.attendee.ui.activitiesKt.MainActivity
import com.sollerix.android.attendee.ui.activitiesKt.RegistrationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class EventDashboardFragmentTest {
    /**
     * Set at the start of every test; a test that never set it would make stop() throw.
     */
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    /** Opens the dashboard of the user's seeded registered event from the home event list. */
    private fun openDashboard(): EventActivity {
        // Building MainActivity triggers the load of the registered-events list from the server.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val registered = home.findViewById<RecyclerView>(R.id.rvRegistered)
        // Rows arrive asynchronously, so the test polls until one visible row carries the event
        // title.
        TestApp.waitUntil { (0 until registered.childCount).any { texts(registered.getChildAt(it)).contains("Harbour Summit 2030") } }
        (0 until registered.childCount).map { registered.getChildAt(it) }.first { texts(it).contains("Harbour Summit 2030") }.performClick()
        // The click may start the activity after a delay, so the queue is peeked until an intent
        // appears.
        TestApp.waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(EventActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(EventActivity::class.java, intent).setup().get()
    }

    /**
     * Collects texts depth-first in layout order; hidden TextViews add nothing, so assertions see
     * only what the user sees.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun dashboardShowsTheEventFromTheServerAndAccessPassOpensRegistration() {
        server = TestApp.start("ada@example.org")
        val activity = openDashboard()
        val details = activity.findViewById<ViewGroup>(R.id.container_event_details)
        // Polls on one detail from the organization part and one from the agenda, because they
        // load separately.
        TestApp.waitUntil { texts(details).contains("Bluefin Labs") && texts(details).contains("Opening keynote") }
        val shown = texts(activity.findViewById(R.id.container))
        assertTrue(shown.containsAll(listOf("Harbour Summit 2030", "Pier Hall, Lisbon", "My access pass")))
        assertTrue(shown.containsAll(listOf("Agenda", "Maya Ortiz", "Jonas Berg", "CTO", "Anchor Bank", "Gold sponsors", "Stand A1")))
        // The seeded sponsor with this name must not be displayed, which works because texts skips
        // hidden views.
        assertFalse(shown.contains("Hidden Co"))
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as EventDashboardFragment
        assertFalse(fragment.isProgressShown)

        activity.findViewById<View>(R.id.row_ticket).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RegistrationActivity::class.java.name, next.component!!.className)
        // The access-pass row hands over the order list under "transaction_list", and its first
        // entry is order 900.
        assertEquals(900L, next.getParcelableArrayListExtra<TransactionKT>("transaction_list")!![0].id)
    }

    @Test
    fun withoutAnOrganizationLogoOrADay1TheSectionsAndTheFirstAgendaDayShow() {
        server = TestApp.start("ada@example.org")
        // Removes the logo of the organization profile keyed by orgId 10 so that the no-logo
        // layout is used.
        server.record("orgProfiles", 10, "orgId")!!.remove("logo")
        // Moves every session of room 1 by one day by rewriting the date inside start and end, so
        // the agenda's first day is no longer the original one.
        for (session in server.record("rooms", 1)!!.getAsJsonArray("sessions").map { it.asJsonObject }) {
            for (key in listOf("start", "end")) session.addProperty(key, session.get(key).asString.replace("2030-05-12", "2030-05-13"))
        }
        val activity = openDashboard()
        val details = activity.findViewById<ViewGroup>(R.id.container_event_details)
        // Polls on a text from the organization part and one from the agenda, since both must be
        // loaded before asserting.
        TestApp.waitUntil { texts(details).contains("Bluefin Labs") && texts(details).contains("Ports of tomorrow") }
        // The agenda opens on the first day that has sessions, shown with its full date label.
        assertTrue(texts(details).containsAll(listOf("Opening keynote", "May 13, 2030, Monday")))
    }

    @Test
    fun acceptingTheConsentDialogRecordsItOnTheServer() {
        server = TestApp.start("ada@example.org")
        val activity = openDashboard()
        // The home screen behind may show its own policy dialog: take the dashboard's.
        fun consent() = ShadowDialog.getShownDialogs().lastOrNull { dialog ->
            dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
        }
        TestApp.waitUntil { consent() != null }
        (consent() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The first orgContacts record holds the user's consent, and the server updates it
        // asynchronously after the button click.
        val contact = server.data.getAsJsonArray("orgContacts")[0].asJsonObject
        TestApp.waitUntil { contact.get("gdprStatus").asString == "YES" }
    }

    /** The nearest view at or above the one showing [text] that takes taps. */
    private fun tappable(root: View, text: String): View {
        // Depth-first search for the first TextView whose text equals the argument exactly.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Climbs parents from the match to the first view with a click listener; if there is no
        // match or no such view, first() throws and the test fails.
        return generateSequence(find(root)) { it.parent as? View }.first { it.hasOnClickListeners() }
    }

    @Test
    fun aSpeakerTilesScreenListsTheSpeakerItWasHanded() {
        server = TestApp.start("ada@example.org")
        val activity = openDashboard()
        val details = activity.findViewById<ViewGroup>(R.id.container_event_details)
        TestApp.waitUntil { texts(details).contains("Maya Ortiz") }
        tappable(details, "Maya Ortiz").performClick()
        // The tile starts SpeakerProfileActivity, which is built from the intent the tile queued.
        val speaker = Robolectric.buildActivity(SpeakerProfileActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = speaker.findViewById<RecyclerView>(R.id.list)
        TestApp.waitUntil { list.childCount == 1 }
        // The single row gives the speaker name, then position and company joined by a comma.
        assertEquals(listOf("Maya Ortiz", "CTO, Tidewater"), texts(list))
    }

    @Test
    fun anOngoingOnlineEventsJoinRowOpensItsAddress() {
        server = TestApp.start("ada@example.org")
        // Puts the start time of event 500 in the past and makes it a link event with an external
        // address, so the event counts as ongoing and online.
        server.record("eventDetails", 500)!!.apply {
            addProperty("startTime", "2020-05-12T09:00:00")
            addProperty("subtype", "link")
            addProperty("externalUrl", "https://meet.example.org/harbour")
        }
        val activity = openDashboard()
        val join = activity.findViewById<View>(R.id.row_join_sn)
        // The join row is visible only for such events, and tapping it opens the external address
        // as the intent data.
        assertEquals(View.VISIBLE, join.visibility)
        join.performClick()
        assertEquals("https://meet.example.org/harbour", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aDrawerItemOpensThatSectionOfTheEvent() {
        server = TestApp.start("ada@example.org")
        val activity = openDashboard()
        val drawer = activity.findViewById<ViewGroup>(R.id.drawer_list)
        // The drawer fills asynchronously, and all five entries must be present before one is
        // chosen.
        TestApp.waitUntil { drawer.childCount == 5 }
        (0 until drawer.childCount).map { drawer.getChildAt(it) as TextView }.first { it.text == "Speakers" }.performClick()
        val next = shadowOf(activity).nextStartedActivity
        // Drawer entries pass the event id as "event_id"; 500 is the seeded event.
        assertEquals(500L, next.getLongExtra("event_id", 0))
        val screen = Robolectric.buildActivity(SpeakerActivity::class.java, next).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.list)
        TestApp.waitUntil { list.childCount == 2 }
        // The two seeded speakers appear in server order, each with "position, company" under the
        // name.
        assertEquals(listOf("Maya Ortiz", "CTO, Tidewater", "Jonas Berg", "Founder, Northlight"), texts(list))
        assertEquals("Speakers", screen.title)
    }
}

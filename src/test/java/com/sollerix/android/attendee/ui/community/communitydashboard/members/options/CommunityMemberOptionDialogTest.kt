/*
 * Exercises the options sheet that opens from a row on the community dashboard's member lists,
 * signed in either as a plain member or as an admin. openTab seeds the server, leaves one active
 * community, drives the start screen into its dashboard and selects a page. openSheet taps a row
 * and waits until both the options and the view model's user have loaded. The tests then follow
 * each option: message starts the chat screen, info opens the profile, the card option saves a
 * card on the server, and ban or unban update the server and drop the row.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.options

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.chatsdk.ui.chat.ChatActivity
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.TestApp
import com.sollerix.android.attendee.ui.activitiesKt.MainActivity
import com.sollerix.android.attendee.ui.community.CommunityActivity
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.members.profile.CommunityMemberProfileFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.members.profile.CommunityMemberProfileViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class CommunityMemberOptionDialogTest {
    private lateinit var server: BackendServer
    /**
     * Set by openTab and read by openSheet and the tests, so openTab must run first in every test.
     */
    private lateinit var activity: CommunityActivity
    private lateinit var host: Fragment
    private lateinit var list: RecyclerView

    @After
    fun stop() = server.stop()

    /** Signs in, opens the community's dashboard from the start and waits for the tab's list to hold that many rows. */
    private fun openTab(email: String, tab: Int, rows: Int, seed: BackendServer.() -> Unit = {}) {
        server = TestApp.start(email)
        // The seed block runs before any screen loads, so the records it changes are in place for
        // the first fetch.
        server.seed()
        listOf(102L, 103L).forEach { server.record("communityInfos", it)!!.addProperty("status", "INACTIVE") }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val entry = main.findViewById<View>(R.id.btnCommunity)
        TestApp.waitUntil { entry.isVisible }
        entry.performClick()
        activity = Robolectric.buildActivity(CommunityActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Waits until the pager has more pages than the index to select; a missing pager counts as
        // zero.
        TestApp.waitUntil { activity.findViewById<ViewPager2?>(R.id.view_pager)?.adapter?.itemCount ?: 0 > tab }
        activity.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(tab, false)
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val dashboard = host.childFragmentManager.fragments.first { it is CommunityFragment }
        TestApp.waitUntil {
            // Keeps the last list found in the list field, so later checks can watch that same
            // RecyclerView shrink; rows means attached children.
            dashboard.childFragmentManager.findFragmentByTag("f$tab")?.view?.findViewById<RecyclerView>(R.id.recycler_view)
                ?.also { list = it }?.childCount == rows
        }
    }

    /** Opens the sheet of the list's row and waits until it shows its options. */
    private fun openSheet(row: Int): CommunityMemberOptionDialog {
        list.getChildAt(row).performClick()
        // The sheet is added to the nav host's child fragment manager, not to the activity's.
        TestApp.waitUntil { host.childFragmentManager.fragments.any { it is CommunityMemberOptionDialog } }
        val sheet = host.childFragmentManager.fragments.first { it is CommunityMemberOptionDialog } as CommunityMemberOptionDialog
        TestApp.waitUntil { sheet.view?.findViewById<View>(R.id.content_options)?.isVisible == true }
        // Visible options alone are not enough: the sheet's view model must also hold the user
        // before its buttons are checked.
        TestApp.waitUntil { ViewModelProvider(sheet)[CommunityMemberProfileViewModel::class.java].userDB.value != null }
        return sheet
    }

    private fun CommunityMemberOptionDialog.button(id: Int) = requireView().findViewById<View>(id)

    @Test
    fun aMemberMessagesAnotherAndViewsTheProfile() {
        // Bea, a plain member, on the participants page, which shows her three rows.
        openTab("bea@example.org", 2, 3)
        // Ada takes direct messages but no card exchange; Bea is no admin.
        var sheet = openSheet(0)
        assertTrue(sheet.button(R.id.btn_message).isVisible)
        assertFalse(sheet.button(R.id.btn_business_card).isVisible)
        assertFalse(sheet.button(R.id.btn_ban).isVisible)
        assertFalse(sheet.button(R.id.btn_unban).isVisible)

        sheet.button(R.id.btn_message).performClick()
        // peek leaves the intent queued, so the next line can still take it.
        TestApp.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The thread id travels in the intent extra under ChatActivity's thread key.
        assertEquals("thread-1", chat.getStringExtra(ChatActivity.THREAD_ENTITY_ID))

        // The sheet closes after starting the chat, so it must be gone before a second sheet opens
        // on the same row.
        TestApp.waitUntil { host.childFragmentManager.fragments.none { it is CommunityMemberOptionDialog } }
        sheet = openSheet(0)
        sheet.button(R.id.btn_info).performClick()
        TestApp.waitUntil { host.childFragmentManager.fragments.any { it is CommunityMemberProfileFragment } }
    }

    @Test
    fun anAdminHandsHerCardToAMemberAndBansThem() {
        // Enables business card 501 on the server before the screens load, so Ada's sheet offers
        // the card option.
        openTab("ada@example.org", 2, 2) { record("businessCards", 501)!!.addProperty("enabled", true) }
        val sheet = openSheet(1)
        assertTrue(sheet.button(R.id.btn_ban).isVisible)
        assertFalse(sheet.button(R.id.btn_unban).isVisible)

        sheet.button(R.id.btn_business_card).performClick()
        TestApp.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Confirms handing over the card; the server then holds a saved card with savedBy 41, and
        // a second alert reports it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitUntil { server.records("savedBusinessCards").any { it.asJsonObject.get("savedBy").asLong == 41L } }
        TestApp.waitUntil { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString() == "Ada Lane's business card is saved" }
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        sheet.button(R.id.btn_ban).performClick()
        // The ban confirmation is a DialogFragment tagged BanMemberDialog on the activity's
        // fragment manager, unlike the sheet, which lives in the nav host.
        TestApp.waitUntil { activity.supportFragmentManager.findFragmentByTag("BanMemberDialog") != null }
        val ask = activity.supportFragmentManager.findFragmentByTag("BanMemberDialog") as DialogFragment
        TestApp.waitUntil { ask.dialog?.isShowing == true }
        (ask.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Bea leaves the participants list once the server has her ban.
        TestApp.waitUntil { list.childCount == 1 }
        assertTrue(server.record("communityMembers", 5002)!!.get("isBanned").asBoolean)
    }

    @Test
    fun anAdminUnbansAMember() {
        // Page 3 is the banned-participants tab, which lists one member here.
        openTab("ada@example.org", 3, 1)
        val sheet = openSheet(0)
        assertTrue(sheet.button(R.id.btn_unban).isVisible)
        assertFalse(sheet.button(R.id.btn_ban).isVisible)

        sheet.button(R.id.btn_unban).performClick()
        // Unbanning removes the row from the banned list and clears isBanned on record 5003.
        TestApp.waitUntil { list.childCount == 0 }
        assertFalse(server.record("communityMembers", 5003)!!.get("isBanned").asBoolean)
    }
}

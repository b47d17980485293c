/*
 * Follows Ada on a local backend from the start screen's community entry into the single active
 * community's dashboard. From there it goes to the participants page and through a member's
 * options sheet to that member's profile. Records 102 and 103 are marked inactive first, so the
 * entry opens the dashboard directly. The profile checks compare which containers show against
 * each field's directory visibility rule.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.profile

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.TestApp
import com.sollerix.android.attendee.ui.activitiesKt.MainActivity
import com.sollerix.android.attendee.ui.community.CommunityActivity
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityFragment
import com.sollerix.android.attendee.ui.community.communitydashboard.members.options.CommunityMemberOptionDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class CommunityMemberProfileTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    @Test
    fun aParticipantOpensTheProfileWithTheFieldsTheDirectoryShows() {
        server = TestApp.start("ada@example.org")
        listOf(102L, 103L).forEach { server.record("communityInfos", it)!!.addProperty("status", "INACTIVE") }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val entry = main.findViewById<View>(R.id.btnCommunity)
        TestApp.waitUntil { entry.isVisible }
        entry.performClick()
        val activity = Robolectric.buildActivity(CommunityActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Participants is page 2, so the pager needs at least three pages; a missing adapter
        // counts as zero.
        TestApp.waitUntil { activity.findViewById<ViewPager2?>(R.id.view_pager)?.adapter?.itemCount ?: 0 > 2 }
        activity.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(2, false)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val dashboard = host.childFragmentManager.fragments.first { it is CommunityFragment }
        // Assigned inside the wait so the last lookup outlives it; the tag f2 is ViewPager2's key
        // for the page fragment at position 2.
        var list: RecyclerView? = null
        TestApp.waitUntil {
            list = dashboard.childFragmentManager.findFragmentByTag("f2")?.view?.findViewById(R.id.recycler_view)
            (list?.childCount ?: 0) == 2
        }
        // Row 1 is the second participant, whom the profile below shows as Bea Marsh.
        list!!.getChildAt(1).performClick()
        // The row opens the member's options sheet, whose first option is the profile.
        TestApp.waitUntil { host.childFragmentManager.fragments.any { it is CommunityMemberOptionDialog } }
        val sheet = host.childFragmentManager.fragments.first { it is CommunityMemberOptionDialog }
        TestApp.waitUntil { sheet.view?.findViewById<View>(R.id.content_options)?.isVisible == true }
        sheet.requireView().findViewById<View>(R.id.btn_info).performClick()

        // The profile is added to the nav host, so it is found among that host's child fragments.
        TestApp.waitUntil { host.childFragmentManager.fragments.any { it is CommunityMemberProfileFragment } }
        val profile = host.childFragmentManager.fragments.first { it is CommunityMemberProfileFragment }.requireView()
        // Company ("LoggedIn") and e-mail ("Member", and Ada is a member) are shown; the position has no directory rule.
        TestApp.waitUntil { profile.findViewById<View>(R.id.container_company).isVisible }
        // The send-message button must also show before the texts below are read.
        TestApp.waitUntil { profile.findViewById<View>(R.id.btn_send_message).isVisible }
        assertEquals("Bea Marsh", profile.findViewById<TextView>(R.id.tv_profile_name).text.toString())
        assertEquals("bea@example.org", profile.findViewById<TextView>(R.id.txt_email).text.toString())
        assertTrue(profile.findViewById<View>(R.id.container_email).isVisible)
        assertFalse(profile.findViewById<View>(R.id.container_position).isVisible)
        // The phone container stays hidden, as the position one does.
        assertFalse(profile.findViewById<View>(R.id.container_phone).isVisible)
    }
}

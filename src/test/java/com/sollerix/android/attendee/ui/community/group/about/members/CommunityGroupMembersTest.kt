/*
 * Walks Ada on a local backend from the start screen through the single active community's Groups
 * page into the Logistics Circle group. It then checks that group's member list and one member's
 * profile. openGroup does the whole walk and returns the nav host together with the member list.
 * The host is needed because the profile opened from that list is added to the host's child
 * fragments. Names come from the list's attached children, so they are the rows on screen, in
 * order.
 */
package com.sollerix.android.attendee.ui.community.group.about.members

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.TestApp
import com.sollerix.android.attendee.ui.activitiesKt.MainActivity
import com.sollerix.android.attendee.ui.community.CommunityActivity
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityFragment
import com.sollerix.android.attendee.ui.community.group.about.members.profile.CommunityGroupMemberProfileFragment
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
class CommunityGroupMembersTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    private fun names(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txt_name).text.toString() }

    /** From the start to the community's groups tab, then into the "Logistics Circle" group; its nav host and member list. */
    private fun openGroup(): Pair<Fragment, RecyclerView> {
        server = TestApp.start("ada@example.org")
        // Marking records 102 and 103 inactive leaves one active community, so the entry opens its
        // dashboard.
        listOf(102L, 103L).forEach { server.record("communityInfos", it)!!.addProperty("status", "INACTIVE") }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val entry = main.findViewById<View>(R.id.btnCommunity)
        TestApp.waitUntil { entry.isVisible }
        entry.performClick()
        val activity = Robolectric.buildActivity(CommunityActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        TestApp.waitUntil { activity.findViewById<ViewPager2?>(R.id.view_pager)?.adapter?.itemCount ?: 0 > 1 }
        // Assigning currentItem scrolls smoothly, so the wait below also covers the Groups page
        // arriving late.
        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val dashboard = host.childFragmentManager.fragments.first { it is CommunityFragment }
        var groups: RecyclerView? = null
        TestApp.waitUntil {
            // Tag f1 is ViewPager2's key for the page fragment at position 1, the Groups page.
            groups = dashboard.childFragmentManager.findFragmentByTag("f1")?.view?.findViewById(R.id.recycler_view)
            (groups?.childCount ?: 0) == 2
        }
        assertEquals(listOf("Boat Owners", "Logistics Circle"), names(groups!!))
        // Logistics Circle is the second group, so row 1 opens it.
        groups!!.getChildAt(1).performClick()
        var members: RecyclerView? = null
        TestApp.waitUntil {
            // firstOrNull keeps the wait polling while the members screen is still being added.
            members = host.childFragmentManager.fragments.firstOrNull { it is CommunityGroupMembersFragment }
                ?.view?.findViewById(R.id.recycler_view)
            (members?.childCount ?: 0) > 0
        }
        return host to members!!
    }

    @Test
    fun aGroupListsItsMembersFromTheServer() {
        val (_, members) = openGroup()
        // Cal is in the other group only.
        assertEquals(listOf("Ada Lane", "Bea Marsh"), names(members))
        // The detail line of row 1 carries Bea's position text.
        assertEquals("Director, Marsh Logistics", members.getChildAt(1).findViewById<TextView>(R.id.txt_detail).text.toString())
    }

    @Test
    fun aGroupMemberOpensTheProfileWithTheFieldsTheDirectoryShows() {
        val (host, members) = openGroup()
        // A group member row opens the profile straight away, with no options sheet in between.
        members.getChildAt(1).performClick()

        TestApp.waitUntil { host.childFragmentManager.fragments.any { it is CommunityGroupMemberProfileFragment } }
        val profile = host.childFragmentManager.fragments.first { it is CommunityGroupMemberProfileFragment }.requireView()
        // Company ("LoggedIn") and e-mail ("Member", and Ada is a member) are shown; position and phone have no directory rule.
        TestApp.waitUntil { profile.findViewById<View>(R.id.container_company).isVisible }
        assertEquals("Bea Marsh", profile.findViewById<TextView>(R.id.tv_profile_name).text.toString())
        assertEquals("bea@example.org", profile.findViewById<TextView>(R.id.txt_email).text.toString())
        assertTrue(profile.findViewById<View>(R.id.container_email).isVisible)
        // The phone text is bound even though its container stays hidden, so only the container
        // does the hiding.
        assertEquals("+44 20 7946 0001", profile.findViewById<TextView>(R.id.txt_phone).text.toString())
        assertFalse(profile.findViewById<View>(R.id.container_phone).isVisible)
        assertFalse(profile.findViewById<View>(R.id.container_position).isVisible)
    }
}

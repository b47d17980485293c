/*
 * Checks the community entry on the start screen against a local backend with Ada signed in. With
 * several active communities, the list shows them newest first, search narrows it, and picking one
 * opens its dashboard. With only one active community, the entry goes straight to that dashboard.
 * The tests read tab titles from the tab layout and row names from RecyclerView children. They
 * reach dashboard pages through the nav host's child fragments, where each ViewPager2 page is
 * tagged "f" plus its position.
 */
package com.sollerix.android.attendee.ui.community

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.TestApp
import com.sollerix.android.attendee.ui.activitiesKt.MainActivity
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class CommunityTest {
    private lateinit var server: BackendServer

    /**
     * Teardown expects every test to have started the server first.
     */
    @After
    fun stop() = server.stop()

    /** Taps the start's Community entry and opens the screen it starts. */
    private fun openCommunityEntry(): CommunityActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val button = main.findViewById<View>(R.id.btnCommunity)
        TestApp.waitUntil { button.isVisible }
        button.performClick()
        // Robolectric does not start activities itself, so the intent the click produced is taken
        // from the start screen's shadow and used to build the community screen.
        return Robolectric.buildActivity(CommunityActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /**
     * Reads only the attached children, so the result is the rows on screen; a null list gives an
     * empty result instead of throwing.
     */
    private fun names(list: RecyclerView?): List<String> =
        (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it).findViewById<TextView>(R.id.txt_name).text.toString() }

    private fun tabTitles(activity: CommunityActivity): List<String> {
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun listShowsTheOrganisationsActiveCommunitiesNewestFirstAndSearchNarrowsIt() {
        server = TestApp.start("ada@example.org")
        val activity = openCommunityEntry()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        TestApp.waitUntil { names(list) == listOf("Harbour Young Professionals", "Harbour Sailing", "Harbour Members") }

        activity.findViewById<EditText>(R.id.edt_search).setText("SAIL")
        // SAIL in capitals still matches Harbour Sailing, so the search ignores case.
        TestApp.waitUntil { names(list) == listOf("Harbour Sailing") }

        // Not a member of it, so no banned tab.
        list.getChildAt(0).performClick()
        TestApp.waitUntil { activity.findViewById<TextView?>(R.id.txt_community_name)?.text == "Harbour Sailing" }
        TestApp.waitUntil { tabTitles(activity) == listOf("Feed", "Groups", "Participants", "Files", "About") }
    }

    @Test
    fun oneActiveCommunityOpensItsDashboardWhereTheAdminSeesTheBannedTabAndTheParticipants() {
        server = TestApp.start("ada@example.org")
        // Marking records 102 and 103 inactive leaves one active community, so the entry opens its
        // dashboard directly instead of the list.
        listOf(102L, 103L).forEach { server.record("communityInfos", it)!!.addProperty("status", "INACTIVE") }
        val activity = openCommunityEntry()
        TestApp.waitUntil {
            // Ada administers this community, so a banned-participants tab sits between
            // Participants and Files: six tabs against the five a non-member sees.
            tabTitles(activity) == listOf("Feed", "Groups", "Participants", "Banned participants", "Files", "About")
        }
        assertEquals("Harbour Members", activity.findViewById<TextView>(R.id.txt_community_name).text.toString())

        // Page 2 is Participants; passing false skips the scroll animation, so the page is
        // attached at once.
        activity.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(2, false)
        val dashboard = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments
            .first { it is CommunityFragment }
        TestApp.waitUntil {
            names(dashboard.childFragmentManager.findFragmentByTag("f2")?.view?.findViewById(R.id.recycler_view)) ==
                listOf("Ada Lane", "Bea Marsh")
        }
    }

    @Test
    fun backFromAGroupsMembersReturnsToTheDashboard() {
        server = TestApp.start("ada@example.org")
        listOf(102L, 103L).forEach { server.record("communityInfos", it)!!.addProperty("status", "INACTIVE") }
        val activity = openCommunityEntry()
        // A pager or adapter that is not there yet counts as zero pages; the Groups page at
        // position 1 needs at least two.
        TestApp.waitUntil { activity.findViewById<ViewPager2?>(R.id.view_pager)?.adapter?.itemCount ?: 0 > 1 }
        activity.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val dashboard = host.childFragmentManager.fragments.first { it is CommunityFragment }
        TestApp.waitUntil { names(dashboard.childFragmentManager.findFragmentByTag("f1")?.view?.findViewById(R.id.recycler_view)).size == 2 }
        // Tapping the second group row moves the nav host to that group's members screen.
        dashboard.childFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(1).performClick()
        TestApp.waitUntil { host.navController.currentDestination?.id == R.id.communityGroupMembersFragment }

        activity.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { host.navController.currentDestination?.id == R.id.communityFragment }
        // Back pops the nav stack to the dashboard instead of finishing the community screen.
        assertFalse(activity.isFinishing)
    }
}

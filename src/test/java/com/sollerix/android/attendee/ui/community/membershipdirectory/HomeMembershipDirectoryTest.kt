/*
 * Checks the membership directory opened from the start screen against a local backend. It covers
 * featured and newest members, featured and newest companies, the view-all dialog and the empty
 * state. openDirectory signs Ada in and waits for the five newest members to render before any
 * check. rowTexts reads names from the attached rows of a RecyclerView inside a given view.
 * Refresh is tested by adding a record to the server and asking the fragment's view model to
 * refresh, so the lists are fetched again on the same screen.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.TestApp
import com.sollerix.android.attendee.ui.activitiesKt.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class HomeMembershipDirectoryTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    /**
     * Returns an empty list while the RecyclerView is not in this view, and skips rows without the
     * text view, so waits can poll before the screen loads.
     */
    private fun View.rowTexts(recyclerId: Int, textId: Int): List<String> {
        val recycler = findViewById<RecyclerView>(recyclerId) ?: return emptyList()
        return (0 until recycler.childCount).mapNotNull { recycler.getChildAt(it).findViewById<TextView>(textId)?.text?.toString() }
    }

    /** Signs Ada in and opens the directory from the start's entry, once its newest members show. */
    private fun openDirectory(): MainActivity {
        server = TestApp.start("ada@example.org")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val entry = activity.findViewById<View>(R.id.btnMembershipDirectory)
        TestApp.waitUntil { entry.isVisible }
        entry.performClick()
        // The newest list shows five rows although the organisation has seven, as the view-all
        // test shows.
        TestApp.waitUntil { activity.findViewById<View>(R.id.container).rowTexts(R.id.recycler_view_new_members, R.id.txtMemberName).size == 5 }
        return activity
    }

    @Test
    fun directoryShowsTheCurrentOrganisationsMembersAndCompaniesAndRefreshFetchesAgain() {
        val activity = openDirectory()
        val screen = activity.findViewById<View>(R.id.container)
        TestApp.waitUntil { screen.rowTexts(R.id.recycler_view_new_companies, R.id.txtCompanyName).size == 3 }

        assertEquals(listOf("Sara Lind", "Ines Park", "Mara Quinn"), screen.rowTexts(R.id.recycler_view_featured_members, R.id.txtMemberName))
        assertEquals(listOf("Sara Lind", "Kofi Mensah", "Lena Vogt", "Omar Haddad", "Ines Park"),
            screen.rowTexts(R.id.recycler_view_new_members, R.id.txtMemberName))
        // Only two companies are featured, while three show among the newest.
        assertEquals(listOf("Tidewater Bank", "Harbour Freight"), screen.rowTexts(R.id.recycler_view_featured_company, R.id.txtCompanyName))
        assertTrue(screen.findViewById<View>(R.id.btn_view_all_new_members).isVisible)
        assertFalse(screen.findViewById<View>(R.id.emptyState).isVisible)

        // Adds a featured member; after refresh it heads both the featured and the newest lists,
        // pushing Ines Park out of the five newest shown.
        server.records("directoryMembers").add(JsonParser.parseString(
            """{"id": 1008, "orgId": 10, "firstName": "Noor", "lastName": "Aziz", "featured": true}"""))
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        // ViewModelProvider on the fragment returns the instance the fragment already uses, so
        // this refresh updates its screen.
        ViewModelProvider(fragment)[HomeMembershipDirectoryViewModel::class.java].refresh()
        TestApp.waitUntil { screen.rowTexts(R.id.recycler_view_featured_members, R.id.txtMemberName).firstOrNull() == "Noor Aziz" }
        assertEquals(listOf("Noor Aziz", "Sara Lind", "Kofi Mensah", "Lena Vogt", "Omar Haddad"),
            screen.rowTexts(R.id.recycler_view_new_members, R.id.txtMemberName))
    }

    @Test
    fun organisationWithNoMembersShowsTheEmptyState() {
        server = TestApp.start("ben@example.org")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = HomeMembershipDirectoryFragment()
        // commitNow attaches the fragment at once, so its view and view model exist before the
        // wait.
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitNow()
        val viewModel = ViewModelProvider(fragment)[HomeMembershipDirectoryViewModel::class.java]
        TestApp.waitUntil {
            val state = viewModel.state.value
            // The wait ends only when orgId is 20 and all four loading flags are clear, so the
            // empty state is checked after every fetch, not while one runs.
            state.directorySettings?.orgId == 20L && !state.isLoadingFeaturedMembers && !state.isLoadingNewestMembers &&
                !state.isLoadingFeaturedCorporateMembers && !state.isLoadingNewestCorporateMembers
        }
        assertTrue(fragment.requireView().findViewById<View>(R.id.emptyState).isVisible)
        assertFalse(fragment.requireView().findViewById<View>(R.id.content).isVisible)
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun viewAllListsEveryNewestMemberOfTheOrganisation() {
        openDirectory().findViewById<View>(R.id.btn_view_all_new_members).performClick()
        var all: View? = null
        TestApp.waitUntil {
            // Takes the last showing dialog that holds the list view, and reads rows from its
            // window's decor view.
            all = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.list) != null }?.window?.decorView
            (all?.rowTexts(R.id.list, R.id.txtMemberName)?.size ?: 0) == 7
        }
        assertEquals(listOf("Sara Lind", "Kofi Mensah", "Lena Vogt", "Omar Haddad", "Ines Park", "Tomas Reyes", "Mara Quinn"),
            all!!.rowTexts(R.id.list, R.id.txtMemberName))
    }
}

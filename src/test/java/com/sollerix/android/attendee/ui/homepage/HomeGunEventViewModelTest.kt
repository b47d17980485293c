package com.sollerix.android.attendee.ui.homepage

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.TestApp
import com.sollerix.android.attendee.api.response.ApiException
import com.sollerix.android.attendee.domain.models.Event
import com.sollerix.android.attendee.ui.activitiesKt.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class HomeGunEventViewModelTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    /**
     * Takes the view model from the HomeFragment's own store, the fragment that setup() has placed
     * in R.id.container, so it is the instance the screen shows.
     */
    private fun home(): Pair<MainActivity, HomeGunEventViewModel> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        return activity to ViewModelProvider(fragment, activity.defaultViewModelProviderFactory)[HomeGunEventViewModel::class.java]
    }

    private fun likedOnServer(eventId: Long) = synchronized(server) {
        server.records("eventLikes").any { it.asJsonObject["userId"].asLong == 1L && it.asJsonObject["eventId"].asLong == eventId }
    }

    @Test
    fun homeListsTheFirstTenEventsByStartLikesThemAndRefreshes() {
        server = TestApp.start("ada@example.org")
        val (activity, viewModel) = home()
        TestApp.waitUntil { viewModel.upcomingEvents.value?.size == 10 && viewModel.registeredEvents.value?.size == 4 }
        // The expected ids are not in id order, so this assertion pins the order the view model
        // itself gives.
        assertEquals(listOf(1001L, 500L, 1003L, 1002L), viewModel.registeredEvents.value!!.map { it.id })
        assertEquals((1101L..1110L).toList(), viewModel.upcomingEvents.value!!.map { it.id })
        assertEquals(10, activity.findViewById<RecyclerView>(R.id.rvUpcoming).adapter!!.itemCount)
        assertEquals(3, activity.findViewById<TabLayout>(R.id.tabs).tabCount)

        viewModel.likeOrUnlikeEvent(viewModel.upcomingEvents.value!![0])
        viewModel.likeOrUnlikeEvent(viewModel.upcomingEvents.value!![1])
        TestApp.waitUntil { viewModel.upcomingEvents.value!!.take(2).map { it.liked } == listOf(true, false) }
        assertTrue(likedOnServer(1101) && !likedOnServer(1102))

        // Registers user 1 for 1101 directly in the server's data. After refresh, 1101 joins the
        // registered list before 1002, and the upcoming list shifts to 1102 through 1111, still
        // ten long.
        synchronized(server) { server.records("eventRegistrations").add(JsonParser.parseString("""{"userId": 1, "eventId": 1101}""")) }
        viewModel.refresh()
        TestApp.waitUntil { viewModel.registeredEvents.value!!.map { it.id } == listOf(1001L, 500L, 1003L, 1101L, 1002L) }
        TestApp.waitUntil { viewModel.upcomingEvents.value!!.map { it.id } == (1102L..1111L).toList() }
    }

    @Test
    fun aRefusedLikeGoesToOnErrorAndClearsTheProgress() {
        server = TestApp.start("ada@example.org")
        val (_, viewModel) = home()
        viewModel.likeOrUnlikeEvent(Event(id = 999, orgId = 10, title = "Gone"))
        TestApp.waitUntil { viewModel.error.value != null }
        assertEquals(-1401, (viewModel.error.value!!.peekContent() as ApiException).code)
        assertEquals(false, viewModel.showProgressLoading.value)
    }
}

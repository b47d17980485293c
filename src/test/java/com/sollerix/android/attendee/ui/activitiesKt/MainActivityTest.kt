/*
 * Tests MainActivity under Robolectric against a BackendServer whose users differ, so the
 * signed-in user decides which organisation entries show and which dialog opens. Each test starts
 * its own server through TestApp, waits with TestApp.waitUntil, and @After stops the server. Other
 * tests cover logout, a deep link together with block status, and the fetches run at start-up.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.TestApp
import com.sollerix.android.attendee.model.DeepLink
import com.sollerix.android.attendee.viewmodel.MainActivityViewModel
import com.sollerix.android.attendee.workers.FetchWorker
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    /**
     * The message text of the latest dialog, or null when no dialog was shown or it has no message
     * view.
     */
    private fun dialogText(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun currentOrganisationTurnsItsEntriesOnAndPolicyDialogAsksForOptIn() {
        server = TestApp.start("ada@example.org")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits on the community button; the directory button is then checked without waiting, so
        // it must be visible by the same point.
        TestApp.waitUntil { activity.findViewById<View>(R.id.btnCommunity).isVisible }
        assertTrue(activity.findViewById<View>(R.id.btnMembershipDirectory).isVisible)
        assertEquals(activity.getString(R.string.policy_message), dialogText())
    }

    @Test
    fun organisationWithNeitherKeepsEntriesOffAndUnverifiedUserIsAskedToVerify() {
        server = TestApp.start("ben@example.org")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[MainActivityViewModel::class.java]
        // For this user the buttons stay hidden and can't signal that loading has ended, so the
        // test waits on the organisation itself.
        TestApp.waitUntil { viewModel.currentOrg.value != null }
        assertFalse(activity.findViewById<View>(R.id.btnCommunity).isVisible)
        assertFalse(activity.findViewById<View>(R.id.btnMembershipDirectory).isVisible)
        // The verification dialog may open after the organisation loads, so the test waits for it;
        // its message is formatted with the user's email.
        TestApp.waitUntil { dialogText() == activity.getString(R.string.verify_email_message, "ben@example.org") }
    }

    @Test
    fun logoutEndsTheSessionOnTheServer() {
        // Signs in by hand instead of through start, so the test keeps the token for the final
        // check.
        server = TestApp.start(null)
        val token = server.signIn("ada@example.org")
        com.sollerix.android.attendee.utils.SPInstance.getInstance(RuntimeEnvironment.getApplication()).token = token
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Calls the options handler directly, with a fake item carrying the logout id.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_logout))
        TestApp.waitUntil { activity.isFinishing }
        // The activity finishing is not enough; the server must also have dropped the session.
        assertFalse(server.hasSession(token))
    }

    @Test
    fun deepLinkOpensItsScreenAndBlockStatusComesFromTheServer() {
        server = TestApp.start("ada@example.org")
        // Asks, through the DEEP_LINKS extra, for the profile of user 2.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("DEEP_LINKS", DeepLink(DeepLink.Screen.USER_PROFILE, 2))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        TestApp.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // A default of 0 makes a missing extra fail the assertion rather than match.
        assertEquals(2L, shadowOf(activity).nextStartedActivity.getLongExtra(UserProfileActivity.USER_ID, 0))

        val viewModel = ViewModelProvider(activity)[MainActivityViewModel::class.java]
        // Subscribes to the block status of user 2 on the same activity; the assertion needs the
        // server to report that user as blocked.
        viewModel.subscribeBlockUser(2)
        TestApp.waitUntil { viewModel.isBlockUser.value == true }
    }

    @Test
    fun startFetchesTheListsProfilesChooseFromAndSignsInToFirebase() {
        server = TestApp.start("ada@example.org")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Uses the same entry point as FetchWorker, so the test reads the very repositories and
        // SPInstance that the workers filled.
        val app = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), FetchWorker.Repositories::class.java)
        // All parts must hold on the same pass: those three function names in order, three roles,
        // the languages en, zh and ja in order, three industries, and a Firebase user with uid 1.
        // runBlocking reads the first emission of each flow.
        TestApp.waitUntil {
            runBlocking {
                app.businessFunctionRepository().getBusinessFunctions().first().map { it.name } == listOf("Engineering", "Marketing", "Sales") &&
                    app.businessRoleRepository().getBusinessRoles().first().size == 3
            } && app.spInstance().languages.map { it.code } == listOf("en", "zh", "ja") &&
                app.spInstance().industries.size == 3 && FirebaseAuth.getInstance().currentUser?.uid == "1"
        }
    }
}

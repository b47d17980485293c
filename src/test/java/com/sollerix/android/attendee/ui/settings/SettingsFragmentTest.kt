package com.sollerix.android.attendee.ui.settings

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.TestApp
import com.sollerix.android.attendee.api.response.ApiException
import com.sollerix.android.attendee.sealedclass.SignInResult
import com.sollerix.android.attendee.ui.activitiesKt.MainActivity
import com.sollerix.android.attendee.ui.events.list.EventListFragment
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.SettingsViewModel
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    private fun settings(): Triple<MainActivity, SettingsFragment, SettingsViewModel> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_settings))
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as SettingsFragment
        return Triple(activity, fragment, ViewModelProvider(fragment, activity.defaultViewModelProviderFactory)[SettingsViewModel::class.java])
    }

    private fun storedUser() = runBlocking {
        EntryPointAccessors.fromApplication(app, EventListFragment.Dependencies::class.java).appDatabase().userDao().getUser().first()
    }

    @Test
    fun logoutEndsTheSessionAndWipesTheDevice() {
        // Starting with no e-mail and signing in by hand keeps the session token in the test,
        // where hasSession needs it after logout. The token is stored as the app's token before
        // the activity starts.
        server = TestApp.start(null)
        val token = server.signIn("ada@example.org")
        SPInstance.getInstance(app).token = token
        val (activity, fragment) = settings()
        // Waiting until the user is stored makes the final null show that logout wiped it, not
        // that it was never loaded.
        TestApp.waitUntil { storedUser() != null }
        fragment.requireView().findViewById<View>(R.id.btnLogout).performClick()
        TestApp.waitUntil { activity.isFinishing }
        assertFalse(server.hasSession(token))
        assertNull(SPInstance.getInstance(app).token)
        assertNull(storedUser())
    }

    @Test
    fun accountOpensTheNodePageWithAnAuthorizedTokenThatIsAuthorizedOnce() {
        server = TestApp.start("ada@example.org")
        val (activity, fragment, viewModel) = settings()
        fragment.requireView().findViewById<View>(R.id.btnAccount).performClick()
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below still
        // returns it.
        TestApp.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val record = synchronized(server) { server.records("globalTokens")[0].asJsonObject }
        assertEquals("account", record["node"].asString)
        assertEquals(record["authorized"].asString, shadowOf(activity).nextStartedActivity.data!!.getQueryParameter("token"))

        // Authorizing the already used token a second time must be refused with -1602.
        viewModel.fetchGlobalTokenAuthorize(record["token"].asString)
        TestApp.waitUntil { viewModel.error.value != null }
        assertEquals(-1602, (viewModel.error.value!!.peekContent() as ApiException).code)
    }

    @Test
    fun reloadWipesAndLoadsAnUnverifiedUserWhoIsAskedToVerify() {
        server = TestApp.start("ben@example.org")
        val (_, _, viewModel) = settings()
        viewModel.removeAllDataAndLoadUser()
        TestApp.waitUntil { viewModel.signInResult.value != null }
        assertEquals(SignInResult.VerifyEmail("ben@example.org"), viewModel.signInResult.value!!.peekContent())
        assertEquals("ben@example.org", storedUser()!!.email)
    }
}

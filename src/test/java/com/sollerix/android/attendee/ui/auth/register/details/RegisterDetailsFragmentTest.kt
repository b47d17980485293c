/*
 * Drives sign-up in Robolectric against a local backend that starts with no one signed in. The
 * start screen launches the auth screen, the e-mail step leads to the details step, and the
 * continue button submits once names and a country are filled in. Each test calls fillDetails
 * first, because that call assigns the server and activity that the teardown and the view helper
 * read. One test checks the stored user and the verify message. The other checks that an e-mail
 * already on the server brings up the duplicate-user dialog and adds no second record.
 */
package com.sollerix.android.attendee.ui.auth.register.details

import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.TestApp
import com.sollerix.android.attendee.ui.activitiesKt.MainActivity
import com.sollerix.android.attendee.ui.auth.AuthActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class RegisterDetailsFragmentTest {
    private lateinit var server: BackendServer
    private lateinit var activity: AuthActivity

    /**
     * Runs after each test and needs fillDetails to have assigned server, or reading the lateinit
     * throws.
     */
    @After
    fun stop() = server.stop()

    /**
     * Looks up a view in whichever step the auth screen shows now, and returns null while that
     * step is not on screen yet.
     */
    private fun <T : android.view.View> view(id: Int): T? = activity.findViewById(id)

    /** From the start with no one signed in: the e-mail step, then names and a country on the details step. */
    private fun fillDetails(email: String) {
        server = TestApp.start(null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        view<EditText>(R.id.input_email)!!.setText(email)
        view<Button>(R.id.btn_continue)!!.performClick()
        TestApp.waitUntil { view<EditText>(R.id.input_first_name) != null }
        view<EditText>(R.id.input_first_name)!!.setText("Cleo")
        view<EditText>(R.id.input_last_name)!!.setText("Ng")
        TestApp.waitUntil { true }
        // With names but no country, the continue button stays disabled.
        assertFalse(view<Button>(R.id.btn_continue)!!.isEnabled)

        view<EditText>(R.id.input_country)!!.performClick()
        // The picker list must hold its three entries before a row is clicked; position 1 is the
        // row expected to fill in Kenya, stored later as country code KE.
        TestApp.waitUntil { view<ListView>(R.id.list_countries)?.adapter?.count == 3 }
        view<ListView>(R.id.list_countries)!!.performItemClick(null, 1, 0)
        TestApp.waitUntil { view<EditText>(R.id.input_country)?.text.toString() == "Kenya" }
        TestApp.waitUntil { view<Button>(R.id.btn_continue)!!.isEnabled }
        view<Button>(R.id.btn_continue)!!.performClick()
    }

    @Test
    fun newUserSignsUpAndReachesVerify() {
        fillDetails("cleo@example.org")
        TestApp.waitUntil { view<TextView>(R.id.txt_verify_message) != null }
        assertEquals(activity.getString(R.string.signup_verify_message, "cleo@example.org"), view<TextView>(R.id.txt_verify_message)!!.text.toString())
        val user = server.records("users").map { it.asJsonObject }.single { it.get("email").asString == "cleo@example.org" }
        assertEquals(listOf("Cleo", "Ng", "KE"), listOf("firstName", "lastName", "countryCode").map { user.get(it).asString })
    }

    @Test
    fun existingEmailShowsDuplicateUserDialog() {
        fillDetails("ada@example.org")
        TestApp.waitUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() ==
                activity.getString(R.string.signup_duplicate_user_content)
        }
        assertEquals(1, server.records("users").count { it.asJsonObject.get("email").asString == "ada@example.org" })
    }
}

/*
 * Renders markdown with mentions through a Markwon instance and checks which spans become
 * clickable and what each one opens. A signed-in server session is started per test and stopped
 * afterwards, so the profile screen reached from a mention can load its user. Started activities
 * are read from the application shadow in order, so each assertion takes the next intent from the
 * queue.
 */
package com.sollerix.android.attendee.ui.ext

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.TestApp
import com.sollerix.android.attendee.ui.activitiesKt.UserProfileActivity
import io.noties.markwon.Markwon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class MarkdownTest {
    private val application = RuntimeEnvironment.getApplication()
    /**
     * Started once for each test instance and stopped in stop(), so every test gets a fresh
     * signed-in server.
     */
    private val server: BackendServer = TestApp.start("ada@example.org")

    @After
    fun stop() = server.stop()

    @Test
    fun aMentionBecomesALinkThatOpensTheUsersProfile() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // addRalneNoPlugins is used as it stands, and setMarkdownWithMentions below relies on the
        // plugins it adds.
        val markwon = Markwon.builder(activity).addRalneNoPlugins().build()
        val view = TextView(activity)
        // In the "@Name@[id]" syntax the bracketed id is removed from the shown text, leaving
        // "@Name" as the link.
        markwon.setMarkdownWithMentions(view, "Hi @Ben Okafor@[2], see [the site](https://example.com)")

        val text = view.text as Spanned
        assertEquals("Hi @Ben Okafor, see the site", text.toString())
        // Sorting by start offset makes the mention the first span and the markdown link the
        // second.
        val (mention, site) = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals("@Ben Okafor", text.substring(text.getSpanStart(mention), text.getSpanEnd(mention)))

        mention.onClick(view)
        val started = shadowOf(application).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, started.component!!.className)
        // The numeric id in brackets becomes the USER_ID long extra; the 0 default would mean it
        // was missing.
        assertEquals(2L, started.getLongExtra(UserProfileActivity.USER_ID, 0))
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, started).setup().get()
        assertEquals(2L, profile.userId)
        // The profile name is loaded from the server, so the test polls until it is shown.
        TestApp.waitUntil { profile.findViewById<TextView>(R.id.txtName).text.toString() == "Ben Okafor" }

        // Other links keep Markwon's default: a view intent for the address.
        site.onClick(view)
        val browse = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals(Uri.parse("https://example.com"), browse.data)

        // A mention whose id is no number opens nothing.
        markwon.setMarkdownWithMentions(view, "Hi @Ben@[ben]")
        (view.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(view)
        assertNull(shadowOf(application).nextStartedActivity)
    }
}

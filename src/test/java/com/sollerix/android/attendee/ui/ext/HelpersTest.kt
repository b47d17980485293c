/*
 * Checks the UI helper extensions under Robolectric against the application context and a
 * Taiwan-locale copy of it. Country codes are turned into flag text, attendees into a job line, a
 * role and HTML, and text views get color, bold, link and font spans. The dialog helpers are
 * checked on a fragment attached to a real activity, along with the click throttle. Dialogs and
 * posted clicks only settle after the main looper is idled, so each assertion that follows a click
 * waits for that first.
 */
package com.sollerix.android.attendee.ui.ext

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.attendee.AttendeeCategory
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Image
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking
import io.noties.markwon.core.spans.CustomTypefaceSpan
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    /**
     * The plain application context, which the assertions treat as the English baseline.
     */
    private val english: Context = RuntimeEnvironment.getApplication()
    /**
     * The same resources under Locale.TAIWAN, used where the helpers choose their output by
     * locale.
     */
    private val chinese: Context = english.createConfigurationContext(Configuration().apply { setLocale(Locale.TAIWAN) })

    @Test
    fun flagEmojiFromCountryCode() {
        // Two-letter codes are accepted in any case and map to the expected escaped string.
        assertEquals("\uD83C\uDDFA\uD83C\uDDF8", "us".toFlagEmoji(english))
        assertEquals("\uD83C\uDDF9\uD83C\uDDFC", "TW".toFlagEmoji(english))
        // Under the Taiwan locale the code comes back unchanged instead of being converted.
        assertEquals("TW", "TW".toFlagEmoji(chinese))
        // Codes that are not two letters, such as one with a digit or a three-letter code, are
        // returned as given.
        assertEquals("1A", "1A".toFlagEmoji(english))
        assertEquals("USA", "USA".toFlagEmoji(english))
    }

    @Test
    fun attendeeTextAndHtml() {
        val attendee = Attendee(
            firstName = "Ann", lastName = "Lee", category = AttendeeCategory(name = "Speaker"),
            icon = Image(1, "https://img.example/::size::/a.png"), position = "CTO", companyName = "R&D Ltd"
        )
        // The English form joins position and company with "at", and the Taiwan form joins them
        // with a dash.
        assertEquals("CTO at R&D Ltd", attendee.positionAtCompany(english))
        assertEquals("CTO - R&D Ltd", attendee.positionAtCompany(chinese))
        // An empty position leaves only the company, with no joining word.
        assertEquals("R&D Ltd", attendee.copy(position = "").positionAtCompany(english))
        // The role comes from the category name: "Speaker" gives SPEAKER, and any other name falls
        // back to ATTENDEE.
        assertEquals(SpeedNetworking.Role.SPEAKER, attendee.getRole())
        assertEquals(SpeedNetworking.Role.ATTENDEE, attendee.copy(category = AttendeeCategory(name = "Guest")).getRole())
        // The ampersand is escaped in the label because it goes into HTML attributes; the same
        // label is used for title and alt.
        val label = "Ann Lee (CTO at R&amp;D Ltd)"
        // The "::size::" placeholder in the icon URL is replaced with 100.
        assertEquals(
            """<span class="person-representation has-image" title="$label">""" +
                """<img src="https://img.example/100/a.png" title="$label" alt="$label"></span>""",
            attendee.imageHtml(english)
        )

        // The stored model type has no icon, so src is empty and the label is just full name and
        // company in brackets.
        val stored = com.sollerix.android.attendee.model.attendee.Attendee(fullName = "Kim Park", companyName = "Globex")
        assertEquals(
            """<span class="person-representation has-image" title="Kim Park (Globex)">""" +
                """<img src="" title="Kim Park (Globex)" alt="Kim Park (Globex)"></span>""",
            stored.imageHtml(english)
        )
    }

    @Test
    fun spansOnTheWantedParts() {
        val view = TextView(english)
        // The part "5" is found in "Total 5" at index 6, so both spans must cover exactly 6 to 7.
        view.setTextWithColoredPart("Total 5", "5", bold = true, color = Color.RED)
        val text = view.text as Spanned
        val color = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(listOf(6, 7, Color.RED), listOf(text.getSpanStart(color), text.getSpanEnd(color), color.foregroundColor))
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(listOf(6, 7, Typeface.BOLD), listOf(text.getSpanStart(bold), text.getSpanEnd(bold), bold.style))

        var opened = ""
        view.text = "Read the terms and the privacy policy"
        // Each pair links the first match of its phrase: "Read the " is 9 characters, and the
        // second phrase begins after 23.
        view.makeLinks("terms" to View.OnClickListener { opened += "terms" }, "privacy policy" to View.OnClickListener { opened += "+privacy" })
        val links = (view.text as Spanned).let { t -> t.getSpans(0, t.length, ClickableSpan::class.java).sortedBy { t.getSpanStart(it) } }
        assertEquals(listOf(9, 23), links.map { (view.text as Spanned).getSpanStart(it) })
        // Clicking the links in start order must run each listener once, which builds the combined
        // string.
        links.forEach { it.onClick(view) }
        assertEquals("terms+privacy", opened)

        val spannable: Spannable = SpannableString("Hello")
        // The font span is read back from the Spannable that was passed in, so the helper has to
        // change that object in place, across all 5 characters.
        view.setSpannedText(spannable)
        val font = spannable.getSpans(0, 5, CustomTypefaceSpan::class.java).single()
        assertEquals(listOf(0, 5), listOf(spannable.getSpanStart(font), spannable.getSpanEnd(font)))
    }

    @Test
    fun successAndProgressDialogsAndSafeClick() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so the dialog helper has a live host.
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        var closed = false
        // The message is app_name, which reads "Attendee", and the lambda runs when the positive
        // button closes the dialog.
        fragment.onShowSuccess(R.string.app_name, R.string.action_close) { closed = true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Attendee", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs anything the button click posted, so the callback has run
        // before the flag is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(closed)

        // Both forms hand back the dialog they show, so that the caller can dismiss it.
        val progress = fragment.indeterminateProgressDialog("Saving")
        // The fragment form returns a nullable dialog, hence the !!, and it must be the same
        // instance Robolectric saw shown.
        assertTrue(progress === ShadowDialog.getLatestDialog() && progress!!.isShowing)
        // The activity form returns a non-null dialog that is already showing.
        assertTrue(activity.indeterminateProgressDialog("Saving").isShowing)

        // Only the first of two quick taps gets through.
        var taps = 0
        // A bare View is enough because only its click listener is used.
        val button = View(activity)
        // The CompositeDisposable is a fresh one that the test never disposes.
        button.doOnSafeClick(CompositeDisposable()) { taps++ }
        button.performClick()
        button.performClick()
        // Idling the main looper lets any delayed delivery finish, so a second tap let through
        // later would still be counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, taps)
    }
}

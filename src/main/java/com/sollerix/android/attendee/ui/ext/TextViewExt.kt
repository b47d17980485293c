/*
 * Styles a TextView's text with spans, such as clickable links, coloured or bold substrings and a
 * typeface over the whole text, and assigns the result back as the view's text. It also sets
 * compound drawables, their tint and the text colour from resources.
 */
package com.sollerix.android.attendee.ui.ext

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.sollerix.android.attendee.R
import io.noties.markwon.core.spans.CustomTypefaceSpan

/**
 * Each link's string is searched for after the previous match's start, so links must be listed in
 * text order. In "Terms and Privacy", "Terms" is found at 0, then "Privacy" is searched from 1 and
 * found at 10. A missing string resets the search to the start for the next link.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val widget = view as TextView
                // Collapses the selection left by the tap and redraws the view before calling the
                // listener.
                Selection.setSelection(widget.text as Spannable, 0)
                widget.invalidate()
                link.second.onClick(view)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = textPaint.linkColor
                textPaint.isUnderlineText = true
            }
        }
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        if (startIndexOfLink != -1) {
            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    // Without LinkMovementMethod the ClickableSpans would not receive taps.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.setTextWithColoredPart(
    fullText: String,
    coloredText: String,
    bold: Boolean = false,
    @ColorInt color: Int
) {
    val spannable = SpannableStringBuilder(fullText)
    // Only the first occurrence is styled; if coloredText is absent, startIndex is -1 and the text
    // is set without spans.
    val startIndex = fullText.indexOf(coloredText)
    val endIndex = startIndex + coloredText.length

    if (startIndex != -1) {
        spannable.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        if (bold) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    text = spannable
}

/**
 * Passing 0 for the other three sides also removes any start, top or bottom drawable; null clears
 * the end drawable too.
 */
fun TextView.setDrawableEnd(@DrawableRes resId: Int?) {
    setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        resId ?: 0,
        0
    )
}

fun TextView.setDrawableStart(@DrawableRes resId: Int?) {
    setCompoundDrawablesWithIntrinsicBounds(
        resId ?: 0,
        0,
        0,
        0
    )
}

/**
 * As in setTextWithColoredPart, only the first occurrence of boldText is made bold.
 */
fun TextView.setTextWithBold(fullText: String, boldText: String) {
    val spannable = SpannableStringBuilder(fullText)
    val startIndex = fullText.indexOf(boldText)
    val endIndex = startIndex + boldText.length

    if (startIndex != -1) {
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    text = spannable
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) =
    setTextColor(ContextCompat.getColor(context, colorRes))

fun TextView.setDrawableTintColorRes(@ColorRes colorRes: Int) =
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))

fun TextView.getSpannedText(): Spannable = SpannableString.valueOf(text)

fun TextView.setSpannedText(spannable: Spannable?) {
    // The font span is added only when the font loads and only on API 28 or newer. It is set on
    // the passed spannable itself and covers its whole length; because it is inclusive at the end,
    // it also extends over text appended later. A null spannable clears the text.
    if (spannable != null) {
        // apply the app's regular font across the whole spanned text
        ResourcesCompat.getFont(context, R.font.regular)?.let { font ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                spannable.setSpan(
                    CustomTypefaceSpan.create(font, true),
                    0,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
    }
    text = spannable
}

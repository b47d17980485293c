/*
 * Null and empty text count as equal, so setting null on an empty view changes nothing.
 */
package com.sollerix.android.attendee.ui.ext

import android.widget.TextView

/** Sets the text only when it differs, so text watchers do not fire for a value they sent. */
fun TextView.setTextIfNotEquals(text: String?) {
    if (this.text?.toString() != text.orEmpty()) setText(text)
}

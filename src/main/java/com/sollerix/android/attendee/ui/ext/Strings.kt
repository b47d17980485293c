/*
 * Turns a two-letter country code into its flag emoji, and returns the input unchanged for any
 * other length, for non-letters, or for "TW" when the app language is Chinese.
 */
package com.sollerix.android.attendee.ui.ext

import android.content.Context
import com.sollerix.android.attendee.utils.CommonUtil

fun String.toFlagEmoji(context: Context): String {
    if (CommonUtil.getLanguageCode(context).equals("zh", ignoreCase = true)
        && this.equals("TW", ignoreCase = true)
    ) return this
    if (this.length != 2) {
        return this
    }

    val countryCodeCaps = this.uppercase()

    // Maps A–Z onto regional indicator symbols: "us" becomes "US", 'U' gives 0x1F1FA and 'S' gives
    // 0x1F1F8.
    val cp1 = Character.codePointAt(countryCodeCaps, 0) - 0x41 + 0x1F1E6
    val cp2 = Character.codePointAt(countryCodeCaps, 1) - 0x41 + 0x1F1E6

    val firstChar = countryCodeCaps[0]
    val secondChar = countryCodeCaps[1]

    return if (firstChar.isLetter() && secondChar.isLetter()) {
        String(Character.toChars(cp1)) + String(Character.toChars(cp2))
    } else {
        this
    }
}

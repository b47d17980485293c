package com.sollerix.android.attendee.utils

import android.content.Context

object CommonUtil {

    /**
     * "Given Family"; a blank part is left out, so one name alone has no stray space.
     */
    @JvmStatic
    fun buildName(first: String, last: String): String =
        listOf(first, last).filter { it.isNotBlank() }.joinToString(" ") { it.trim() }

    /**
     * The language of the context's first locale, e.g. "zh" for zh-TW, "en" for en-US.
     */
    @JvmStatic
    fun getLanguageCode(context: Context): String =
        context.resources.configuration.locales[0].language
}

/*
 * Both converters build a new java.text.DateFormat on every call, using the first locale of the
 * context's configuration and the given zone, so no formatter is shared between threads.
 * getTimeOutputFormat looks for any letter a in the saved date format: "dd/MM/yyyy hh:mm a" gives
 * "hh:mm a", and a missing preference gives "HH:mm".
 */
package com.sollerix.android.attendee.utils

import android.content.Context
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

object DateTimeFormatterLocale {

    /**
     * The date of millis in the given zone, in the medium style of the context's locale
     * (e.g. "Mar 5, 2024" in English).
     */
    fun convertLongToDateString(context: Context, millis: Long, timeZoneId: String): String {
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM, context.resources.configuration.locales[0])
        // An id that TimeZone does not know yields GMT, not an error.
        format.timeZone = TimeZone.getTimeZone(timeZoneId)
        return format.format(Date(millis))
    }

    /** The pattern of times of day: 24-hour, unless the user's date format asks for am/pm ("a"). */
    @JvmStatic
    fun getTimeOutputFormat(spInstance: SPInstance): String =
        if (spInstance.userPreference?.dateFormat?.contains("a") == true) "hh:mm a" else "HH:mm"

    /** The date and time of millis in the given zone, in the medium style of the context's locale. */
    fun convertLongToDateTimeString(context: Context, millis: Long, timeZoneId: String): String {
        val locale = context.resources.configuration.locales[0]
        // The time uses the SHORT style, so seconds are left out.
        val format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale)
        format.timeZone = TimeZone.getTimeZone(timeZoneId)
        return format.format(Date(millis))
    }
}

/*
 * Event helpers for screens: whether the event is running or open to speed networking, its
 * formatted date range, and opening its place in a maps app. Times come from getStartTime and
 * getEndTime with a context, and a missing time makes both checks false.
 */
package com.sollerix.android.attendee.ui.ext

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.startExternalAppOrWebView
import org.joda.time.DateTime

/** Whether the event is running now. */
fun Event.isOnGoing(context: Context): Boolean {
    val start = getStartTime(context) ?: return false
    val end = getEndTime(context) ?: return false
    val now = DateTime.now()
    // The start counts and the end does not: for 09:00 to 17:00, 09:00 is ongoing and 17:00 is
    // not.
    return !now.isBefore(start) && now.isBefore(end)
}

/** Speed networking can be joined from an hour before the event starts until it ends. */
fun Event.showJoinSN(context: Context): Boolean {
    val start = getStartTime(context) ?: return false
    val end = getEndTime(context) ?: return false
    val now = DateTime.now()
    // For a 10:00 start, joining opens at 09:00 and closes when the event ends.
    return !now.isBefore(start.minusHours(1)) && now.isBefore(end)
}

/**
 * "Mon, 12 May 2025 09:00 - 17:00" for a one-day event, "12 May 2025 09:00 - 14 May 2025 17:00" otherwise, in the
 * user's date format; the nullTime text when a time is missing.
 */
fun Event.dateTimeRange(context: Context, spInstance: SPInstance, @StringRes nullTimeRes: Int): String {
    val start = getStartTime(context)
    val end = getEndTime(context)
    if (!CommonUtil.isValidEventDate(start) || !CommonUtil.isValidEventDate(end)) return context.getString(nullTimeRes)
    val date = spInstance.userPreference?.dateFormat ?: "dd MMM yyyy"
    val time = DateTimeFormatterLocale.getTimeOutputFormat(spInstance)
    // Days are compared as calendar dates, so 23:00 to 01:00 the next morning uses the longer
    // form.
    return if (start!!.toLocalDate() == end!!.toLocalDate()) {
        "${start.toString("EEE, $date $time")} - ${end.toString(time)}"
    } else {
        "${start.toString("$date $time")} - ${end.toString("$date $time")}"
    }
}

/** Shows the event's place in the maps app: at its coordinate if known, else searched by address. */
fun Event.redirectToMap(context: Context) {
    val coordinate = location.coordinate
    // With a coordinate, the map centres on it and queries it. Otherwise it centres at 0,0 and
    // searches the encoded address, so "1 Main St" becomes q=1%20Main%20St.
    val uri = if (coordinate != null) {
        "geo:${coordinate.latitude},${coordinate.longitude}?q=${coordinate.latitude},${coordinate.longitude}"
    } else {
        "geo:0,0?q=" + Uri.encode(CommonUtil.getFullAddress(location))
    }
    context.startExternalAppOrWebView(uri)
}

/*
 * Display helpers for two attendee model types. They cover a full name, a role taken from the
 * category, and a position-and-company line that depends on the device language. They also build
 * an HTML image tag whose label uses that line, so the image helpers inherit its language rules.
 */
package com.sollerix.android.attendee.ui.ext

import android.content.Context
import android.text.TextUtils

import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking
import com.sollerix.android.attendee.utils.CommonUtil

import java.util.Locale

val Attendee.fullName: String
   get() = CommonUtil.buildName(firstName.orEmpty(), lastName.orEmpty())

fun Attendee.getRole(): SpeedNetworking.Role {
    try {
        // The category's enum name is upper-cased with an English locale, so the device locale
        // can't change the letters, and is then matched against Role names.
        return SpeedNetworking.Role.valueOf(category.name.uppercase(Locale.ENGLISH))
    } catch (e: java.lang.IllegalArgumentException) {
        // A category with no matching Role falls back to ATTENDEE instead of throwing.
        return SpeedNetworking.Role.ATTENDEE
    }
}

fun Attendee.imageHtml(context: Context): String {
    // Label and URL are HTML-escaped because both are placed inside attribute values.
    val label = TextUtils.htmlEncode("$fullName (${positionAtCompany(context)})")
    // The ::size:: placeholder in the icon URI is replaced with 100.
    val src = TextUtils.htmlEncode(icon.uri.replace("::size::","100"))
    return buildString {
        append("""<span class="person-representation has-image" title="$label">""")
        append("""<img src="$src" title="$label" alt="$label">""")
        append("</span>")
    }
}

fun Attendee.positionAtCompany(context: Context): String {
    return when {
        // Example: an empty position with company "Acme" gives "Acme". Position "CTO" gives "CTO
        // at Acme", or "CTO - Acme" for zh. With no company, both nulls give "".
        position.isNullOrEmpty() && companyName != null -> companyName
        companyName != null && CommonUtil.getLanguageCode(context) == "zh" -> position + " - " + companyName
        companyName != null -> "$position at $companyName"
        else -> position ?: ""
    }
}

fun com.sollerix.android.attendee.model.attendee.Attendee.positionAtCompany(context: Context): String {
    return when {
        // Same rules as the other positionAtCompany, but it reads positionTitle.
        companyName != null && positionTitle.isNullOrEmpty() -> companyName!!
        companyName != null && CommonUtil.getLanguageCode(context) == "zh" -> positionTitle + " - " + companyName
        companyName != null -> "$positionTitle at $companyName"
        else -> positionTitle ?: ""
    }
}

fun com.sollerix.android.attendee.model.attendee.Attendee.imageHtml(context: Context): String {
    val label = TextUtils.htmlEncode("$fullName (${positionAtCompany(context)})")
    // A missing image or URI leaves the src attribute empty.
    val src = TextUtils.htmlEncode(image?.uri?.replace("::size::", "100").orEmpty())
    return buildString {
        append("""<span class="person-representation has-image" title="$label">""")
        append("""<img src="$src" title="$label" alt="$label">""")
        append("</span>")
    }
}

/*
 * Formatting helpers with no state, also reachable from Java as static methods through @JvmStatic,
 * as PolicyURLandTerms uses convertDpToPixel. The text joiners drop nulls and blank parts before
 * joining. For example, buildName(" Ada ", null) gives "Ada", getFullAddress(null) gives "", and
 * getNameInitial("ada", " ") gives "A", because a blank part has no first character.
 * isValidEventDate is false for null and for every year up to 1970. makeQrCodeUrl appends
 * "events/42/qr-codes/ABC" for event 42 and barcode "ABC" straight to the base-URL system
 * property, so that base must end with a slash; when the property is unset it falls back to "/".
 */
package com.sollerix.android.attendee.utils

import android.content.Context
import android.util.TypedValue
import com.sollerix.android.attendee.di.module.ApiModule
import com.sollerix.android.attendee.models.Location
import org.joda.time.DateTime

/**
 * getMoney uses Locale.US, so the decimal separator is a dot on every device, and it adds no
 * grouping: 1234.5 gives "1234.50".
 */
object CommonUtil {

    /**
     * "Given Family"; a blank part is left out, so one name alone has no stray space.
     */
    @JvmStatic
    fun buildName(first: String?, last: String?): String =
        listOfNotNull(first, last).filter { it.isNotBlank() }.joinToString(" ") { it.trim() }

    /**
     * The language of the context's first locale, e.g. "zh" for zh-TW, "en" for en-US.
     */
    @JvmStatic
    fun getLanguageCode(context: Context): String =
        context.resources.configuration.locales[0].language

    /** Dates before 1971 are the server's "not set" value. */
    @JvmStatic
    fun isValidEventDate(dateTime: DateTime?): Boolean = dateTime != null && dateTime.year > 1970

    /** The place's name, address and city, comma-separated, without empty parts. */
    @JvmStatic
    fun getFullAddress(location: Location?): String =
        listOfNotNull(location?.name, location?.address, location?.cityName).filter { it.isNotBlank() }.joinToString(", ")

    /** The initials of a name, upper-cased: "Ada Lane" gives "AL". */
    @JvmStatic
    fun getNameInitial(first: String?, last: String?): String =
        listOfNotNull(first, last).mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }.joinToString("")

    /** The two texts joined by a comma; an empty one is left out. */
    @JvmStatic
    fun getStringWithComma(context: Context, first: String?, second: String?): String =
        listOfNotNull(first, second).filter { it.isNotBlank() }.joinToString(", ")

    /**
     * applyDimension multiplies by the screen density and toInt drops the fraction: 15 dp at
     * density 1.5 is 22.5, giving 22.
     */
    @JvmStatic
    fun convertDpToPixel(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /** An amount with two decimals: 70.5 gives "70.50". */
    @JvmStatic
    fun getMoney(amount: Double): String = String.format(java.util.Locale.US, "%.2f", amount)

    /** The server's address of the QR code image of a ticket's barcode. */
    @JvmStatic
    fun makeQrCodeUrl(barcode: String?, eventId: Long): String =
        System.getProperty(ApiModule.BASE_URL_SETTING, "/") + "events/$eventId/qr-codes/$barcode"
}

/*
 * Both senders build an implicit intent, ACTION_SENDTO with a mailto: address or ACTION_DIAL with
 * a tel: number, and pass it to safeStartActivity. That method turns a missing handler app into a
 * short toast instead of a crash. ACTION_DIAL only fills in the dialer, so no call starts without
 * the user.
 */
package com.sollerix.android.attendee.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/** Starts the activity, or says so when no app on the device handles the intent. */
fun Context.safeStartActivity(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, "No app can open this", Toast.LENGTH_SHORT).show()
    }
}

object IntentSender {
    /** Opens an e-mail to that address. */
    fun email(context: Context, address: String) =
        context.safeStartActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))
}

object PhoneEmailUtils {
    /** Opens the dialer with that number. */
    fun callPhone(context: Context, phone: String) =
        context.safeStartActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}

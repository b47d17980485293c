package com.sollerix.android.attendee.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the address in the app that handles it (a meeting app, the browser). */
fun Context.startExternalAppOrWebView(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        ErrorHandler.handleError(this, e)
    }
}

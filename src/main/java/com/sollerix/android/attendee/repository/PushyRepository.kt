/*
 * Gets a push token from the Pushy SDK, sends it to the server with the platform "android", and
 * returns it.
 */
package com.sollerix.android.attendee.repository

import android.content.Context
import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.WebService
import com.sollerix.android.attendee.utils.SPInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.pushy.sdk.Pushy

/** Registers this device with the push service and tells the server its token. */
class PushyRepository(
    private val context: Context,
    private val webService: WebService
) {

    /** Returns the device's push token. */
    suspend fun setup(): String {
        // Pushy.register blocks, so it runs on the IO dispatcher; the server call that follows
        // runs back on the caller's context.
        val token = withContext(Dispatchers.IO) { Pushy.register(context) }
        // If requireValue throws here, no token is returned, even though Pushy has already
        // registered the device.
        webService.registerDevice(mapOf("token" to token, "platform" to "android")).requireValue()
        return token
    }
}

/*
 * Wraps two web service calls, each with a one-entry map body, that return the response value. A
 * node name yields a token, and that token is then sent to be authorized.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.WebService
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/** Fetches and authorizes the global token that signs the user in on another node. */
class GlobalTokenRepository(
    private val webService: WebService
) {

    /**
     * Subscribes on the io scheduler, so the request leaves the subscriber's thread.
     */
    fun globalToken(node: String): Single<String> =
        webService.globalToken(mapOf("node" to node))
            .subscribeOn(Schedulers.io())
            .map { it.requireValue() }

    /**
     * Runs on the caller's coroutine dispatcher; no scheduler is involved.
     */
    suspend fun globalTokenAuthorize(globalToken: String): String =
        webService.globalTokenAuthorize(mapOf("token" to globalToken)).requireValue()
}

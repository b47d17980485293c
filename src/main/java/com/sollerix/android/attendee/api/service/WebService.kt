/*
 * Assorted session and social calls: refresh and logout, block status, device push registration,
 * global tokens, business cards, profile privacy, public profiles and chat threads. Suspend
 * functions and RxJava Singles are mixed, so each caller must use the style its method declares.
 * Map bodies go out as JSON objects. addBusinessCard sends an empty RequestBody because the user
 * is named only in the path.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.request.RequestBody
import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.model.BusinessCard
import com.sollerix.android.attendee.model.ProfilePrivacy
import com.sollerix.android.attendee.model.User
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * addBusinessCard takes the user id as a String, while shareMyBusinessCard and the other user
 * calls take a Long. openDirectThread's body map carries the other user's id as a Long, yet the
 * thread id comes back as a String.
 */
interface WebService {

    /** Extends the session; the value is its token. */
    @POST("sessions/refresh")
    suspend fun refreshSession(): GenericApiResponse<String>

    /**
     * logout sends no id and no body, only a DELETE on sessions, and its value is a Boolean.
     */
    @DELETE("sessions")
    suspend fun logout(): GenericApiResponse<Boolean>

    /** Whether the signed-in user has blocked that user. */
    @GET("users/{userId}/block-status")
    fun loadBlockUser(@Path("userId") userId: Long): Single<GenericApiResponse<Boolean>>

    /** Registers this device's push token for the signed-in user. */
    @POST("devices")
    suspend fun registerDevice(@Body device: Map<String, String>): GenericApiResponse<Boolean>

    /** A global token that signs the user in on the given node. */
    @POST("global-tokens")
    fun globalToken(@Body body: Map<String, String>): Single<GenericApiResponse<String>>

    /** Authorizes a global token; the value is the token the node's pages accept. */
    @POST("global-tokens/authorize")
    suspend fun globalTokenAuthorize(@Body body: Map<String, String>): GenericApiResponse<String>
    /** Saves that user's business card in the signed-in user's list; the value is the card. */
    @POST("business-cards/users/{userId}")
    fun addBusinessCard(@Path("userId") userId: String, @Body body: RequestBody): Single<GenericApiResponse<BusinessCard>>
    /** Hands the signed-in user's business card to that user (it is saved in their list); the value is the card. */
    @POST("business-cards/users/{userId}/share")
    fun shareMyBusinessCard(@Path("userId") userId: Long): Single<GenericApiResponse<BusinessCard>>
    /** The business cards the signed-in user has saved. */
    @GET("business-cards")
    suspend fun getSavedBusinessCards(): GenericApiResponse<List<BusinessCard>>

    /** What the user in the path lets the signed-in user do with their profile. */
    @GET("users/{userId}/profile-privacy")
    fun getProfilePrivacy(@Path("userId") userId: Long): Single<GenericApiResponse<ProfilePrivacy>>

    /** Another user's public profile. */
    @GET("users/{userId}/profile")
    fun getUserProfile(@Path("userId") userId: Long): Single<GenericApiResponse<User>>

    /** The id of the direct-message thread with the user in the body, created if there is none. */
    @POST("chat-threads")
    fun openDirectThread(@Body body: Map<String, Long>): Single<GenericApiResponse<String>>
}

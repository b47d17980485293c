/*
 * Event endpoints in two styles. The list and like calls are suspend functions that return the
 * domain Event. The detail, template, sections, sponsors, directory settings, exhibitors, invoices
 * and ticket-flag calls are RxJava Singles, and the detail call uses the models Event aliased as
 * EventModel. eventDetails and ticketQRCodeIsShow hit the same events/{id} path.
 * ticketQRCodeIsShow narrows the answer with a projection, which Request.toString joins into one
 * comma-separated value.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.domain.models.Event
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import com.sollerix.android.attendee.api.request.Request
import com.sollerix.android.attendee.model.InvoiceEventTransaction
import com.sollerix.android.attendee.models.Event as EventModel
import com.sollerix.android.attendee.models.EventDashboardSection
import com.sollerix.android.attendee.models.EventDirectorySetting
import com.sollerix.android.attendee.models.EventTemplate
import com.sollerix.android.attendee.models.EventTicketFlags
import com.sollerix.android.attendee.models.Exhibitor
import com.sollerix.android.attendee.models.OrganizerSponsorCategory
import com.sollerix.android.attendee.models.TransactionKT
import io.reactivex.Single
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * getEvents sends stages, toDefine, sort, selfCheckIn and claimPointTypes on every request;
 * registered and limit are left out of the URL when they are null.
 */
interface EventApiService {

    /** An organisation's events in the given stages (comma-separated); sort is "field,ASC|DESC". */
    @GET("organizations/{orgId}/events")
    suspend fun getEvents(
        @Path("orgId") orgId: Long,
        @Query("stages") stages: String,
        @Query("registered") registered: Boolean?,
        @Query("toDefine") toDefine: Boolean,
        @Query("sort") sort: String,
        @Query("selfCheckIn") selfCheckIn: Boolean,
        @Query("claimPointTypes") claimPointTypes: Boolean,
        @Query("limit") limit: Int?
    ): GenericApiResponse<List<Event>>

    /**
     * Like and unlike share one path and differ only by method, PUT against DELETE; each answers
     * with an Event.
     */
    @PUT("events/{eventId}/like")
    suspend fun likeEvent(@Path("eventId") eventId: Long): GenericApiResponse<Event>

    @DELETE("events/{eventId}/like")
    suspend fun unlikeEvent(@Path("eventId") eventId: Long): GenericApiResponse<Event>
    /**
     * The language code goes out as the lang query; getEvents sends none.
     */
    @GET("events/{id}")
    fun eventDetails(@Path("id") eventId: Long, @Query("lang") languageCode: String): Single<GenericApiResponse<EventModel>>

    @GET("events/{id}/template")
    fun getTemplate(@Path("id") eventId: Long): Single<GenericApiResponse<EventTemplate>>

    @GET("events/{id}/sections")
    fun customPageListAndVisible(@Path("id") eventId: Long): Single<GenericApiResponse<List<EventDashboardSection>>>

    /**
     * Sponsors come back grouped as OrganizerSponsorCategory entries, not as a flat list.
     */
    @GET("events/{id}/sponsors")
    fun organizerPublicSponsorList(@Path("id") eventId: Long): Single<GenericApiResponse<List<OrganizerSponsorCategory>>>

    /**
     * Returns a single settings object, not a list.
     */
    @GET("events/{id}/directory-settings")
    fun eventDirectorySettings(@Path("id") eventId: Long): Single<GenericApiResponse<EventDirectorySetting>>

    /**
     * Like eventDetails, the exhibitors call takes the language code as lang.
     */
    @GET("events/{id}/exhibitors")
    fun exhibitors(@Path("id") eventId: Long, @Query("lang") languageCode: String): Single<GenericApiResponse<List<Exhibitor>>>

    /**
     * Both ids go in the path, so the invoices are looked up within that event's transaction.
     */
    @GET("events/{id}/transactions/{transactionId}/invoices")
    fun getTransactionInvoice(@Path("id") eventId: Long, @Path("transactionId") transactionId: Long): Single<GenericApiResponse<List<InvoiceEventTransaction>>>

    /** The event's e-ticket and GDPR flags (the fields named in the request's projection). */
    @GET("events/{id}")
    fun ticketQRCodeIsShow(@Path("id") eventId: Long, @Query("projection") request: Request): Single<GenericApiResponse<EventTicketFlags>>

    /** The user's orders for the event (bought, or holding one of their tickets). */
    @GET("events/{id}/transactions/me")
    suspend fun myTransactions(@Path("id") eventId: Long): GenericApiResponse<List<TransactionKT>>
}

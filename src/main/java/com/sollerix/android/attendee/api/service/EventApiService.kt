package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.request.Request
import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.model.InvoiceEventTransaction
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.EventDashboardSection
import com.sollerix.android.attendee.models.EventDirectorySetting
import com.sollerix.android.attendee.models.EventTemplate
import com.sollerix.android.attendee.models.EventTicketFlags
import com.sollerix.android.attendee.models.Exhibitor
import com.sollerix.android.attendee.models.OrganizerSponsorCategory
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EventApiService {

    @GET("events/{id}")
    fun eventDetails(@Path("id") eventId: Long, @Query("lang") languageCode: String): Single<GenericApiResponse<Event>>

    @GET("events/{id}/template")
    fun getTemplate(@Path("id") eventId: Long): Single<GenericApiResponse<EventTemplate>>

    @GET("events/{id}/sections")
    fun customPageListAndVisible(@Path("id") eventId: Long): Single<GenericApiResponse<List<EventDashboardSection>>>

    @GET("events/{id}/sponsors")
    fun organizerPublicSponsorList(@Path("id") eventId: Long): Single<GenericApiResponse<List<OrganizerSponsorCategory>>>

    @GET("events/{id}/directory-settings")
    fun eventDirectorySettings(@Path("id") eventId: Long): Single<GenericApiResponse<EventDirectorySetting>>

    @GET("events/{id}/exhibitors")
    fun exhibitors(@Path("id") eventId: Long, @Query("lang") languageCode: String): Single<GenericApiResponse<List<Exhibitor>>>

    @GET("events/{id}/transactions/{transactionId}/invoices")
    fun getTransactionInvoice(@Path("id") eventId: Long, @Path("transactionId") transactionId: Long): Single<GenericApiResponse<List<InvoiceEventTransaction>>>

    /** The event's e-ticket and GDPR flags (the fields named in the request's projection). */
    @GET("events/{id}")
    fun ticketQRCodeIsShow(@Path("id") eventId: Long, @Query("projection") request: Request): Single<GenericApiResponse<EventTicketFlags>>
}

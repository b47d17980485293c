/*
 * Two suspend calls into an organisation's company directory, featured and newest, which share one
 * limit parameter and one result type.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.model.CorporateMember
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit drops a null query value, so limit = null asks for every company, while limit = 5
 * appends ?limit=5.
 */
interface CorporateMemberApiService {

    /** The organisation's featured member companies, newest first, at most limit (all without one). */
    @GET("organizations/{orgId}/directory/companies/featured")
    suspend fun getFeaturedCorporateMembers(@Path("orgId") orgId: Long, @Query("limit") limit: Int?): GenericApiResponse<List<CorporateMember>>

    /** The organisation's newest member companies, at most limit (all without one). */
    @GET("organizations/{orgId}/directory/companies/newest")
    suspend fun getNewestCorporateMembers(@Path("orgId") orgId: Long, @Query("limit") limit: Int?): GenericApiResponse<List<CorporateMember>>
}

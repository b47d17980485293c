/*
 * RxJava Single calls for an organisation's member directory, featured and newest. They mirror the
 * company calls in CorporateMemberApiService but are not suspend functions.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit drops a null limit from the query; limit = 3 asks for at most three members.
 */
interface MembershipApi {

    /** The organisation's featured members, newest first, at most limit (all without one). */
    @GET("organizations/{orgId}/directory/members/featured")
    fun getFeaturedMembers(@Path("orgId") orgId: Long, @Query("limit") limit: Int?): Single<GenericApiResponse<List<MembershipDirectoryKt>>>

    /** The organisation's newest members, at most limit (all without one). */
    @GET("organizations/{orgId}/directory/members/newest")
    fun getNewestMembers(@Path("orgId") orgId: Long, @Query("limit") limit: Int?): Single<GenericApiResponse<List<MembershipDirectoryKt>>>
}

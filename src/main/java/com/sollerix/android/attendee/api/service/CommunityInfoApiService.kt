/*
 * One suspend call that lists an organisation's community info entries, wrapped in
 * GenericApiResponse so that requireValue can unwrap it.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.domain.models.CommunityInfo
import retrofit2.http.GET
import retrofit2.http.Path

interface CommunityInfoApiService {

    @GET("organizations/{orgId}/community-info")
    suspend fun getCommunityInfoList(@Path("orgId") orgId: Long): GenericApiResponse<List<CommunityInfo>>
}

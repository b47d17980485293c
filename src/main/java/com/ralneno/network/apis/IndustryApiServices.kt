/*
 * Retrofit suspend call for the industry list; requireValue can unwrap its GenericApiResponse
 * wrapper.
 */
package com.ralneno.network.apis

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.model.industry.IndustryEmbedded
import retrofit2.http.GET

interface IndustryApiServices {

    @GET("industries")
    suspend fun getIndustries(): GenericApiResponse<List<IndustryEmbedded>>
}

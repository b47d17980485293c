/*
 * Retrofit suspend call for the country list, which comes wrapped in ValueResponse rather than
 * GenericApiResponse.
 */
package com.ralneno.network.apis

import com.ralneno.network.response.ValueResponse
import com.sollerix.android.attendee.model.Country
import retrofit2.http.GET

interface CountryApiServices {

    @GET("countries")
    suspend fun getCountries(): ValueResponse<List<Country>>
}

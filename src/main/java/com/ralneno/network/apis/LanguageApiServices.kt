/*
 * Retrofit suspend call for the languages as code-name pairs, wrapped in GenericApiResponse like
 * the other lookups.
 */
package com.ralneno.network.apis

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.model.CodeNameStringDB
import retrofit2.http.GET

interface LanguageApiServices {

    @GET("languages")
    suspend fun getLanguages(): GenericApiResponse<List<CodeNameStringDB>>
}

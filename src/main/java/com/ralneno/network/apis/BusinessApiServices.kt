/*
 * Retrofit suspend calls that fetch the business-function and business-role lists, each wrapped in
 * GenericApiResponse; the paths are relative to the Retrofit base URL.
 */
package com.ralneno.network.apis

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.db.models.BusinessFunctionDB
import com.sollerix.android.attendee.db.models.BusinessRoleDB
import retrofit2.http.GET

interface BusinessApiServices {

    @GET("business-functions")
    suspend fun getBusinessFunctions(): GenericApiResponse<List<BusinessFunctionDB>>

    @GET("business-roles")
    suspend fun getBusinessRoles(): GenericApiResponse<List<BusinessRoleDB>>
}

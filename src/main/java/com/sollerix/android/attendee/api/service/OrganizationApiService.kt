package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.model.Organization
import retrofit2.http.GET

interface OrganizationApiService {

    /** The user's organisations; the one that is current comes with isCurrent. */
    @GET("users/me/organizations")
    suspend fun getMyOrganizations(): GenericApiResponse<List<Organization>>
}

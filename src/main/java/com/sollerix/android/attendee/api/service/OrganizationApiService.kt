package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.domain.models.RolePermission
import com.sollerix.android.attendee.model.Organization
import retrofit2.http.GET
import retrofit2.http.Path

interface OrganizationApiService {

    /** The user's organisations; the one that is current comes with isCurrent. */
    @GET("users/me/organizations")
    suspend fun getMyOrganizations(): GenericApiResponse<List<Organization>>

    /** The signed-in user's role in one of the organisation's communities. */
    @GET("organizations/{orgId}/communities/{communityId}/role-permission")
    suspend fun getRolePermission(@Path("orgId") orgId: Long, @Path("communityId") communityId: Long): GenericApiResponse<RolePermission>
}

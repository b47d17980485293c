/*
 * Organisation calls. The suspend ones list the user's organisations and read a community role.
 * The RxJava Singles read the public profile and handle the user's GDPR consent. getMyContacts
 * returns the current gdprStatus, and updateGdprStatus answers with an OrgContactResponse.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.domain.models.RolePermission
import com.sollerix.android.attendee.api.response.OrgContactResponse
import com.sollerix.android.attendee.api.response.OrgProfileResponse
import com.sollerix.android.attendee.model.Organization
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Every method takes the organisation as a path id except getMyOrganizations, which addresses the
 * user as me instead.
 */
interface OrganizationApiService {

    /** The user's organisations; the one that is current comes with isCurrent. */
    @GET("users/me/organizations")
    suspend fun getMyOrganizations(): GenericApiResponse<List<Organization>>

    /** The signed-in user's role in one of the organisation's communities. */
    @GET("organizations/{orgId}/communities/{communityId}/role-permission")
    suspend fun getRolePermission(@Path("orgId") orgId: Long, @Path("communityId") communityId: Long): GenericApiResponse<RolePermission>
    /**
     * Only the profile call takes a language code, which it sends as lang.
     */
    @GET("organizations/{id}/profile")
    fun getOrgProfile(@Path("id") orgId: Long, @Query("lang") languageCode: String): Single<GenericApiResponse<OrgProfileResponse>>

    /** The user's contact record(s) with the organisation, with the GDPR consent status. */
    @GET("organizations/{id}/contacts/me")
    fun getMyContacts(@Path("id") orgId: Long): Single<GenericApiResponse<List<OrgContactResponse>>>

    /** Records the user's GDPR consent ("YES" or "NO") with the organisation. */
    @PUT("organizations/{id}/contacts/me/gdpr")
    fun updateGdprStatus(@Path("id") orgId: Long, @Body body: Map<String, String>): Single<GenericApiResponse<OrgContactResponse>>
}

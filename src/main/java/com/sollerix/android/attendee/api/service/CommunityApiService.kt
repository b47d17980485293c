/*
 * Community calls, all suspend and all wrapped in GenericApiResponse. The reads go from
 * organisation to communities, from community to members or groups, and from group to members. Two
 * admin writes change a community's ban list, and each answers with a Boolean.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.domain.models.Community
import com.sollerix.android.attendee.domain.models.CommunityMember
import com.sollerix.android.attendee.domain.models.CommunityGroup
import com.sollerix.android.attendee.model.GroupMember
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The two ban calls carry the user differently: banMember sends a map such as userId to 42 as the
 * JSON object body, while unbanMember puts the id in the path. Passing null for isBanned makes
 * Retrofit leave that parameter out, so the server gets no filter.
 */
interface CommunityApiService {

    /** The organisation's active communities. */
    @GET("organizations/{orgId}/communities")
    suspend fun getCommunities(@Path("orgId") orgId: Long): GenericApiResponse<List<Community>>

    /** A community's members; with isBanned set, only the banned or only the others. */
    @GET("communities/{communityId}/members")
    suspend fun getMembers(
        @Path("communityId") communityId: Long,
        @Query("isBanned") isBanned: Boolean?
    ): GenericApiResponse<List<CommunityMember>>

    /** A community's groups. */
    @GET("communities/{communityId}/groups")
    suspend fun getGroups(@Path("communityId") communityId: Long): GenericApiResponse<List<CommunityGroup>>

    /** A group's members with their profile. */
    @GET("groups/{groupId}/members")
    suspend fun getGroupMembers(@Path("groupId") groupId: Long): GenericApiResponse<List<GroupMember>>

    /** Bans the user in the body (`userId`) from the community; admins only. */
    @POST("communities/{communityId}/bans")
    suspend fun banMember(@Path("communityId") communityId: Long, @Body body: Map<String, Long>): GenericApiResponse<Boolean>

    /** Lifts the user's ban from the community; admins only. */
    @DELETE("communities/{communityId}/bans/{userId}")
    suspend fun unbanMember(@Path("communityId") communityId: Long, @Path("userId") userId: Long): GenericApiResponse<Boolean>
}

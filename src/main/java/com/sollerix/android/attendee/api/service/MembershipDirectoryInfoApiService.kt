/*
 * Suspend calls that read an organisation's membership directory: its info, its field settings and
 * its application form fields. MembershipDirectorySettingDataStore keeps the settings call's
 * results for each organisation.
 */
package com.sollerix.android.attendee.api.service

import com.sollerix.android.attendee.api.response.GenericApiResponse
import com.sollerix.android.attendee.db.models.MembershipDirectoryInfoDB
import com.sollerix.android.attendee.model.membershipdirectory.IndividualApplicationForm
import com.sollerix.android.attendee.model.membershipdirectory.MembershipDirectorySettings
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Every call needs an organisation id passed in; none of them reads a current organisation on its
 * own.
 */
interface MembershipDirectoryInfoApiService {

    /**
     * The info comes back as a single MembershipDirectoryInfoDB record rather than a list.
     */
    @GET("organizations/{orgId}/membership-directory-info")
    suspend fun getMembershipDirectoryInfo(@Path("orgId") orgId: Long): GenericApiResponse<MembershipDirectoryInfoDB>

    /** Which member and company fields the organisation's directory shows. */
    @GET("organizations/{orgId}/membership-directory-settings")
    suspend fun getMembershipDirectorySettings(@Path("orgId") orgId: Long): GenericApiResponse<MembershipDirectorySettings>

    /** The fields of the organisation's individual membership application form. */
    @GET("organizations/{orgId}/membership-application-forms")
    suspend fun getIndividualApplicationForms(@Path("orgId") orgId: Long): GenericApiResponse<List<IndividualApplicationForm>>
}

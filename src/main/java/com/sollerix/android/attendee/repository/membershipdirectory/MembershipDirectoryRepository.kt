/*
 * Keeps each organisation's directory settings and forms in memory, in one StateFlow map keyed by
 * organisation id, and fetches them from the server. Nothing here writes them to the database.
 */
package com.sollerix.android.attendee.repository.membershipdirectory

import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.MembershipDirectoryInfoApiService
import com.sollerix.android.attendee.db.AppDatabase
import com.sollerix.android.attendee.model.membershipdirectory.MembershipDirectorySettingsWithForms
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/** The membership directory's settings and members. */
class MembershipDirectoryRepository(
    private val appDatabase: AppDatabase,
    private val service: MembershipDirectoryInfoApiService
) {
    /**
     * Starts empty, so getMembershipDirectorySettings emits nothing for an organisation until
     * fetchDirectorySetting has run for it.
     */
    private val settings = MutableStateFlow<Map<Long, MembershipDirectorySettingsWithForms>>(emptyMap())

    /** The organisation's settings and forms as last fetched; emits once they are. */
    fun getMembershipDirectorySettings(orgId: Long): Flow<MembershipDirectorySettingsWithForms> =
        settings.map { it[orgId] }.filterNotNull()

    suspend fun fetchDirectorySetting(orgId: Long): MembershipDirectorySettingsWithForms {
        // Settings and forms come from two requests made in turn, and both must return before
        // anything is kept.
        val fetched = MembershipDirectorySettingsWithForms(
            service.getMembershipDirectorySettings(orgId).requireValue(),
            service.getIndividualApplicationForms(orgId).requireValue()
        )
        // update builds a new map with this entry added, so other organisations' entries stay and
        // a refetch overwrites this one; readers filtering on this orgId then receive the new
        // value.
        settings.update { it + (orgId to fetched) }
        return fetched
    }
}

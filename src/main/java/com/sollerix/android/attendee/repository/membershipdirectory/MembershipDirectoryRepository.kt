package com.sollerix.android.attendee.repository.membershipdirectory

import com.sollerix.android.attendee.api.service.MembershipDirectoryInfoApiService
import com.sollerix.android.attendee.db.AppDatabase

/** The membership directory's settings and members. */
class MembershipDirectoryRepository(
    private val appDatabase: AppDatabase,
    private val service: MembershipDirectoryInfoApiService
)

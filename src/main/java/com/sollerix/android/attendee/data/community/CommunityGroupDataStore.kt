package com.sollerix.android.attendee.data.community

import com.sollerix.android.attendee.db.AppDatabase

/** The community groups the user has seen, kept for the notification screens. */
class CommunityGroupDataStore(
    private val appDatabase: AppDatabase
)

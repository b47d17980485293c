package com.sollerix.android.attendee.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A business role that a profile can name, as the server lists them. */
@Entity(tableName = "business_role")
data class BusinessRoleDB(
    @PrimaryKey val code: String = "",
    val name: String? = null
)

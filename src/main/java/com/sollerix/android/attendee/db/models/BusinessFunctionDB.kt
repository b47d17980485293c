package com.sollerix.android.attendee.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A business function that a profile can name, as the server lists them. */
@Entity(tableName = "business_function")
data class BusinessFunctionDB(
    @PrimaryKey val code: String = "",
    val name: String? = null
)

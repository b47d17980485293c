package com.sollerix.android.attendee.utils

import android.content.Context

/** Reads strings and colours for classes that have no context of their own. */
class ResourceHelper(
    private val context: Context
)

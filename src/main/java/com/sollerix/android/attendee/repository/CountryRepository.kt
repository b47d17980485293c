package com.sollerix.android.attendee.repository

import android.content.Context
import com.google.gson.Gson
import com.sollerix.android.attendee.utils.SPInstance

class CountryRepository(
    private val spInstance: SPInstance,
    private val gson: Gson,
    private val context: Context
)

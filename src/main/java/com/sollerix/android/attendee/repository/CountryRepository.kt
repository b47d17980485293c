/*
 * Holds the country list in a StateFlow seeded from a JSON string in the preferences.
 * saveCountries writes the preferences and the flow together, so the two stay in step.
 */
package com.sollerix.android.attendee.repository

import android.content.Context
import com.google.gson.Gson
import com.sollerix.android.attendee.model.Country
import com.sollerix.android.attendee.utils.SPInstance
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The countries fetched from the server, kept as JSON in the preferences. */
class CountryRepository(
    private val spInstance: SPInstance,
    private val gson: Gson,
    private val context: Context
) {
    /**
     * load runs once, at construction, so the flow starts with the list saved last, or an empty
     * list if none was.
     */
    private val _countries = MutableStateFlow(load())
    val countries: StateFlow<List<Country>> get() = _countries

    fun saveCountries(countries: List<Country>) {
        spInstance.countries = gson.toJson(countries)
        _countries.value = countries
    }

    /**
     * Gson parses the JSON as an array, which is then turned into a list; a null preference gives
     * an empty list.
     */
    private fun load(): List<Country> =
        spInstance.countries?.let { gson.fromJson(it, Array<Country>::class.java).toList() }.orEmpty()
}

/*
 * Checks how Gson reads a ValueResponse of UserPreferenceDTO: value and errors are read by their
 * JSON keys, and errors stays null when absent.
 */
package com.ralneno.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralneno.network.models.UserPreferenceDTO
import com.ralneno.network.response.ValueResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResponseJsonTest {
    /**
     * Built once through a TypeToken, so Gson knows the generic argument and creates a
     * UserPreferenceDTO rather than a map.
     */
    private val type = object : TypeToken<ValueResponse<UserPreferenceDTO>>() {}.type

    @Test
    fun readsValueAndErrorsByTheirJsonNames() {
        // The JSON key 24HourFormat differs from the property is24HourFormat, so the first
        // assertion holds only if the DTO maps that JSON name.
        val json = """{"value":{"24HourFormat":true,"dateFormat":"dd/MM"},"errors":[{"code":-1002,"messages":["taken"]}]}"""
        val response: ValueResponse<UserPreferenceDTO> = Gson().fromJson(json, type)
        assertEquals(UserPreferenceDTO(dateFormat = "dd/MM", is24HourFormat = true), response.value)
        assertEquals(-1002, response.errors!!.single().code)
        assertEquals(listOf("taken"), response.errors!!.single().messages)
    }

    @Test
    fun errorsStayNullWhenTheServerSendsNone() {
        val response: ValueResponse<UserPreferenceDTO> = Gson().fromJson("""{"value":{}}""", type)
        assertNull(response.errors)
        // An empty value object must give false for the missing flag.
        assertEquals(false, response.value.is24HourFormat)
    }
}

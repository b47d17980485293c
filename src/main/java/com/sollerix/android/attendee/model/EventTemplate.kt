/*
 * Holds an event template's optional id, kept as a string.
 */
package com.sollerix.android.attendee.model

data class EventTemplate(
    val templateId: String? = null
)

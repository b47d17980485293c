/*
 * Holds an event collaborator's id and its optional name.
 */
package com.sollerix.android.attendee.model

data class EventCollaborator(
    val id: Long = 0,
    val name: String? = null
)

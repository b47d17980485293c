/*
 * Holds a gamification badge's id and its optional name.
 */
package com.sollerix.android.attendee.model.gamification

data class GamificationBadge(
    val id: Long = 0,
    val name: String? = null
)

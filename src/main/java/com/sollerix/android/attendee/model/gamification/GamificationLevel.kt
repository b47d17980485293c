/*
 * Holds a level number and that level's optional name.
 */
package com.sollerix.android.attendee.model.gamification

data class GamificationLevel(
    val level: Int = 0,
    val name: String? = null
)

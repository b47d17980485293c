/*
 * Pairs an industry's optional code with its optional name.
 */
package com.sollerix.android.attendee.model.industry

data class IndustryEmbedded(
    val code: String? = null,
    val name: String? = null
)

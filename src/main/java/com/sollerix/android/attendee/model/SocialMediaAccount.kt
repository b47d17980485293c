/*
 * Pairs a social media account's optional type with its optional url.
 */
package com.sollerix.android.attendee.model

data class SocialMediaAccount(
    val type: String? = null,
    val url: String? = null
)

package com.sollerix.android.attendee.model

/**
 * A saved business card. The names are never null, as CommonUtil.buildName takes them;
 * the company may be missing.
 */
data class BusinessCard(
    val id: Long = 0,
    val givenName: String = "",
    val familyName: String = "",
    val companyName: String? = null
)

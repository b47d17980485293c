package com.sollerix.android.attendee.model

import com.sollerix.android.attendee.utils.CommonUtil

/**
 * The signed-in user's account. isEbOptin is false until the user has accepted the policy;
 * registered && !verified means the e-mail address still needs verifying.
 */
data class User(
    val id: Long = 0,
    val email: String = "",
    val firstName: String? = null,
    val lastName: String? = null,
    val isDmEnable: Boolean = true,
    val isEbOptin: Boolean = false,
    val registered: Boolean = false,
    val verified: Boolean = false
) {
    // Derived, so Gson neither writes nor reads them.
    val fullName: String
        get() = CommonUtil.buildName(firstName.orEmpty(), lastName.orEmpty())

    val userId: Long
        get() = id
}

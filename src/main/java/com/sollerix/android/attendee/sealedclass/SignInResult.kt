/*
 * Two outcomes of loading the signed-in user: the user itself, or an address that still needs
 * verifying.
 */
package com.sollerix.android.attendee.sealedclass

import com.sollerix.android.attendee.model.User

/** How a (re)load of the signed-in user ended. */
sealed class SignInResult {
    data class Success(val user: User) : SignInResult()

    /** The user still has to verify this e-mail address. */
    data class VerifyEmail(val email: String) : SignInResult()
}

/*
 * Inflates activity_auth on creation; injection and view-model setup come from Hilt_AuthActivity,
 * which it extends.
 */
package com.sollerix.android.attendee.ui.auth

import android.os.Bundle
import com.sollerix.android.attendee.R
import dagger.hilt.android.AndroidEntryPoint

/** The sign-up flow: hosts the auth navigation graph (e-mail, details, country, verify). */
@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
    }
}

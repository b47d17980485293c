/*
 * A view model holding Google sign-in options, a twitter4j Configuration, an AuthRepository and an
 * SPInstance. It declares nothing further over BaseViewModel.
 */
package com.sollerix.android.attendee.viewmodel

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.sollerix.android.attendee.repository.AuthRepository
import com.sollerix.android.attendee.utils.SPInstance
import twitter4j.conf.Configuration

class SnsLoginViewModel(
    private val googleSignInOptions: GoogleSignInOptions,
    private val twitterConfiguration: Configuration,
    private val repository: AuthRepository,
    private val spInstance: SPInstance
) : BaseViewModel()

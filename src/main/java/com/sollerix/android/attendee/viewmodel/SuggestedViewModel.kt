/*
 * A view model over a SuggestedRepository, with an empty body.
 */
package com.sollerix.android.attendee.viewmodel

import com.sollerix.android.attendee.repository.SuggestedRepository

class SuggestedViewModel(
    private val repository: SuggestedRepository
) : BaseViewModel()

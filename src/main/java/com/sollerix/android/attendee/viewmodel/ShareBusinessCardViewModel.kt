/*
 * A view model over a BusinessCardRepository; all of its behaviour comes from BaseViewModel.
 */
package com.sollerix.android.attendee.viewmodel

import com.sollerix.android.attendee.repository.BusinessCardRepository

class ShareBusinessCardViewModel(
    private val repository: BusinessCardRepository
) : BaseViewModel()

package com.sollerix.android.attendee.viewmodel

import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.utils.SPInstance

class RegisteredEventRedirectViewModel(
    private val eventRepository: EventRepository,
    private val spInstance: SPInstance
) : BaseViewModel()

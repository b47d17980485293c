package com.sollerix.android.attendee.viewmodel

class SharedActionViewModel : BaseViewModel()

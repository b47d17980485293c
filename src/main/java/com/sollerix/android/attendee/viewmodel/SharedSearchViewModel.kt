/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package com.sollerix.android.attendee.viewmodel

class SharedSearchViewModel : BaseViewModel()

/*
 * Holds the sign-up details form in one StateFlow. Each edit action copies the state with the new
 * value and clears any error. Register sends the e-mail from the navigation argument, the trimmed
 * names and the country's code through AuthRepository. Loading is set before the call and is
 * cleared together with either the error or a one-shot success event.
 */
package com.sollerix.android.attendee.ui.auth.register.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralneno.common.utils.Event
import com.sollerix.android.attendee.repository.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The sign-up details: names and country for the e-mail from the previous step, sent to the server on Register. */
class RegisterDetailsViewModel(
    private val authRepository: AuthRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Seeded from the navigation argument in the saved state handle, so navParam is already set
     * before any action arrives.
     */
    private val _uiState = MutableStateFlow(
        RegisterDetailsState(navParam = RegisterDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle).param)
    )
    val uiState: StateFlow<RegisterDetailsState> get() = _uiState

    fun setAction(action: RegisterDetailsAction) {
        when (action) {
            is RegisterDetailsAction.SetFirstName -> _uiState.update { it.copy(firstName = action.value, error = null) }
            is RegisterDetailsAction.SetLastName -> _uiState.update { it.copy(lastName = action.value, error = null) }
            is RegisterDetailsAction.SetCountry -> _uiState.update { it.copy(country = action.country, error = null) }
            RegisterDetailsAction.Register -> register()
        }
    }

    private fun register() {
        val state = _uiState.value
        // Nothing is sent unless the state allows continuing. The !! on navParam and country below
        // rely on that state. If either is null, the failure happens inside runCatching and
        // surfaces as the state's error.
        if (!state.isContinueEnable) return
        _uiState.update { it.copy(loading = true, error = null) }
        viewModelScope.launch {
            runCatching {
                // Uses the state captured before launching, so edits made while the request runs
                // are not sent.
                authRepository.register(state.navParam!!.email, state.firstName.trim(), state.lastName.trim(), state.country!!.code)
            }.onSuccess {
                // Wrapping Unit in an Event lets the success be handled once, even when the state
                // is collected again.
                _uiState.update { it.copy(loading = false, registerSuccess = Event(Unit)) }
            }.onFailure { error ->
                _uiState.update { it.copy(loading = false, error = error) }
            }
        }
    }
}

/*
 * Collects first name, last name and country for sign-up by sending each edit to
 * RegisterDetailsViewModel as an action, then redraws the screen from the view model's uiState
 * stream. The text watchers and the country-picker result feed values in, and setState writes them
 * back into the fields through setTextIfNotEquals. The continue button sends Register. A success
 * in the state navigates to verification, and an error goes to registerErrorHandler. Country
 * selection leaves this screen, passing the email from the nav args, and the picked country comes
 * back as a navigation result.
 */
package com.sollerix.android.attendee.ui.auth.register.details

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentRegisterDetailsBinding
import com.sollerix.android.attendee.ui.auth.countries.SelectCountryNavParam
import com.sollerix.android.attendee.ui.auth.countries.SelectCountryNavResult
import com.sollerix.android.attendee.ui.ext.getAllEditText
import com.sollerix.android.attendee.ui.ext.getNavResult
import com.sollerix.android.attendee.ui.ext.setTextIfNotEquals
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.utils.ErrorCodeHandler
import com.sollerix.android.attendee.utils.hideKeyboard
import com.sollerix.android.attendee.utils.toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterDetailsFragment : Hilt_RegisterDetailsFragment(R.layout.fragment_register_details) {
    private val binding by viewBinding(FragmentRegisterDetailsBinding::bind)

    private val viewModel: RegisterDetailsViewModel by viewModels()

    private val navArgs: RegisterDetailsFragmentArgs by navArgs()

    /**
     * Returns true in both branches, so every error code it receives is treated as handled. Code
     * -1002 gets a dialog with the duplicate-user message, and any other code gets a sign-up
     * failure toast.
     */
    private val registerErrorHandler: ErrorCodeHandler = object : ErrorCodeHandler {

        override fun handleError(context: Context, errorCode: Int, errorMessage: String?): Boolean {
            if (errorCode == -1002) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(resources.getString(R.string.error))
                    .setMessage(resources.getString(R.string.signup_duplicate_user_content))
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            } else {
                requireContext().toast(R.string.signup_fail)
            }
            return true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.doOnSafeClick {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.btnClose.doOnSafeClick {
            activity?.finish()
        }

        binding.inputFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // This fires on every change, including text that setState writes into the field. A
            // null sequence is sent as an empty string.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setAction(RegisterDetailsAction.SetFirstName(s?.toString() ?: ""))
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.inputLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setAction(RegisterDetailsAction.SetLastName(s?.toString() ?: ""))
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.inputCountry.doOnSafeClick {
            openSelectCountry()
        }

        // When either name field gains focus, the keyboard is shown for it.
        binding.inputFirstName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showKeyboard(v)
            }
        }

        binding.inputLastName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showKeyboard(v)
            }
        }

        // On Next, focus is cleared from every EditText and the country picker opens. Returning
        // true consumes the action. On Done, focus is also cleared, but returning false leaves the
        // default IME handling in place.
        binding.inputLastName.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                IME_ACTION_NEXT -> {
                    binding.root.getAllEditText().forEach { it.clearFocus() }
                    openSelectCountry()
                    true
                }
                IME_ACTION_DONE -> {
                    binding.root.getAllEditText().forEach { it.clearFocus() }
                    false
                }
                else -> false
            }
        }

        // The keyboard is hidden before Register is sent, so it does not stay over the loading
        // state or the dialog that may follow.
        binding.btnContinue.doOnSafeClick {
            hideKeyboard()

            viewModel.setAction(RegisterDetailsAction.Register)
        }

        // States are collected only while the view is at least STARTED. collectLatest cancels an
        // unfinished setState call when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest(::setState)
        }

        // The result is read against this destination's id, so the country picked on the other
        // screen is delivered here after returning. It is then stored in the view model rather
        // than written into the field directly.
        getNavResult<SelectCountryNavResult>(R.id.registerDetailsFragment, SelectCountryNavResult.KEY) {
            viewModel.setAction(RegisterDetailsAction.SetCountry(it.country))
        }
    }

    private fun openSelectCountry() {
        requireActivity().hideKeyboard(binding.inputCountry)

        // Passes the email from this screen's navigation arguments together with an empty list.
        findNavController().navigate(
            RegisterDetailsFragmentDirections.openSelectCountry(
                SelectCountryNavParam(navArgs.param.email, emptyList())
            )
        )
    }

    private fun setState(registerDetailsState: RegisterDetailsState) {
        binding.btnContinue.isEnabled = registerDetailsState.isContinueEnable
        binding.loading.isVisible = registerDetailsState.loading
        binding.inputFirstName.setTextIfNotEquals(registerDetailsState.firstName)
        binding.inputLastName.setTextIfNotEquals(registerDetailsState.lastName)
        binding.inputCountry.setTextIfNotEquals(registerDetailsState.country?.name.orEmpty())
        // Navigation happens only when getContentIfNotHandled yields non-null content. If navParam
        // is null, the verify screen receives an empty email.
        if (registerDetailsState.registerSuccess?.getContentIfNotHandled() != null) {
            findNavController().navigate(
                RegisterDetailsFragmentDirections.openRegisterVerify(
                    registerDetailsState.navParam?.email ?: ""
                )
            )
        }
        // Any error present in the emitted state is passed to handleError with the custom handler
        // above.
        registerDetailsState.error?.let {
            handleError(it, registerErrorHandler)
        }
    }
}

/*
 * Connects four buttons to SettingsViewModel and turns its one-shot events into effects on screen.
 * The account button starts a two-step exchange. A global token for ACCOUNT_NODE arrives on
 * globalToken and goes to fetchGlobalTokenAuthorize. The authorized token then opens the account
 * page in a browser. Reloading reports its SignInResult in a toast, while clearing data and
 * logging out both end in endSession.
 */
package com.sollerix.android.attendee.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.di.module.ApiModule
import com.sollerix.android.attendee.sealedclass.SignInResult
import com.sollerix.android.attendee.viewmodel.SettingsViewModel

/** Settings: my account (on the account node), reload my data, clear data, log out. */
class SettingsFragment : Fragment(R.layout.fragment_settings) {

    private val viewModel: SettingsViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.btnAccount).setOnClickListener { viewModel.fetchGlobalToken(ACCOUNT_NODE) }
        view.findViewById<View>(R.id.btnReloadUser).setOnClickListener { viewModel.removeAllDataAndLoadUser() }
        view.findViewById<View>(R.id.btnClearData).setOnClickListener { viewModel.clearData() }
        view.findViewById<View>(R.id.btnLogout).setOnClickListener { viewModel.logout() }

        val progress = view.findViewById<View>(R.id.progress)
        viewModel.showProgressLoading.observe(viewLifecycleOwner) { progress.isVisible = it }
        // Each step consumes its event with getContentIfNotHandled, so a re-created view does not
        // repeat the request or reopen the page.
        viewModel.globalToken.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { viewModel.fetchGlobalTokenAuthorize(it) }
        }
        viewModel.globalTokenAuthorize.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { token ->
                val page = Uri.parse(ApiModule.baseUrl()).buildUpon().appendPath(ACCOUNT_NODE).appendQueryParameter("token", token).build()
                startActivity(Intent(Intent.ACTION_VIEW, page))
            }
        }
        viewModel.signInResult.observe(viewLifecycleOwner) { event ->
            when (val result = event.getContentIfNotHandled()) {
                is SignInResult.Success -> toast(getString(R.string.data_reloaded))
                is SignInResult.VerifyEmail -> toast(getString(R.string.verify_email_message, result.email))
                // Null means another observer already handled the event, so nothing is shown.
                null -> Unit
            }
        }
        viewModel.clearData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { endSession(R.string.data_cleared) }
        }
        viewModel.logoutComplete.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { endSession(R.string.logged_out) }
        }
        // An error without a message shows an empty toast.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { toast(it.message.orEmpty()) }
        }
    }

    /** The session is over on the server and this device: the app closes. */
    private fun endSession(message: Int) {
        toast(getString(message))
        // finish ends only the hosting activity; the toast was already shown, so it stays on
        // screen.
        requireActivity().finish()
    }

    private fun toast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

    companion object {
        // Used both in the token request and as the page's path segment, so a change here changes
        // both.
        const val ACCOUNT_NODE = "account"
    }
}

/*
 * Acts as the app's home. A user without a stored token is sent to sign in; otherwise it places
 * the home fragment and wires buttons to card scanning, the membership directory and communities.
 * State comes from MainActivityViewModel: the current organisation decides which buttons show, a
 * logout event closes the screen, and a flow of UI actions shows the policy or e-mail dialog or
 * opens a deep link. checkDeepLink runs last, after the collector is running, and the menu offers
 * logout and settings.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.DeepLink
import com.sollerix.android.attendee.ui.auth.AuthActivity
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.ui.homepage.HomeFragment
import com.sollerix.android.attendee.ui.settings.SettingsFragment
import com.sollerix.android.attendee.ui.community.membershipdirectory.HomeMembershipDirectoryFragment
import com.sollerix.android.attendee.ui.community.CommunityActivity
import com.sollerix.android.attendee.viewmodel.MainActivityViewModel
import com.sollerix.android.attendee.viewmodel.MainActivityViewModel.MainUiAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The start: the entries of the current organisation, the policy and e-mail prompts, deep links, and log out.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Created lazily through Hilt's factory from the base class, and kept across configuration
     * changes.
     */
    private val viewModel: MainActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked before setContentView, so a signed-out start never inflates the layout and never
        // creates the lazy view model.
        if (SPInstance.getInstance(this).token == null) {
            // No one is signed in: the sign-up flow replaces this screen.
            startActivity(Intent(this, AuthActivity::class.java))
            finish()
            return
        }
        setContentView(R.layout.activity_main)
        val btnCommunity = findViewById<View>(R.id.btnCommunity)
        val btnMembershipDirectory = findViewById<View>(R.id.btnMembershipDirectory)

        // A null organisation, or one without the feature, hides the button, so both stay hidden
        // until an organisation is known.
        viewModel.currentOrg.observe(this) { orgAccess ->
            btnCommunity.isVisible = orgAccess?.hasCommunity == true
            btnMembershipDirectory.isVisible = orgAccess?.hasMembershipDirectory == true
        }
        // Only content not yet handled shows the toast and finishes the screen.
        viewModel.logout.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                Toast.makeText(this, R.string.logged_out, Toast.LENGTH_SHORT).show()
                finish()
            }
        }
        // Collected in lifecycleScope with no lifecycle-state guard, so actions are handled even
        // while the screen is stopped.
        lifecycleScope.launch {
            viewModel.uiAction.collect { action ->
                when (action) {
                    // Both dialogs only inform; OK dismisses them without a callback.
                    MainUiAction.ShowPolicyDialog -> AlertDialog.Builder(this@MainActivity)
                        .setTitle(R.string.policy_title)
                        .setMessage(R.string.policy_message)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                    is MainUiAction.VerifyEmail -> AlertDialog.Builder(this@MainActivity)
                        .setMessage(getString(R.string.verify_email_message, action.email))
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                    is MainUiAction.RedirectToScreen -> open(action.deepLink)
                }
            }
        }
        // Only on a fresh start; after recreation the restored fragment, whatever was showing, is
        // kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(R.id.container, HomeFragment()).commit()
        findViewById<View>(R.id.btnScanCard).setOnClickListener { startActivity(Intent(this, ScanQRCodeActivity::class.java)) }
        btnMembershipDirectory.setOnClickListener {
            // Replaced without a back stack entry, so Back leaves the activity instead of
            // returning to the previous fragment.
            supportFragmentManager.beginTransaction().replace(R.id.container, HomeMembershipDirectoryFragment()).commit()
        }
        btnCommunity.setOnClickListener {
            // A tap does nothing until the organisation has loaded.
            val orgAccess = viewModel.currentOrg.value ?: return@setOnClickListener
            // The id goes along only when exactly one community is active; otherwise
            // CommunityActivity gets null.
            val communityId = orgAccess.firstActiveCommunityInfo?.id.takeIf { orgAccess.hasOneActiveCommunityOnly }
            startActivity(CommunityActivity.newIntent(this, communityId))
        }
        // Called after the uiAction collector has been launched, so a redirect emitted now can be
        // handled.
        viewModel.checkDeepLink()
    }

    private fun open(deepLink: DeepLink) {
        // Only the user profile screen is handled, and the deep link's id becomes the profile's
        // user id.
        when (deepLink.screen) {
            DeepLink.Screen.USER_PROFILE -> startActivity(
                Intent(this, UserProfileActivity::class.java).putExtra(UserProfileActivity.USER_ID, deepLink.id)
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Items are added in code with the fixed ids that onOptionsItemSelected matches.
        menu.add(Menu.NONE, R.id.menu_logout, Menu.NONE, R.string.logout)
        menu.add(Menu.NONE, R.id.menu_settings, Menu.NONE, R.string.settings)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_logout) {
            // This only asks the view model; the screen closes when the logout event arrives.
            viewModel.logout()
            return true
        }
        if (item.itemId == R.id.menu_settings) {
            // Unlike the other content, settings go on the back stack, so Back returns to what was
            // shown before.
            supportFragmentManager.beginTransaction().replace(R.id.container, SettingsFragment()).addToBackStack(null).commit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

/*
 * Shows a yes/no alert for banning one member. Confirming posts a BanMemberActionEvent carrying
 * the argument's BanMemberNavParam to the activity-scoped SharedActionViewModel, so the event goes
 * to a view model shared across the activity rather than held by this dialog. Cancelling only
 * closes the dialog.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.ban

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.viewmodel.SharedActionViewModel

/**
 * Asks before banning the member of the "param" argument ([BanMemberNavParam]); the ban itself is asked of the
 * community dashboard through the activity's SharedActionViewModel.
 */
class BanMemberDialog : DialogFragment() {

    private val sharedActionViewModel by activityViewModels<SharedActionViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments() throws IllegalStateException when there are no arguments, and a
        // missing "param" makes the cast of null throw.
        val param = requireArguments().getSerializable("param") as BanMemberNavParam
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.ban_member_question)
            .setPositiveButton(R.string.ban) { _, _ -> sharedActionViewModel.sendEvent(BanMemberActionEvent(param)) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}

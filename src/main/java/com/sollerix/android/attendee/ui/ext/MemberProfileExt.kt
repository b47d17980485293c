/*
 * Profile helpers for community and group members: a placeholder photo with the member's name as
 * its description, a back action that closes the activity when nothing can be popped, and an
 * options dialog whose one item reports the member.
 */
package com.sollerix.android.attendee.ui.ext

import android.app.AlertDialog
import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.domain.models.CommunityMember
import com.sollerix.android.attendee.model.GroupMember

/** The member's photo; members carry none yet, so the placeholder. */
fun ImageView.loadImage(member: CommunityMember) {
    contentDescription = member.fullName
    setImageResource(R.drawable.ic_event_placeholder)
}

/** Goes back one screen, or closes the activity when this is its first. */
fun Fragment.popBackStackOrFinish() {
    // popBackStackImmediate returns false on an empty back stack, as in NonArchNavActivity, which
    // adds its fragment without addToBackStack.
    if (!parentFragmentManager.popBackStackImmediate()) requireActivity().finish()
}

/** The options on another member's profile: report the member to support. */
fun Context.showUserProfileOptions(member: CommunityMember) {
    // Uses the platform AlertDialog; tapping its only item calls reportUser with this context.
    AlertDialog.Builder(this)
        .setItems(arrayOf(getString(R.string.report_user))) { _, _ -> member.reportUser(this) }
        .show()
}

/** A group member's photo; members carry none yet, so the placeholder. */
fun ImageView.loadImage(member: GroupMember) {
    contentDescription = member.fullName
    setImageResource(R.drawable.ic_event_placeholder)
}

/** The options on a group member's profile: report the member to support. */
fun Context.showUserProfileOptions(member: GroupMember) {
    AlertDialog.Builder(this)
        .setItems(arrayOf(getString(R.string.report_user))) { _, _ -> member.reportUser(this) }
        .show()
}

/*
 * Builds the navigation action from this member option dialog to a member's profile, passing the
 * member's localId as a Bundle argument. The private constructor and private data class leave the
 * companion factory as the only way to get it.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.options

import android.os.Bundle
import com.sollerix.android.attendee.R
import androidx.navigation.NavDirections

class CommunityMemberOptionDialogDirections private constructor() {
  private data class ActionViewMemberProfile(
    val localId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_view_member_profile

    /**
     * A new Bundle is built each time this is read. The "localId" key is what the destination
     * reads the argument by.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("localId", this.localId)
        return result
      }
  }

  companion object {
    /**
     * Exposes only the NavDirections interface.
     */
    fun actionViewMemberProfile(localId: String): NavDirections = ActionViewMemberProfile(localId)
  }
}

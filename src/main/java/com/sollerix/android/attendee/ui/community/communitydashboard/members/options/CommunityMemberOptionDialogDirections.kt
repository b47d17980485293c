package com.sollerix.android.attendee.ui.community.communitydashboard.members.options

import android.os.Bundle
import com.sollerix.android.attendee.R_2
import y1.u_2

class CommunityMemberOptionDialogDirections private constructor() {
  private data class ActionViewMemberProfile(
    val localId: String
  ) : u_2 {
    override val actionId: Int = R_2.id_2.action_view_member_profile

    /**
     * A new Bundle is built on every read, so callers never share one.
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
     * Exposes only the u_2 interface.
     */
    fun actionViewMemberProfile(localId: String): u_2 = ActionViewMemberProfile(localId)
  }
}

/*
 * Carries a member's localId and communityId to the group member profile screen and reads them
 * back from a Bundle under the same two keys, so toBundle and fromBundle round-trip.
 */
package com.sollerix.android.attendee.ui.community.group.about.members.profile

import android.os.Bundle
import androidx.navigation.NavArgs

data class CommunityGroupMemberProfileFragmentArgs(
  public val localId: String,
  public val communityId: Long,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("localId", this.localId)
    result.putLong("communityId", this.communityId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CommunityGroupMemberProfileFragmentArgs {
      bundle.setClassLoader(CommunityGroupMemberProfileFragmentArgs::class.java.getClassLoader())
      val __localId : String?
      if (bundle.containsKey("localId")) {
        // getString can yield null when the key is present with a null value, hence the separate
        // null check.
        __localId = bundle.getString("localId")
        if (__localId == null) {
          throw IllegalArgumentException("Argument \"localId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"localId\" is missing and does not have an android:defaultValue")
      }
      val __communityId : Long
      // getLong would return 0 for a missing key, so presence is checked first; an explicit 0 is
      // accepted.
      if (bundle.containsKey("communityId")) {
        __communityId = bundle.getLong("communityId")
      } else {
        throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
      }
      return CommunityGroupMemberProfileFragmentArgs(__localId, __communityId)
    }
  }
}

/*
 * Carries the single required localId string for the member profile screen and converts it to and
 * from a Bundle and a SavedStateHandle, always under the key "localId". The two readers apply the
 * same checks: a missing key and a key holding null each raise IllegalArgumentException, each with
 * its own message, so a built instance always has a non-null localId.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CommunityMemberProfileFragmentArgs(
  public val localId: String,
) : NavArgs {
  /**
   * Writes the key that fromBundle reads, so toBundle followed by fromBundle returns an equal
   * instance.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("localId", this.localId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("localId", this.localId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CommunityMemberProfileFragmentArgs {
      bundle.setClassLoader(CommunityMemberProfileFragmentArgs::class.java.getClassLoader())
      val __localId : String?
      if (bundle.containsKey("localId")) {
        __localId = bundle.getString("localId")
        if (__localId == null) {
          throw IllegalArgumentException("Argument \"localId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"localId\" is missing and does not have an android:defaultValue")
      }
      return CommunityMemberProfileFragmentArgs(__localId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CommunityMemberProfileFragmentArgs {
      val __localId : String?
      if (savedStateHandle.contains("localId")) {
        // The value is read from the handle with the same key that toSavedStateHandle writes.
        __localId = savedStateHandle["localId"]
        if (__localId == null) {
          throw IllegalArgumentException("Argument \"localId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"localId\" is missing and does not have an android:defaultValue")
      }
      return CommunityMemberProfileFragmentArgs(__localId)
    }
  }
}

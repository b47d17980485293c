/*
 * Rebuilds the member options dialog's single argument from a Bundle: the value under "param" must
 * be present and non-null, or fromBundle throws IllegalArgumentException.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.options

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class CommunityMemberOptionDialogArgs(
  public val param: CommunityMemberOptionNavParam,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CommunityMemberOptionDialogArgs {
      // Setting the class loader lets the Bundle deserialize CommunityMemberOptionNavParam before
      // get reads it.
      bundle.setClassLoader(CommunityMemberOptionDialogArgs::class.java.getClassLoader())
      val __param : CommunityMemberOptionNavParam?
      if (bundle.containsKey("param")) {
        // The check depends only on the class, so it gives the same answer on every call; the cast
        // throws ClassCastException if "param" holds another type.
        if (Parcelable::class.java.isAssignableFrom(CommunityMemberOptionNavParam::class.java) ||
            Serializable::class.java.isAssignableFrom(CommunityMemberOptionNavParam::class.java)) {
          __param = bundle.get("param") as CommunityMemberOptionNavParam?
        } else {
          throw UnsupportedOperationException(CommunityMemberOptionNavParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__param == null) {
          throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      return CommunityMemberOptionDialogArgs(__param)
    }
  }
}

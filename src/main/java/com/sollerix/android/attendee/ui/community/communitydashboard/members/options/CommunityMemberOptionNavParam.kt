/*
 * Holds a member's identifiers plus admin and banned flags so they can travel through a Parcel.
 * writeToParcel and Creator.createFromParcel must keep the same order: two strings, a long, then
 * two booleans stored as ints.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.options

import android.os.Parcel
import android.os.Parcelable

data class CommunityMemberOptionNavParam(
  val localId: String,
  val relationType: String,
  val relationId: Long,
  val isAdmin: Boolean,
  val isBanned: Boolean
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(localId)
    out.writeString(relationType)
    out.writeLong(relationId)
    // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
    out.writeInt(if (isAdmin) 1 else 0)
    out.writeInt(if (isBanned) 1 else 0)
  }

  class Creator : Parcelable.Creator<CommunityMemberOptionNavParam> {
    override fun createFromParcel(parcel: Parcel): CommunityMemberOptionNavParam {
      parcel.apply {
        // Fields are read in the order they were written; a null string here throws at the !!
        // assertion.
        return CommunityMemberOptionNavParam(
          readString()!!,
          readString()!!,
          readLong(),
          readInt() != 0,
          readInt() != 0,
        )
      }
    }

    override fun newArray(size: Int): Array<CommunityMemberOptionNavParam?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CommunityMemberOptionNavParam> = Creator()
  }
}

/*
 * Builds the navigation actions used from the community dashboard. Each companion function wraps
 * its arguments in a private value class that pairs a fixed action id with a Bundle. That Bundle
 * is assembled anew every time arguments is read. Callers only ever see the NavDirections
 * interface, because the outer class cannot be constructed and the action classes are private. An
 * object-typed argument is stored as Parcelable when its class implements it, else as
 * Serializable, else building the Bundle throws. Numbers and strings go in through the matching
 * typed put, under the string keys the destination reads them back by.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard

import android.os.Bundle
import android.os.Parcelable
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.domain.enums.PrivacySettingType
import com.sollerix.android.attendee.domain.enums.RelatedObjectType
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.DiscoverGroupSort
import com.sollerix.android.attendee.ui.community.communitydashboard.members.options.CommunityMemberOptionNavParam
import java.io.Serializable
import androidx.navigation.NavDirections

class CommunityFragmentDirections private constructor() {
  private data class OpenMemberOptionsDialog(
    val param: CommunityMemberOptionNavParam
  ) : NavDirections {
    /**
     * Fixed for each class; only the Bundle contents vary between instances.
     */
    override val actionId: Int = R.id.openMemberOptionsDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, so it gives the same answer for every value. A type
        // that is both Parcelable and Serializable takes this first branch.
        if (Parcelable::class.java.isAssignableFrom(CommunityMemberOptionNavParam::class.java)) {
          result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CommunityMemberOptionNavParam::class.java)) {
          result.putSerializable("param", this.param as Serializable)
        } else {
          // Thrown when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(CommunityMemberOptionNavParam::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Three arguments under separate keys. Each of the two object types goes through the
   * Parcelable-then-Serializable choice on its own.
   */
  private data class PrivacySelectFragment(
    val privacySettingType: PrivacySettingType,
    val relatedObjectType: RelatedObjectType,
    val relatedObjectId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.privacySelectFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same branch order as above, applied to PrivacySettingType.
        if (Parcelable::class.java.isAssignableFrom(PrivacySettingType::class.java)) {
          result.putParcelable("privacySettingType", this.privacySettingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PrivacySettingType::class.java)) {
          result.putSerializable("privacySettingType", this.privacySettingType as
              Serializable)
        } else {
          throw UnsupportedOperationException(PrivacySettingType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(RelatedObjectType::class.java)) {
          result.putParcelable("relatedObjectType", this.relatedObjectType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RelatedObjectType::class.java)) {
          result.putSerializable("relatedObjectType", this.relatedObjectType as Serializable)
        } else {
          throw UnsupportedOperationException(RelatedObjectType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("relatedObjectId", this.relatedObjectId)
        return result
      }
  }

  private data class ActionSeeAllDiscover(
    val communityId: Long,
    val discoverGroupSort: DiscoverGroupSort
  ) : NavDirections {
    override val actionId: Int = R.id.action_see_all_discover

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The long id goes in directly; only the sort value needs the Parcelable or Serializable
        // choice.
        result.putLong("communityId", this.communityId)
        if (Parcelable::class.java.isAssignableFrom(DiscoverGroupSort::class.java)) {
          result.putParcelable("discoverGroupSort", this.discoverGroupSort as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverGroupSort::class.java)) {
          result.putSerializable("discoverGroupSort", this.discoverGroupSort as Serializable)
        } else {
          throw UnsupportedOperationException(DiscoverGroupSort::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Only primitives, so the Bundle holds a Long under communityId and an Int under
   * selectedTabIndex with no type checks.
   */
  private data class ActionSeeGroupPager(
    val communityId: Long,
    val selectedTabIndex: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_see_group_pager

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("communityId", this.communityId)
        result.putInt("selectedTabIndex", this.selectedTabIndex)
        return result
      }
  }

  private data class ActionViewMemberProfile(
    val localId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_view_member_profile

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The String goes straight in through putString under the localId key.
        result.putString("localId", this.localId)
        return result
      }
  }

  /**
   * Each factory returns a new instance. Because these are data classes, two directions with equal
   * arguments compare equal.
   */
  companion object {
    fun openMemberOptionsDialog(param: CommunityMemberOptionNavParam): NavDirections =
        OpenMemberOptionsDialog(param)

    fun privacySelectFragment(
      privacySettingType: PrivacySettingType,
      relatedObjectType: RelatedObjectType,
      relatedObjectId: Long
    ): NavDirections = PrivacySelectFragment(privacySettingType, relatedObjectType, relatedObjectId)

    /**
     * The sort value is only checked for Parcelable or Serializable when the Bundle is built, not
     * here.
     */
    fun actionSeeAllDiscover(communityId: Long, discoverGroupSort: DiscoverGroupSort): NavDirections =
        ActionSeeAllDiscover(communityId, discoverGroupSort)

    fun actionSeeGroupPager(communityId: Long, selectedTabIndex: Int): NavDirections =
        ActionSeeGroupPager(communityId, selectedTabIndex)

    fun actionViewMemberProfile(localId: String): NavDirections = ActionViewMemberProfile(localId)
  }
}

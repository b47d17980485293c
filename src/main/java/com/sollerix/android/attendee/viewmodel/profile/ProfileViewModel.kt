/*
 * A contract for profile delegates: callers pass a user id to setRequestingId, then observe the
 * two LiveData values that the implementation fills.
 */
package com.sollerix.android.attendee.viewmodel.profile

import androidx.lifecycle.LiveData
import com.sollerix.android.attendee.model.ProfilePrivacy
import com.sollerix.android.attendee.model.User

/** The profile of the user being viewed: what they allow, and who they are. */
interface ProfileViewModel {
    val profilePrivacy: LiveData<ProfilePrivacy>
    val userDB: LiveData<User>

    /** Loads the privacy and profile of that user. */
    fun setRequestingId(userId: Long)
}

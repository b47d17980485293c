/*
 * A serializable sealed type for what a community screen shows; here only a whole community, by
 * its id.
 */
package com.sollerix.android.attendee.sealedclass

import java.io.Serializable

/** What a community screen shows: a whole community (or, elsewhere, one of its parts). */
sealed class CommunityType : Serializable {
    data class Community(val id: Long) : CommunityType()
}

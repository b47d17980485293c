/*
 * Parcels a deep link as the screen's enum name followed by the id. createFromParcel rebuilds the
 * screen with Screen.valueOf, so the written text must exactly match a Screen constant. Any other
 * text makes valueOf throw IllegalArgumentException, and a null string fails at !! before that.
 */
package com.sollerix.android.attendee.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A link into the app (from a notification or a URL), handed to the start in the "DEEP_LINKS" extra: the screen
 * it opens and the id of what it shows there.
 */
data class DeepLink(val screen: Screen, val id: Long) : Parcelable {

    enum class Screen { USER_PROFILE }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screen.name)
        parcel.writeLong(id)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeepLink> {
            override fun createFromParcel(parcel: Parcel) =
                DeepLink(Screen.valueOf(parcel.readString()!!), parcel.readLong())

            override fun newArray(size: Int) = arrayOfNulls<DeepLink>(size)
        }
    }
}

/*
 * Parcels a selectable country as two strings, code first and then name. createFromParcel reads
 * them back in that order. It applies !! to the code because the constructor needs a non-null
 * code, so a null there throws; the name may stay null.
 */
package com.sollerix.android.attendee.model

import android.os.Parcel
import android.os.Parcelable

/** A country the user can pick: its ISO code and its name. */
data class Country(val code: String, val name: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Country> {
            override fun createFromParcel(parcel: Parcel) = Country(parcel.readString()!!, parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<Country>(size)
        }
    }
}

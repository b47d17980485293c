/*
 * Parcels the e-mail as a single string. CREATOR reads exactly that one string back and throws if
 * it is null, so the writer and the reader must stay in step.
 */
package com.sollerix.android.attendee.ui.auth.register.details

import android.os.Parcel
import android.os.Parcelable

/** What the details step is opened with: the e-mail the user signs up with. */
data class RegisterDetailsNavParam(val email: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(email)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegisterDetailsNavParam> {
            override fun createFromParcel(parcel: Parcel) = RegisterDetailsNavParam(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<RegisterDetailsNavParam>(size)
        }
    }
}

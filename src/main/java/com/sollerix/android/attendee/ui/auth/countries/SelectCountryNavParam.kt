/*
 * Parcels the picker's opening arguments by hand: the e-mail first, then the list of hidden codes.
 * CREATOR reads them back in that same order, so the two sides must change together.
 */
package com.sollerix.android.attendee.ui.auth.countries

import android.os.Parcel
import android.os.Parcelable

/** What the country picker is opened with: the e-mail being signed up, and the codes of countries it leaves out. */
data class SelectCountryNavParam(val email: String, val hiddenCountryCodes: List<String>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeStringList(hiddenCountryCodes)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectCountryNavParam> {
            // Both reads are asserted non-null, so a parcel holding a null e-mail or a null list
            // throws when it is read.
            override fun createFromParcel(parcel: Parcel) =
                SelectCountryNavParam(parcel.readString()!!, parcel.createStringArrayList()!!)

            override fun newArray(size: Int) = arrayOfNulls<SelectCountryNavParam>(size)
        }
    }
}

/*
 * Wraps the chosen Country for the fragment result. Its parcel is exactly the Country's own,
 * written by Country.writeToParcel and read back with Country.CREATOR.
 */
package com.sollerix.android.attendee.ui.auth.countries

import android.os.Parcel
import android.os.Parcelable
import com.sollerix.android.attendee.model.Country

/** The country picked, handed back under [KEY]. */
data class SelectCountryNavResult(val country: Country) : Parcelable {

    /**
     * No field of its own is written, so this class adds nothing to Country's parcel format and
     * reads it back unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = country.writeToParcel(parcel, flags)

    override fun describeContents() = 0

    companion object {
        const val KEY = "SelectCountryNavResult"

        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectCountryNavResult> {
            override fun createFromParcel(parcel: Parcel) = SelectCountryNavResult(Country.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<SelectCountryNavResult>(size)
        }
    }
}

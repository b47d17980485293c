/*
 * Parcels a model as one JSON string. writeToParcel serialises the whole object with a new Gson,
 * and gsonCreator's createFromParcel turns that string back into the reified class T.
 */
package com.sollerix.android.attendee.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/** A model that travels in Intents and Bundles as its JSON form, so it needs no field-by-field Parcel code. */
abstract class GsonParcelable : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))
}

/** The CREATOR of a [GsonParcelable] class. */
inline fun <reified T> gsonCreator(): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = Gson().fromJson(source.readString(), T::class.java)

    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}

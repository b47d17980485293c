/*
 * Carries a notification's optional text values across Parcel boundaries. writeToParcel writes all
 * fourteen fields in declaration order, strings through writeString and the three longs through
 * writeOptionalLong. The private constructor reads them back in that same order, and CREATOR's
 * createFromParcel calls that constructor. A Parcel has no field names, so adding, removing or
 * reordering a field means changing both lists the same way. Otherwise every later field is read
 * from the wrong position.
 */
package com.sollerix.android.attendee.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The values a notification's text is built from; which ones are set depends on the type. Written
 * inline into the Notification parcel, so createFromParcel reads exactly what writeToParcel writes.
 */
data class NotificationParameter(
    val eventTitle: String? = null,
    val addedGivenName: String? = null,
    val addedFamilyName: String? = null,
    val organizationName: String? = null,
    val startDateMillis: Long? = null,
    val membershipCompanyName: String? = null,
    val senderFullName: String? = null,
    val receiverFullName: String? = null,
    val expiryDateMillis: Long? = null,
    val companyName: String? = null,
    val fullName: String? = null,
    val actorFullName: String? = null,
    val liveWallName: String? = null,
    val membershipApplicationId: Long? = null
) : Parcelable {

    /**
     * Each read must match the write at the same position, because the parcel holds only a flat
     * run of values. readOptionalLong uses one int for a null long and an int plus a long
     * otherwise.
     */
    private constructor(inParcel: Parcel) : this(
        eventTitle = inParcel.readString(),
        addedGivenName = inParcel.readString(),
        addedFamilyName = inParcel.readString(),
        organizationName = inParcel.readString(),
        startDateMillis = inParcel.readOptionalLong(),
        membershipCompanyName = inParcel.readString(),
        senderFullName = inParcel.readString(),
        receiverFullName = inParcel.readString(),
        expiryDateMillis = inParcel.readOptionalLong(),
        companyName = inParcel.readString(),
        fullName = inParcel.readString(),
        actorFullName = inParcel.readString(),
        liveWallName = inParcel.readString(),
        membershipApplicationId = inParcel.readOptionalLong()
    )

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(eventTitle)
        writeString(addedGivenName)
        writeString(addedFamilyName)
        writeString(organizationName)
        // Example: startDateMillis = 1000 writes int 1 and then long 1000, while null writes only
        // int 0. This is why the reader checks the flag before it reads a long.
        writeOptionalLong(startDateMillis)
        writeString(membershipCompanyName)
        writeString(senderFullName)
        writeString(receiverFullName)
        writeOptionalLong(expiryDateMillis)
        writeString(companyName)
        writeString(fullName)
        writeString(actorFullName)
        writeString(liveWallName)
        writeOptionalLong(membershipApplicationId)
    }

    override fun describeContents(): Int = 0

    companion object {

        // Same presence flag as Notification: the int 0 alone for null, else 1 and the long.
        private fun Parcel.writeOptionalLong(value: Long?) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(value)
            }
        }

        /**
         * Any nonzero flag counts as present, even though writeOptionalLong only ever writes 0 or
         * 1.
         */
        private fun Parcel.readOptionalLong(): Long? = if (readInt() == 0) null else readLong()

        @JvmField
        val CREATOR: Parcelable.Creator<NotificationParameter> = object : Parcelable.Creator<NotificationParameter> {
            override fun createFromParcel(inParcel: Parcel): NotificationParameter =
                NotificationParameter(inParcel)

            override fun newArray(size: Int): Array<NotificationParameter?> = arrayOfNulls(size)
        }
    }
}

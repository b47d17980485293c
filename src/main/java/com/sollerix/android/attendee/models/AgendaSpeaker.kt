/*
 * A speaker on an agenda item that parcels itself as a JSON string through GsonParcelable. Its
 * CREATOR rebuilds it with Gson.
 */
package com.sollerix.android.attendee.models

class AgendaSpeaker : GsonParcelable() {
    @JvmField var id: Long = 0
    @JvmField var firstName: String = ""
    @JvmField var lastName: String = ""
    @JvmField var position: String? = null
    @JvmField var orgName: String? = null
    @JvmField var iconUrl: Image? = null

    companion object {
        @JvmField val CREATOR = gsonCreator<AgendaSpeaker>()
    }
}

/*
 * Exhibitor and its nested CollaboratorsBean both parcel as JSON through GsonParcelable. The bean
 * list travels inside the exhibitor's single JSON string, and each bean can also be parcelled on
 * its own.
 */
package com.sollerix.android.attendee.models

/** An exhibitor of an event; its collaborators are the companies shown, the public ones on the event's page. */
class Exhibitor : GsonParcelable() {
    var id: Long = 0
    var name: String? = null
    var collaborators: List<CollaboratorsBean>? = null

    class CollaboratorsBean : GsonParcelable() {
        var id: Long = 0
        var name: String = ""
        var image: Image? = null
        var publicNote: String? = null
        /**
         * Java sees the getter as isPublic instead of getPublic.
         */
        @get:JvmName("isPublic")
        var public: Boolean = false

        companion object {
            @JvmField val CREATOR = gsonCreator<CollaboratorsBean>()
        }
    }

    companion object {
        @JvmField val CREATOR = gsonCreator<Exhibitor>()
    }
}

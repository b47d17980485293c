/*
 * Parcels an event's organiser or sponsor as JSON through GsonParcelable. OrganizerSponsorCategory
 * is a plain class that groups collaborators of one kind under a title. Its logos are drawn at XL,
 * M or S, with M by default, and its list starts empty.
 */
package com.sollerix.android.attendee.models

/** An organiser or sponsor of an event. */
class Collaborator : GsonParcelable() {
    @JvmField var id: Long = 0
    @JvmField var name: String? = null
    @JvmField var icon: Image? = null
    @JvmField var isMainOrganizer: Boolean = false

    companion object {
        @JvmField val CREATOR = gsonCreator<Collaborator>()
    }
}

/** Organisers or sponsors of one kind, with the size their logos are shown at. */
class OrganizerSponsorCategory(
    @JvmField val title: String? = null,
    @JvmField val isOrganizer: Boolean = false,
    @JvmField val logoSize: LogoSize = LogoSize.M,
    val collaboratorList: List<Collaborator> = emptyList()
) {
    enum class LogoSize { XL, M, S }
}

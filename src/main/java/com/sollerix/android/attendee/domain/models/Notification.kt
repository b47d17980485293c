/*
 * Models one user notification as an immutable value that can cross Android component boundaries
 * in a Parcel and render itself as display text. getTitle switches on the nullable type and fills
 * a string resource or an inline template from fields of parameter, formatting dates for the types
 * that carry one. writeToParcel and the private Parcel constructor form a matched pair: the
 * constructor must read the same fields in the same order that writeToParcel writes them, with an
 * int flag ahead of each nullable value. CREATOR is the entry point used to rebuild instances, and
 * equals, hashCode and toString each cover all eight properties.
 */
package com.sollerix.android.attendee.domain.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.domain.enums.NotificationType
import com.sollerix.android.attendee.domain.enums.NotificationType.*
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale

/**
 * Every property is a val, so an instance never changes after construction; type may be null,
 * which getTitle answers with a fixed fallback string and the Parcel format marks with a 0 flag.
 */
data class Notification(
    val id: String,
    val userId: Long,
    val organizationId: Long?,
    val type: NotificationType?,
    val read: Boolean,
    val parameter: NotificationParameter,
    val livewallCommunityId: Long,
    val createdOn: Long
) : Parcelable {

    /**
     * Picks one branch per NotificationType constant; because this when is an expression over a
     * nullable enum with no else branch, adding a constant to NotificationType stops compilation
     * here until it gets a branch. Most branches pass fields of parameter as positional arguments
     * to context.getString, so the argument order must match the placeholders in each resource.
     */
    fun getTitle(context: Context): String {
        return when (type) {
            null -> "Unknown Notification Type"

            // All three publish variants share the same template and show only the event title.
            EVENT_PUBLISH,
            EVENT_PUBLISH_SUBSCRIBER,
            EVENT_PUBLISH_SUBSCRIBER_NO_CITY -> context.getString(
                R.string.event_published_subscription_notification,
                parameter.eventTitle
            )

            // Missing given or family names are replaced by empty strings before
            // CommonUtil.buildName, so a null name part never reaches it.
            INVITE_JOIN_ORG -> context.getString(
                R.string.invite_join_org,
                CommonUtil.buildName(parameter.addedGivenName ?: "", parameter.addedFamilyName ?: ""),
                parameter.organizationName
            )

            // A null startDateMillis falls back to 0, the epoch instant, and the date is formatted
            // with the fixed "Asia/Shanghai" zone string rather than any zone taken from the
            // device or the event.
            UPCOMING_EVENT,
            UPCOMING_EVENT_CITY,
            UPCOMING_EVENT_NO_CITY -> context.getString(
                R.string.upcoming_event_notification,
                parameter.eventTitle,
                DateTimeFormatterLocale.convertLongToDateString(context, parameter.startDateMillis ?: 0, "Asia/Shanghai")
            )

            INVITE_JOIN_MEMBERSHIP -> context.getString(
                R.string.invite_join_membership_notification,
                parameter.membershipCompanyName,
                parameter.organizationName
            )

            EXPIRED_MEMBERSHIP_PEOPLE -> context.getString(
                R.string.expired_membership_people_notification,
                parameter.organizationName
            )

            MEETING_INVITATION_RECEIVED -> context.getString(
                R.string.meeting_invitation_notification,
                parameter.senderFullName
            )

            MEETING_INVITATION_SENT -> context.getString(
                R.string.meeting_invitation_sent,
                parameter.receiverFullName
            )

            MEETING_ACCEPTED -> context.getString(
                R.string.meeting_accepted_notification,
                parameter.receiverFullName
            )

            MEETING_DECLINED -> context.getString(
                R.string.meeting_declined_notification,
                parameter.receiverFullName
            )

            REGISTRATION_CONFIRM,
            REGISTRATION_CONFIRM_NO_DATE -> context.getString(
                R.string.registration_confirm_notification,
                parameter.eventTitle
            )

            APPROVED_MEMBERSHIP -> context.getString(
                R.string.approved_membership_notification,
                parameter.organizationName
            )

            UPCOMING_PAID_AT_DOOR_EVENT -> context.getString(
                R.string.upcoming_paid_at_door_event_notification,
                parameter.eventTitle
            )

            EXPIRED_MEMBERSHIP_COMPANY_NONPRIMARY -> context.getString(
                R.string.expired_membership_company_nonprimary_notification,
                parameter.membershipCompanyName,
                parameter.organizationName
            )

            EXPIRED_MEMBERSHIP_COMPANY_PRIMARY -> context.getString(
                R.string.expired_membership_company_primary_notification,
                parameter.membershipCompanyName,
                parameter.organizationName
            )

            // Uses the same 0 fallback and fixed zone string as the upcoming-event branch, applied
            // to expiryDateMillis.
            EXPIRY_NOTICE_MEMBERSHIP_PEOPLE -> context.getString(
                R.string.expiry_notice_membership_people_notification,
                parameter.organizationName,
                DateTimeFormatterLocale.convertLongToDateString(context, parameter.expiryDateMillis ?: 0, "Asia/Shanghai")
            )

            EXPIRY_NOTICE_MEMBERSHIP_COMPANY -> context.getString(
                R.string.expiry_notice_membership_company_notification,
                parameter.membershipCompanyName,
                parameter.organizationName,
                DateTimeFormatterLocale.convertLongToDateString(context, parameter.expiryDateMillis ?: 0, "Asia/Shanghai")
            )

            // These CPD branches build English text inline instead of reading resources, so they
            // do not follow the device language.
            CPD_STATUS_SENT -> "CPD Certificate for ${parameter.eventTitle} has been sent"
            CPD_STATUS_VALID -> "CPD Certificate for ${parameter.eventTitle} has been approved"
            CPD_STATUS_CONFIRMED -> "CPD Certificate for ${parameter.eventTitle} has been confirmed"
            // Fixed text that uses no field of parameter.
            VERIFY_USER -> "Welcome to Glue Up. Please follow this link to complete your profile information."
            BUSINESS_CARD_RECEIVED -> {

                // isNullOrEmpty sends both a null and an empty company name to the name-only
                // template; a company such as "Foo" selects the two-argument template with name
                // and company.
                if (parameter.companyName.isNullOrEmpty()) {
                    context.getString(
                        R.string.text_share_bc_no_company_msg,
                        parameter.fullName
                    )
                } else {
                    context.getString(
                        R.string.alert_msg_save_business_card,
                        parameter.fullName,
                        parameter.companyName
                    )
                }
            }

            COMMUNITY_POST_COMMENT -> context.getString(
                R.string.live_wall_pc,
                parameter.actorFullName
            )

            COMMUNITY_BAN -> "The admin has temporarily restricted your view to ${parameter.liveWallName}."
            COMMUNITY_UNBAN -> "The admin granted you full access in the ${parameter.liveWallName}."

            COMMUNITY_GROUP_APPROVED_JOIN_REQUEST -> context.getString(
                R.string.membership_group_approved_join_request_notification,
                parameter.liveWallName
            )

            COMMUNITY_GROUP_admin -> context.getString(
                R.string.membership_group_created_notification,
                parameter.organizationName,
                parameter.liveWallName
            )

            COMMUNITY_GROUP_MEMBER_ADDED -> context.getString(
                R.string.membership_group_member_added_notification,
                parameter.organizationName,
                parameter.liveWallName
            )

            COMMUNITY_ACTIVATE -> context.getString(
                R.string.live_wall_mac,
                parameter.organizationName,
                parameter.liveWallName
            )

            COMMUNITY_DEACTIVATE -> context.getString(
                R.string.live_wall_mdac,
                parameter.organizationName,
                parameter.liveWallName
            )

            COMMUNITY_REACT_COMMENT -> context.getString(
                R.string.live_wall_rc,
                parameter.actorFullName
            )

            COMMUNITY_REMOVE_COMMENT -> "Your comment in ${parameter.liveWallName} was removed by admin."

            COMMUNITY_REACT_POST -> context.getString(
                R.string.live_wall_rp,
                parameter.actorFullName
            )

            COMMUNITY_NEW_FILE_SHARE -> "${parameter.actorFullName} uploaded a file in ${parameter.liveWallName}"

            COMMUNITY_PINNED_POST -> "${parameter.actorFullName} pinned a post in ${parameter.liveWallName}"

            COMMUNITY_NEW_POST -> context.getString(
                R.string.live_wall_np,
                parameter.actorFullName,
                parameter.liveWallName
            )

            COMMUNITY_REMOVE_POST -> "Your post in ${parameter.liveWallName} was removed by admin."

            COMMUNITY_SHARE_EVENT -> "${parameter.actorFullName} shared an event."

            COMMUNITY_SHARE_POST -> context.getString(
                R.string.live_wall_sp,
                parameter.actorFullName
            )

            COMMUNITY_POST_MENTION -> context.getString(
                R.string.live_wall_pm,
                parameter.actorFullName
            )

            COMMUNITY_COMMENT_MENTION -> context.getString(
                R.string.live_wall_cm,
                parameter.actorFullName
            )

            CONTACT_ASSIGNED -> context.getString(
                R.string.notification_message_a_ctc,
                parameter.fullName
            )

            CRM_CONTACT_DATA_UPDATED -> "fields were updated in the following contact profile"

            CRM_COMPANY_DATA_UPDATED -> "fields were updated in the following Company profile"

            JOIN_EVENT -> context.getString(
                R.string.notification_message_j_evt,
                parameter.actorFullName,
                parameter.eventTitle
            )

            // membershipApplicationId is interpolated directly after "# " with no formatting.
            STOP_AUTORENEWAL_PAYMENT -> "cancelled auto renewal for Membership # ${parameter.membershipApplicationId}"

            RECEIVING_TASK -> context.getString(R.string.notification_message_r_tsk, "", parameter.actorFullName)

            COMPLETE_TASK -> context.getString(R.string.notification_message_c_tsk, "", parameter.actorFullName)

            JOIN_ORG -> context.getString(
                R.string.notification_message_j_org,
                parameter.organizationName
            )

            EXPORT_FAILURE -> "Something went wrong when generating. Please try again or contact support."

            EXPORT_SUCCESS -> "Your export file is ready for download."

            COMMUNITY_GROUP_MEMBER_LEFT -> context.getString(
                R.string.membership_group_member_left_notification,
                parameter.actorFullName,
                parameter.liveWallName
            )

            COMMUNITY_GROUP_NEW_JOIN_REQUEST -> context.getString(
                R.string.membership_group_new_join_request_notification,
                parameter.actorFullName,
                parameter.liveWallName
            )

            COMMUNITY_STORAGE_SOON_REACH -> "Your community file storage is almost full. Choose a different plan before your current plan reaches the limit."
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later read. For organizationId and type, a leading int of 0 means null and
     * anything else means a value follows; a null organizationId therefore takes one int and no
     * long. A stored name that is not a NotificationType constant makes valueOf throw
     * IllegalArgumentException, and each !! throws if a null string was read.
     */
    private constructor(inParcel: Parcel) : this(
        id = inParcel.readString()!!,
        userId = inParcel.readLong(),
        organizationId = if (inParcel.readInt() == 0) null else inParcel.readLong(),
        type = if (inParcel.readInt() == 0) null else NotificationType.valueOf(inParcel.readString()!!),
        read = inParcel.readInt() != 0,
        parameter = NotificationParameter.CREATOR.createFromParcel(inParcel),
        livewallCommunityId = inParcel.readLong(),
        createdOn = inParcel.readLong()
    )

    /**
     * Returns Unit through with(out); the sequence of writes below defines the Parcel layout that
     * the private constructor reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeLong(userId)

        // Presence flag: 0 alone for null, or 1 followed by the long.
        if (organizationId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(organizationId)
        }

        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The enum is stored by name rather than ordinal, so reordering NotificationType
            // constants keeps old Parcels readable, while renaming one does not.
            writeString(type.name)
        }

        // Booleans travel as an int, 1 or 0; the reader treats any non-zero value as true.
        writeInt(if (read) 1 else 0)
        // parameter is written inline in the same Parcel, so the round trip holds only if
        // NotificationParameter.CREATOR consumes exactly what this call writes, leaving
        // livewallCommunityId and createdOn next in line.
        parameter.writeToParcel(this, flags)
        writeLong(livewallCommunityId)
        writeLong(createdOn)
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Compares all eight properties by value; parameter is compared through
     * NotificationParameter's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is Notification) return false
        return id == other.id &&
            userId == other.userId &&
            organizationId == other.organizationId &&
            type == other.type &&
            read == other.read &&
            parameter == other.parameter &&
            livewallCommunityId == other.livewallCommunityId &&
            createdOn == other.createdOn
    }

    /**
     * Combines the same eight properties as equals with the multiply-by-31 scheme, so equal
     * notifications hash equally, and Int arithmetic wraps silently on overflow. For example, if
     * id hashes to 2 and userId is 5, the result after the userId step is 31 * 2 + 5 = 67. A null
     * organizationId or type contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (organizationId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false, so marking a notification read
        // changes its hash.
        result = 31 * result + read.hashCode()
        result = 31 * result + parameter.hashCode()
        result = 31 * result + livewallCommunityId.hashCode()
        result = 31 * result + createdOn.hashCode()
        return result
    }

    /**
     * Lists every property in declaration order; parameter appears through its own toString.
     */
    override fun toString(): String {
        return "Notification(id=$id, userId=$userId, organizationId=$organizationId, type=$type" +
            ", read=$read, parameter=$parameter, livewallCommunityId=$livewallCommunityId" +
            ", createdOn=$createdOn)"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = object : Parcelable.Creator<Notification> {
            // Gives outside code its way to reach the private Parcel constructor.
            override fun createFromParcel(inParcel: Parcel): Notification =
                Notification(inParcel)

            // Returns an array of the requested size filled with nulls, for the caller to
            // populate.
            override fun newArray(size: Int): Array<Notification?> = arrayOfNulls(size)
        }
    }
}

/*
 * Tests Notification's titles and its Parcelable form under Robolectric. One NotificationParameter
 * fills every field with a distinct value, so a title built from the wrong field shows the wrong
 * name. Titles are compared exactly for the listed types, checked for unfilled text across every
 * type, and checked for a null type and an empty company. The parcel test writes two notifications
 * and reads both back.
 */
package com.sollerix.android.attendee.domain.models

import android.os.Parcel
import com.sollerix.android.attendee.domain.enums.NotificationType
import com.sollerix.android.attendee.domain.enums.NotificationType.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    /**
     * The application context gives getTitle the string resources it formats.
     */
    private val context = RuntimeEnvironment.getApplication()

    // 2024-03-05 20:00 UTC is already 6 March in Shanghai.
    private val parameter = NotificationParameter(
        eventTitle = "Gala", addedGivenName = "Ann", addedFamilyName = "Lee", organizationName = "Acme",
        startDateMillis = 1709668800000, membershipCompanyName = "Initech", senderFullName = "Sam",
        receiverFullName = "Rob", expiryDateMillis = 1709668800000, companyName = "Globex", fullName = "Kim Park",
        actorFullName = "Max", liveWallName = "Runners", membershipApplicationId = 77
    )

    /**
     * Only type, parameter and orgId vary; the other arguments are the same for every notification
     * built here.
     */
    private fun notification(type: NotificationType?, parameter: NotificationParameter = this.parameter, orgId: Long? = 5) =
        Notification("n1", 9, orgId, type, false, parameter, 3, 1700000000000)

    @Test
    fun eachTypeGetsItsTextWithItsArguments() {
        // Each expected text shows which fields its type reads. For example, INVITE_JOIN_ORG joins
        // addedGivenName and addedFamilyName with a space before organizationName, and
        // STOP_AUTORENEWAL_PAYMENT shows membershipApplicationId 77.
        val expected = mapOf(
            EVENT_PUBLISH_SUBSCRIBER_NO_CITY to "New event published: Gala",
            INVITE_JOIN_ORG to "Ann Lee invited you to join Acme",
            UPCOMING_EVENT_CITY to "Gala is coming up on Mar 6, 2024",
            INVITE_JOIN_MEMBERSHIP to "Initech invited you to join their membership in Acme",
            EXPIRED_MEMBERSHIP_PEOPLE to "Your membership in Acme has expired",
            MEETING_INVITATION_RECEIVED to "Sam invited you to a meeting",
            MEETING_INVITATION_SENT to "Your meeting invitation was sent to Rob",
            MEETING_ACCEPTED to "Rob accepted your meeting invitation",
            MEETING_DECLINED to "Rob declined your meeting invitation",
            REGISTRATION_CONFIRM_NO_DATE to "Your registration for Gala is confirmed",
            APPROVED_MEMBERSHIP to "Your membership in Acme has been approved",
            UPCOMING_PAID_AT_DOOR_EVENT to "Gala is coming up. Please remember to pay at the door",
            EXPIRED_MEMBERSHIP_COMPANY_NONPRIMARY to "The membership of Initech in Acme has expired",
            EXPIRED_MEMBERSHIP_COMPANY_PRIMARY to "The membership of Initech in Acme has expired. Please renew it",
            EXPIRY_NOTICE_MEMBERSHIP_PEOPLE to "Your membership in Acme expires on Mar 6, 2024",
            EXPIRY_NOTICE_MEMBERSHIP_COMPANY to "The membership of Initech in Acme expires on Mar 6, 2024",
            BUSINESS_CARD_RECEIVED to "Kim Park from Globex shared a business card with you",
            COMMUNITY_POST_COMMENT to "Max commented on your post",
            COMMUNITY_GROUP_APPROVED_JOIN_REQUEST to "Your request to join Runners was approved",
            COMMUNITY_GROUP_admin to "Acme created the group Runners",
            COMMUNITY_GROUP_MEMBER_ADDED to "Acme added you to Runners",
            COMMUNITY_ACTIVATE to "Acme activated the community Runners",
            COMMUNITY_DEACTIVATE to "Acme deactivated the community Runners",
            COMMUNITY_REACT_COMMENT to "Max reacted to your comment",
            COMMUNITY_REACT_POST to "Max reacted to your post",
            COMMUNITY_NEW_POST to "Max posted in Runners",
            COMMUNITY_SHARE_POST to "Max shared your post",
            COMMUNITY_POST_MENTION to "Max mentioned you in a post",
            COMMUNITY_COMMENT_MENTION to "Max mentioned you in a comment",
            CONTACT_ASSIGNED to "You were assigned the contact Kim Park",
            JOIN_EVENT to "Max joined Gala",
            RECEIVING_TASK to "You received a task from Max",
            COMPLETE_TASK to "Max completed a task",
            JOIN_ORG to "Welcome to Acme",
            COMMUNITY_GROUP_MEMBER_LEFT to "Max left Runners",
            COMMUNITY_GROUP_NEW_JOIN_REQUEST to "Max asked to join Runners",
            // fixed English
            CPD_STATUS_SENT to "CPD Certificate for Gala has been sent",
            COMMUNITY_PINNED_POST to "Max pinned a post in Runners",
            STOP_AUTORENEWAL_PAYMENT to "cancelled auto renewal for Membership # 77",
        )
        // The type name is the assertion message, so a mismatch names its type. The check after
        // this one covers every enum value, listed here or not, and fails on a percent sign, the
        // word null, or an empty title.
        expected.forEach { (type, text) -> assertEquals(type.name, text, notification(type).getTitle(context)) }
        // Every type has a complete text.
        NotificationType.values().forEach { assertFalse(it.name, notification(it).getTitle(context).contains(Regex("%|null|^$"))) }
        // A null type still gets the fallback text rather than an exception.
        assertEquals("Unknown Notification Type", notification(null).getTitle(context))
        // With an empty companyName, the text leaves out the company part instead of showing an
        // empty name.
        assertEquals(
            "Kim Park shared a business card with you",
            notification(BUSINESS_CARD_RECEIVED, parameter.copy(companyName = "")).getTitle(context)
        )
    }

    @Test
    fun notificationsSurviveAParcelRoundTrip() {
        // One notification has an orgId and full parameters; the other has a null type, a null
        // orgId and a mostly default parameter. Together they send both the null and the non-null
        // paths through the parcel.
        val first = notification(COMMUNITY_GROUP_admin)
        val second = notification(null, NotificationParameter(eventTitle = "Gala", expiryDateMillis = 1), orgId = null)
        val parcel = Parcel.obtain()
        first.writeToParcel(parcel, 0)
        second.writeToParcel(parcel, 0)
        // Writing left the position at the end, so reading starts again from zero and takes both
        // objects back in the order they were written.
        parcel.setDataPosition(0)
        assertEquals(first, Notification.CREATOR.createFromParcel(parcel))
        assertEquals(second, Notification.CREATOR.createFromParcel(parcel))
        // A position equal to the size proves the reads consumed exactly the bytes that were
        // written, with no field skipped or read twice.
        assertEquals(parcel.dataSize(), parcel.dataPosition())
        // Returns the parcel to Android's pool; it isn't used after this.
        parcel.recycle()
    }
}

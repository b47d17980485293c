/*
 * Unit-tests MemberProfile's field visibility with no Android runtime. A field shows only when the
 * directory settings give it a visibility the viewer meets and the application form also lists it.
 * The member and guest profiles differ only in the third argument, and with it false the "Member"
 * e-mail is hidden while "Public" fields stay.
 */
package com.sollerix.android.attendee.ui.community

import com.sollerix.android.attendee.model.membershipdirectory.IndividualApplicationForm
import com.sollerix.android.attendee.model.membershipdirectory.IndividualFieldsVisibility
import com.sollerix.android.attendee.model.membershipdirectory.MembershipDirectorySettings
import org.junit.Assert.assertEquals
import org.junit.Test

class MemberProfileTest {

    @Test
    fun aFieldNeedsAVisibilityThatAllowsTheViewerAndAFormEntry() {
        val settings = MembershipDirectorySettings(1, listOf(
            IndividualFieldsVisibility("companyName", "Public"),
            IndividualFieldsVisibility("emailAddress", "Member"),
            IndividualFieldsVisibility("phone", "Public")
        ))
        val forms = listOf(IndividualApplicationForm("companyName"), IndividualApplicationForm("emailAddress"))
        val member = MemberProfile(1, 1, true, settings, forms)
        val guest = MemberProfile(1, 1, false, settings, forms)
        // The phone is public but not on the application form.
        assertEquals(listOf(true, true, false), listOf(member.isCompanyNameVisible, member.isEmailAddressVisible, member.isPhoneVisible))
        // The guest's phone is not checked, since the missing form entry already hides it.
        assertEquals(listOf(true, false), listOf(guest.isCompanyNameVisible, guest.isEmailAddressVisible))
    }
}

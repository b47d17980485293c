/*
 * Defines a closed set of actions, each carrying a Long organization id, so a when over them needs
 * no else branch.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

sealed interface HomeMembershipAction {
    /**
     * This one names its id organizationId rather than orgId, so handlers must read that property.
     */
    data class StartIfNeeded(val organizationId: Long) : HomeMembershipAction

    data class Refresh(val orgId: Long) : HomeMembershipAction

    data class GetIndividualMembers(val orgId: Long) : HomeMembershipAction

    data class GetCorporateMembers(val orgId: Long) : HomeMembershipAction

    data class SetOrgId(val orgId: Long) : HomeMembershipAction
}

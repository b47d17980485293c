/*
 * Declaration order gives NEWEST ordinal 0 and POPULAR ordinal 1.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover

/** The order of a "see all" list of groups to discover. */
enum class DiscoverGroupSort {
    NEWEST, POPULAR
}

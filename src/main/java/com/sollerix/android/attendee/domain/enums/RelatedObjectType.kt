/*
 * Two plain constants; ordinal and values() follow the declaration order.
 */
package com.sollerix.android.attendee.domain.enums

/** What kind of object an id next to it names. */
enum class RelatedObjectType {
    COMMUNITY, GROUP
}

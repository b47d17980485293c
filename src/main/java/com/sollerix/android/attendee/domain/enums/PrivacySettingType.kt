/*
 * Plain constants; ordinal and values() order follow the declaration.
 */
package com.sollerix.android.attendee.domain.enums

/** Which privacy setting a selection screen changes. */
enum class PrivacySettingType {
    PROFILE, DIRECT_MESSAGE, BUSINESS_CARD
}

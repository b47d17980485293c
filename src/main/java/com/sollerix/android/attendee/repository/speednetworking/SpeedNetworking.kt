/*
 * Holds the roles an attendee can take in speed networking, as one enum inside an object
 * namespace.
 */
package com.sollerix.android.attendee.repository.speednetworking

/**
 * Speed networking at an event.
 */
object SpeedNetworking {

    // An attendee's part in it, by its category name upper-cased; other categories are ATTENDEE.
    enum class Role {
        ATTENDEE,
        SPEAKER,
        EXHIBITOR,
        SPONSOR
    }
}

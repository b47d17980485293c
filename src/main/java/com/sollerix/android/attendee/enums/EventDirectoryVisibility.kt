/*
 * Two states for whether an event's attendee directory is shown.
 */
package com.sollerix.android.attendee.enums

enum class EventDirectoryVisibility { Show, Hide }

package com.sollerix.android.attendee.enums

/** The direction of a sort criterion sent to the server. */
enum class Sort { ASC, DESC }

package com.sollerix.android.attendee.ui.fragmentsKt

import com.sollerix.android.attendee.enums.EventStage

/** The stage as orders name it in their eventStatus. */
val EventStage.status: String get() = name

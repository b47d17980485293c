package com.sollerix.android.attendee.utils.agora.rtc

/** The video engine's settings. */
class EngineConfig

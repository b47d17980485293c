package com.sollerix.android.attendee.utils.agora.rtc

/** Receives the video engine's events. */
class AgoraEventHandler

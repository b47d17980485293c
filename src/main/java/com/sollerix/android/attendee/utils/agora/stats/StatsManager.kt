package com.sollerix.android.attendee.utils.agora.stats

/** Collects the video engine's statistics. */
class StatsManager

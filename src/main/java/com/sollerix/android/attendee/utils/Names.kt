package com.sollerix.android.attendee.utils

/** "Given Family", without blank parts; null when both are missing. */
fun buildName(given: String?, family: String?): CharSequence? =
    if (given == null && family == null) null else CommonUtil.buildName(given, family)

/** The initials of a name: "Ada", "Lane" gives "AL". */
fun getNameInitial(given: String, family: String): String = CommonUtil.getNameInitial(given, family)

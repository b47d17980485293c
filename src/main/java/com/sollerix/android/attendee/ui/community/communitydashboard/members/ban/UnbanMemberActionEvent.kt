package com.sollerix.android.attendee.ui.community.communitydashboard.members.ban

/** Asks the community dashboard to lift the member's ban; sent through the activity's SharedActionViewModel. */
class UnbanMemberActionEvent(val param: BanMemberNavParam)

package com.sollerix.android.attendee.ui.community.communitydashboard.members.ban

/** Asks the community dashboard to ban the member; sent through the activity's SharedActionViewModel. */
class BanMemberActionEvent(val param: BanMemberNavParam)

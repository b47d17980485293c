package com.sollerix.android.attendee.model

/**
 * An organisation the user belongs to or follows. member is true when the user holds a membership
 * in it. The three directory flags are null when the server sent none.
 */
data class Organization(
    val id: Long = 0,
    val name: String = "",
    val member: Boolean = false,
    val communityDirectory: Boolean? = null,
    val showViewAllMember: Boolean? = null,
    val showViewAllOrgMember: Boolean? = null
) {
    fun getCommunityDirectoryFlag(): Boolean? = communityDirectory

    fun getShowViewAllMemberFlag(): Boolean? = showViewAllMember

    fun getShowViewAllOrgMemberFlag(): Boolean? = showViewAllOrgMember
}

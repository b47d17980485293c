/*
 * The callback form of BusinessCardUtils.shareDialog calls only onShareUserCard, on OK.
 */
package com.sollerix.android.attendee.utils

/** Answers of the business-card exchange dialog. */
interface ShareCardCallback {
    fun onShareUserCard()
    fun onEditUserCard()
    fun onUpdateUserCard(companyName: String, email: String, fullName: String, jobTitle: String, userId: Long, profileType: String)
}

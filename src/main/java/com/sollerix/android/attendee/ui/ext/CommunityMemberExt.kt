/*
 * Builds an abuse report about a user, community member or group member and hands it to an email
 * app as a send intent. All three callers pass the same message body with the person's name and ID
 * to one shared private sender.
 */
package com.sollerix.android.attendee.ui.ext

import android.content.Context
import android.content.Intent

import com.sollerix.android.attendee.domain.models.CommunityMember
import com.sollerix.android.attendee.model.GroupMember
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.utils.safeStartActivity

fun User.reportPost(context: Context) {
    sendReport(
        context,
        "This user may have violated community guidelines. Please review:\n\nUser name: $fullName\nUser ID: $userId\n"
    )
}

fun CommunityMember.reportUser(context: Context) {
    sendReport(
        context,
        "This user may have violated community guidelines. Please review:\n\nUser name: $fullName\nUser ID: $userId\n"
    )
}

private fun sendReport(context: Context, content: String) {
    Intent(Intent.ACTION_SEND).apply {
        // The message/rfc822 type limits the targets to apps that handle email.
        type = "message/rfc822"
        // EXTRA_EMAIL takes an array of recipient addresses, not a single string.
        putExtra(Intent.EXTRA_EMAIL, arrayOf("support@helpdesk.example"))
        putExtra(Intent.EXTRA_SUBJECT, "Report Spam/Abuse for Community Content")
        putExtra(Intent.EXTRA_TEXT, content)
    }.let {
        context.safeStartActivity(it)
    }
}

fun GroupMember.reportUser(context: Context) {
    sendReport(
        context,
        "This user may have violated community guidelines. Please review:\n\nUser name: $fullName\nUser ID: $userId\n"
    )
}

package com.sollerix.android.attendee.ui.ext

import io.noties.markwon.LinkResolverDef
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.utils.NoCopySpannableFactory
import android.content.Intent
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.sollerix.android.attendee.ui.activitiesKt.UserProfileActivity
import java.util.regex.Pattern

fun Markwon.Builder.addRalneNoPlugins() = usePlugin(CorePlugin.create())
    .usePlugin(object : AbstractMarkwonPlugin() {
        override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
            builder.linkResolver(object : LinkResolverDef() {
                override fun resolve(view: View, link: String) {
                    // Only links built by toSpannable carry this prefix. The rest is parsed as a
                    // Long; a non-numeric id opens nothing.
                    if (link.startsWith("com.ralneno.wl.tsunaa")) {
                        val userId = link.replace("com.ralneno.wl.tsunaa/", "").toLongOrNull() ?: return
                        view.context.startActivity(Intent(view.context, UserProfileActivity::class.java).apply {
                            putExtra(UserProfileActivity.USER_ID, userId)
                        })
                    } else {
                        super.resolve(view, link)
                    }
                }
            })
        }
    })

fun Markwon.setMarkdownWithMentions(view: TextView, text: String?) {
    // make links clickable
    view.movementMethod = LinkMovementMethod.getInstance()
    // to preserve [] symbols
    val factory = NoCopySpannableFactory.getInstance()
    view.setSpannableFactory(factory)
    // turns @Name@[id] mentions into profile links
    view.text = toSpannable(text ?: "")
}

fun Markwon.toSpannable(text: String): Spanned {
    var processedText = text
    // Group 1 is the name (no '@' or ']'), group 2 the id (no space or ')'). For example,
    // "@Ann@[42]" becomes "[@Ann](com.ralneno.wl.tsunaa/42)".
    val pattern = Pattern.compile("@([^@\\]]+)@\\[([^ )]+)\\]")
    val matcher = pattern.matcher(text)
    while (matcher.find()) {
        val name = matcher.group(1)
        val id = matcher.group(2)
        val markdownLink = "@$name@[$id]"
        // Matching scans the original text, but replace rewrites every copy at once, so a repeated
        // mention is converted on its first match.
        processedText = processedText.replace(markdownLink, "[@$name](com.ralneno.wl.tsunaa/$id)")
    }
    return toMarkdown(processedText)
}

/*
 * A null address gives an empty string; on a 1080-pixel-wide screen "img_::size::.jpg" becomes
 * "img_1080.jpg".
 */
package com.sollerix.android.attendee.utils

import android.content.Context

object ImageUtils {

    /** The image's address at the screen's width: the "::size::" placeholder becomes the width in pixels. */
    @JvmStatic
    fun getShownUrl(context: Context, uri: String?): String =
        uri.orEmpty().replace("::size::", context.resources.displayMetrics.widthPixels.toString())
}

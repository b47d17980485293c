/*
 * Queues a Coil request on the shared loader and returns at once; the request targets this view,
 * and the placeholder is also the error image.
 */
package com.sollerix.android.attendee.ui.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest

/** Loads the image at url, showing the placeholder meanwhile and when it can't be loaded. */
fun ImageView.loadImage(url: String, placeholder: Drawable) {
    Coil.imageLoader(context).enqueue(
        ImageRequest.Builder(context).data(url).placeholder(placeholder).error(placeholder).target(this).build()
    )
}

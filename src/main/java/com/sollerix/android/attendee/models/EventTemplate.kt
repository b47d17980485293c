/*
 * Describes how an event's page looks; it is a plain class, not a GsonParcelable. templateId
 * defaults to Classic, and each TemplateId carries the drawable resource of its banner art.
 */
package com.sollerix.android.attendee.models

import androidx.annotation.DrawableRes
import com.sollerix.android.attendee.R

/** The look of an event's page: header or banner images, options, and the built-in template it is based on. */
class EventTemplate {
    @JvmField var templateId: TemplateId = TemplateId.Classic
    @JvmField var images: Images? = null
    @JvmField var options: Options? = null
    /**
     * Gives Java the getter isUseImageHeader instead of getUseImageHeader.
     */
    @get:JvmName("isUseImageHeader")
    var useImageHeader: Boolean = false

    class Images(@JvmField val header: Image? = null, @JvmField val banner: Image? = null)

    class Options(val titleBlockIsVisible: Boolean = true)

    /** The built-in templates, each with its banner art. */
    enum class TemplateId(@DrawableRes val banner: Int) {
        Classic(R.drawable.bg_template_classic),
        Modern(R.drawable.bg_template_modern)
    }
}

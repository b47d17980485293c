package com.sollerix.android.attendee.ui.ext

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** One tab of a pager: its page and its title. */
class TabFragmentHolder(val fragment: Fragment, @StringRes val title: Int)

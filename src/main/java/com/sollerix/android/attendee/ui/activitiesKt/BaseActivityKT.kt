package com.sollerix.android.attendee.ui.activitiesKt

import androidx.appcompat.app.AppCompatActivity

/** The activity that hosts [com.sollerix.android.attendee.ui.fragmentsKt.BaseFragmentKT] screens. */
abstract class BaseActivityKT : AppCompatActivity()

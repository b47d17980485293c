package com.sollerix.android.attendee.ui.activitiesKt

import androidx.appcompat.app.AppCompatActivity

/** The user's favourites of an event; takes no extras (the event is in Constants.INTENT_EVENT). */
class FavoriteActivity : AppCompatActivity()

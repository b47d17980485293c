/*
 * Shows the favourite sessions of the event held in Constants.INTENT_EVENT. It reuses the event
 * screens' list helper and session loading, keeping only sessions marked favourite.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.constants.Constants
import com.sollerix.android.attendee.ui.activities.eventSessions
import com.sollerix.android.attendee.ui.activities.sessionDetail
import com.sollerix.android.attendee.ui.activities.showList

/** The user's favourite sessions of an event; takes no extras (the event is in Constants.INTENT_EVENT). */
class FavoriteActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.favorites)
        // Read at creation, so Constants.INTENT_EVENT must already hold the event when this screen
        // starts.
        val event = Constants.INTENT_EVENT
        showList({ it.second.title }, ::sessionDetail) { dependencies ->
            eventSessions(this, dependencies, event).filter { it.second.favorite }
        }
    }
}

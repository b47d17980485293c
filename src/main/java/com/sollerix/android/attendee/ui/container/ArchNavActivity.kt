/*
 * Opens the registered sessions list of a ticket: newIntent stores a Type in the "type" extra, and
 * onCreate reads it back. For a RegisteredSessionsFragment, the loader that showList runs fetches
 * the event's details by its id and the app's language code. It builds the event's sessions with
 * eventSessions and keeps those whose id is among agendaItemSales. Each row is titled by its
 * session and opens sessionDetail.
 */
package com.sollerix.android.attendee.ui.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.ui.activities.eventSessions
import com.sollerix.android.attendee.ui.activities.sessionDetail
import com.sollerix.android.attendee.ui.activities.showList
import com.sollerix.android.attendee.ui.events.sessions.RegisteredSessionsParam
import com.sollerix.android.attendee.utils.CommonUtil
import java.io.Serializable
import kotlinx.coroutines.rx2.await

/** Hosts a screen chosen by [Type], passed as the "type" extra. */
class ArchNavActivity : AppCompatActivity() {

    /**
     * Serializable so it can travel as an intent extra; RegisteredSessionsParam is Serializable
     * for the same reason.
     */
    sealed class Type : Serializable {
        data class SpeedNetworking(val eventId: Long) : Type()
        data class RegisteredSessionsFragment(val param: RegisteredSessionsParam) : Type()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The booked sessions of a ticket, by name, day and time.
        val param = (intent.getSerializableExtra("type") as? Type.RegisteredSessionsFragment)?.param ?: return
        showList({ it.second.title }, ::sessionDetail) { dependencies ->
            val event = dependencies.eventRepository()
                .getAndUpdateEventDetails(Event().apply { id = param.eventId }, CommonUtil.getLanguageCode(this)).await()
            eventSessions(this, dependencies, event).filter { it.second.id in param.agendaItemSales }
        }
    }

    companion object {
        fun newIntent(context: Context, type: Type): Intent =
            Intent(context, ArchNavActivity::class.java).putExtra("type", type)
    }
}

/*
 * Builds a family of simple list screens for event content on one helper, showList. showList sets
 * up a two-line list, fetches the rows on the IO dispatcher through a Hilt entry point, and
 * submits them. Each activity reads its intent extras, then either shows what it was handed or
 * asks the repositories and API services for the event's data, mapping each row to a name and a
 * detail string. eventSessions and sessionDetail are shared with other screens that list sessions.
 * A tap that opens another screen passes the tapped row as a Parcelable extra.
 */
package com.sollerix.android.attendee.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.api.deserializer.populateMissedData
import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.api.service.AttendeeApiService
import com.sollerix.android.attendee.api.service.EventApiService
import com.sollerix.android.attendee.constants.Constants
import com.sollerix.android.attendee.models.AgendaSpeaker
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Collaborator
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.Exhibitor
import com.sollerix.android.attendee.models.OrganizerSponsorCategory
import com.sollerix.android.attendee.models.Session
import com.sollerix.android.attendee.repository.AgendaRepository
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.ui.base.TwoLinesAdapter
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.utils.SPInstance
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

// The screens the event dashboard and the registration open, with the extras they pass. Each shows what it is
// handed, or loads it, as rows of a plain list.

/** The calls through which the event screens load what they are not handed. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface EventScreenDependencies {
    /**
     * Resolved from the application-wide component, so only bindings available there can be added
     * to this interface.
     */
    fun agendaRepository(): AgendaRepository
    fun eventRepository(): EventRepository
    fun eventApiService(): EventApiService
    fun attendeeApiService(): AttendeeApiService
}

/**
 * Shows activity_list, titled by the "name" extra where one is handed, with a row of item_two_lines for each item
 * that [load] gives (loaded off the main thread; a failure shows the general error).
 */
fun <T : Any> AppCompatActivity.showList(
    name: (T) -> String?,
    detail: (Context, T) -> String?,
    onClick: (T) -> Unit = {},
    load: suspend (EventScreenDependencies) -> List<T>
) {
    // Needs a layout holding a RecyclerView with id list. Calling showList twice replaces the
    // content and starts a second load.
    setContentView(R.layout.activity_list)
    // Without a name extra the activity keeps its default title.
    intent.getStringExtra("name")?.let { title = it }
    val adapter = TwoLinesAdapter({ it }, name, detail, onClick)
    findViewById<RecyclerView>(R.id.list).adapter = adapter
    val dependencies = EntryPointAccessors.fromApplication(applicationContext, EventScreenDependencies::class.java)
    // The load is tied to lifecycleScope, so leaving the screen cancels it and nothing is
    // submitted afterwards.
    lifecycleScope.launch {
        // load runs on Dispatchers.IO. withContext resumes on lifecycleScope's main dispatcher, so
        // the adapter and the error handler run on the main thread. runCatching turns anything
        // load throws into the failure branch.
        runCatching { withContext(Dispatchers.IO) { load(dependencies) } }
            .onSuccess { adapter.submitList(it) }
            .onFailure { ErrorHandler.handleError(this@showList, it) }
    }
}

/** The event's sessions other than gaps, each with its day of the event, by day and start. */
suspend fun eventSessions(context: Context, dependencies: EventScreenDependencies, event: Event): List<Pair<Int, Session>> {
    // Fetches the event's rooms with their agendas, waits for the Rx call, and applies
    // requireValue to the response.
    val agenda = dependencies.agendaRepository().getRoomsApi(event.id).await().requireValue()
    // The agenda goes through populateMissedData with the event before any of its sessions are
    // read below.
    agenda.populateMissedData(context, event)
    // Each room maps days to sessions, and flattening pairs every session with its day. For
    // example, room A {1: [s1]} and room B {1: [s2], 2: [s3]} give (1, s1), (1, s2), (2, s3). Gaps
    // are then dropped, and the rows are sorted by day, then by start time. compareBy puts null
    // start times first, and the sort is stable, so ties keep room order.
    return agenda.items.flatMap { room -> room.sessionMap.flatMap { (day, sessions) -> sessions.map { day to it } } }
        .filter { it.second.type != Constants.SessionType.Gap }
        .sortedWith(compareBy({ it.first }, { it.second.startTime }))
}

/** A session's day, time and room: "Day 1, 09:30 - 10:30, Main Hall". */
fun sessionDetail(context: Context, daySession: Pair<Int, Session>): String {
    // The day comes first in the pair, as eventSessions produces it.
    val (day, session) = daySession
    // The time pattern follows the settings stored in SPInstance.
    val format = DateTimeFormatterLocale.getTimeOutputFormat(SPInstance.getInstance(context))
    // listOfNotNull drops a null room name, so a session without a room gives only the day and the
    // time range.
    return listOfNotNull(
        context.getString(R.string.event_agenda_day_name, day.toString()),
        "${session.startTime?.toString(format)} - ${session.endTime?.toString(format)}",
        session.roomName
    ).joinToString(", ")
}

/**
 * Position and organisation, joined with a comma; a null one is left out, and both null give an
 * empty string.
 */
private fun speakerDetail(speaker: AgendaSpeaker) = listOfNotNull(speaker.position, speaker.orgName).joinToString(", ")

/** "event" (Event); from the agenda section also "view_agenda_flag", "viewpager_certain_page", "name". */
class AgendaActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event extra is required; !! throws if it is missing.
        val event = intent.getParcelableExtra<Event>("event")!!
        // Rows are (day, session) pairs, titled by the session title; a tap does nothing.
        showList({ it.second.title }, ::sessionDetail) { eventSessions(this, it, event) }
    }
}

/** "speaker_list" (AgendaSpeaker list), or "name" and "event_id". A speaker opens their profile. */
class SpeakerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once. A handed list is shown as it is, without any request.
        val handed = intent.getParcelableArrayListExtra<AgendaSpeaker>("speaker_list")
        // A tap passes the whole speaker to the profile screen. Without a handed list, speakers
        // load by event_id, which is 0 when that extra is missing.
        showList<AgendaSpeaker>({ CommonUtil.buildName(it.firstName, it.lastName) }, { _, it -> speakerDetail(it) }, {
            startActivity(Intent(this, SpeakerProfileActivity::class.java).putExtra("event_speaker", it))
        }) { handed ?: it.agendaRepository().getSpeakers(intent.getLongExtra("event_id", 0)).await().requireValue() }
    }
}

/** "event_speaker" (AgendaSpeaker). */
class SpeakerProfileActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The profile is a single row built from the handed speaker; nothing is loaded.
        val speaker = intent.getParcelableExtra<AgendaSpeaker>("event_speaker")!!
        showList<AgendaSpeaker>({ CommonUtil.buildName(it.firstName, it.lastName) }, { _, it -> speakerDetail(it) }) { listOf(speaker) }
    }
}

/**
 * "event_id", "exhibitors" (Exhibitor list), "name"; without "exhibitors" the event's exhibitors are loaded. Lists
 * their public companies, as the dashboard does; a company opens its profile.
 */
class ExHibitorListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before showList so the click handler can forward it to the profile; it is 0 when
        // absent.
        val eventId = intent.getLongExtra("event_id", 0)
        val handed = intent.getParcelableArrayListExtra<Exhibitor>("exhibitors")
        // Rows are companies, not exhibitors. A tap forwards the tapped company under the
        // "exhibitors" key.
        showList<Exhibitor.CollaboratorsBean>({ it.name }, { _, it -> it.publicNote }, {
            startActivity(Intent(this, ExhibitorProfileActivity::class.java).putExtra("event_id", eventId).putExtra("exhibitors", it))
        }) { dependencies ->
            val exhibitors = handed ?: dependencies.eventApiService().exhibitors(eventId, CommonUtil.getLanguageCode(this)).await().requireValue()
            // A null collaborator list counts as empty, and only public companies stay. Exhibitors
            // with [a (public), b] and [c (public)] give the rows a and c.
            exhibitors.flatMap { it.collaborators.orEmpty() }.filter { it.public }
        }
    }
}

/** "event_id", "exhibitors" (one Exhibitor.CollaboratorsBean). */
class ExhibitorProfileActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handed company is required and is shown alone.
        val company = intent.getParcelableExtra<Exhibitor.CollaboratorsBean>("exhibitors")!!
        showList<Exhibitor.CollaboratorsBean>({ it.name }, { _, it -> it.publicNote }) { listOf(company) }
    }
}

/**
 * "collaborator" (Collaborator), "IS_ORGANIZER", "name"; or only "name" and "event_id": then the event's organisers
 * and sponsors with their category, each opening the one-collaborator form.
 */
class OrganizerSponsorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A handed collaborator turns this screen into a single row for it.
        val collaborator = intent.getParcelableExtra<Collaborator>("collaborator")
        if (collaborator != null) {
            showList<Collaborator>({ it.name }, { _, _ -> null }) { listOf(collaborator) }
            // Returns so that the category list below is not set up as well.
            return
        }
        // Rows pair each collaborator with its category, so a collaborator in two categories gets
        // two rows. A tap restarts this same activity with the collaborator, the category's
        // organiser flag and its title, and that instance then takes the single-row branch above.
        // The loaded categories are used as they arrive, without requireValue.
        showList<Pair<OrganizerSponsorCategory, Collaborator>>({ it.second.name }, { _, it -> it.first.title }, { (category, collaborator) ->
            startActivity(Intent(this, OrganizerSponsorActivity::class.java).putExtra("collaborator", collaborator)
                .putExtra("IS_ORGANIZER", category.isOrganizer).putExtra("name", category.title))
        }) { dependencies ->
            dependencies.eventRepository().organizerPublicSponsorList(intent.getLongExtra("event_id", 0)).await()
                .flatMap { category -> category.collaboratorList.map { category to it } }
        }
    }
}

/** "event_id", "name": the event's attendee directory. */
class EventDirectoryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attendees load by event_id, which is 0 when absent. The detail joins position and
        // company, skipping nulls.
        showList<Attendee>({ CommonUtil.buildName(it.firstName, it.lastName) }, { _, it ->
            listOfNotNull(it.position, it.companyName).joinToString(", ")
        }) { it.attendeeApiService().getAttendees(intent.getLongExtra("event_id", 0)).await().requireValue() }
    }
}

package com.sollerix.android.attendee.ui.activities

import androidx.appcompat.app.AppCompatActivity

// The screens the event dashboard opens, with the extras it passes:

/** "event" (Event); from the agenda section also "view_agenda_flag", "viewpager_certain_page", "name". */
class AgendaActivity : AppCompatActivity()

/** "speaker_list" (AgendaSpeaker list), or "name" and "event_id". */
class SpeakerActivity : AppCompatActivity()

/** "event_speaker" (AgendaSpeaker). */
class SpeakerProfileActivity : AppCompatActivity()

/** "event_id", "exhibitors" (Exhibitor list), "name". */
class ExHibitorListActivity : AppCompatActivity()

/** "event_id", "exhibitors" (one Exhibitor.CollaboratorsBean). */
class ExhibitorProfileActivity : AppCompatActivity()

/** "collaborator" (Collaborator), "IS_ORGANIZER", "name". */
class OrganizerSponsorActivity : AppCompatActivity()

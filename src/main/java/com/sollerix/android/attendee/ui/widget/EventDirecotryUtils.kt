/*
 * Every call fetches the event's directory settings again on the IO scheduler and handles the
 * answer on the main thread, where toasts and starting an activity belong. Only a visibility equal
 * to the Show constant's name opens EventDirectoryActivity, with the event id under "event_id" and
 * the view-attendees string under "name". Any other answer shows the closed toast, and failures go
 * to ErrorHandler. The subscription joins the caller's disposables, so clearing them drops a
 * pending answer.
 */
package com.sollerix.android.attendee.ui.widget

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.api.service.AttendeeApiService
import com.sollerix.android.attendee.api.service.EventApiService
import com.sollerix.android.attendee.enums.EventDirectoryVisibility
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.ui.activities.EventDirectoryActivity
import com.sollerix.android.attendee.utils.ErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The entry into an event's attendee directory: it checks again that the directory is open, then opens it. */
class EventDirecotryUtils(
    private val activity: Activity,
    private val event: Event,
    private val eventRoomEnabled: Boolean,
    private val attendeeApiService: AttendeeApiService,
    private val eventApiService: EventApiService,
    private val disposables: CompositeDisposable
) {

    fun fetchEDSettings() {
        disposables.add(
            eventApiService.eventDirectorySettings(event.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Written to the shared event before the check, so the event holds the fetched
                    // setting even when the directory is closed.
                    event.eventDirectorySetting = it.value
                    // A missing setting gives null here, which never equals the name, so it counts
                    // as closed.
                    if (it.value?.visibility != EventDirectoryVisibility.Show.name) {
                        Toast.makeText(activity, R.string.event_directory_closed, Toast.LENGTH_SHORT).show()
                    } else {
                        activity.startActivity(Intent(activity, EventDirectoryActivity::class.java)
                            .putExtra("event_id", event.id).putExtra("name", activity.getString(R.string.view_attendees)))
                    }
                }, { ErrorHandler.handleError(activity, it) })
        )
    }
}

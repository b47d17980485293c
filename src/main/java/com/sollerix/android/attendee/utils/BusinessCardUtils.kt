/*
 * Dialogs and LiveData observers for the business-card exchange. The callback form of shareDialog
 * only forwards OK to ShareCardCallback.onShareUserCard. observeDefaultErrors connects a view
 * model's error and errorCode streams, such as BaseViewModel's, to the generic error toast and the
 * refusal toast.
 */
package com.sollerix.android.attendee.utils

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.ralneno.common.utils.Event
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.User

object BusinessCardUtils {

    /** Asks before exchanging business cards with the user; onShare runs when confirmed. */
    fun shareDialog(context: Context, user: User, onShare: () -> Unit) {
        // Cancel has no listener, so it only closes the dialog and onShare never runs.
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.business_card_exchange_question, user.fullName))
            .setPositiveButton(android.R.string.ok) { _, _ -> onShare() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** The same question, answered through [callback]'s onShareUserCard. */
    fun shareDialog(context: Context, user: User, callback: ShareCardCallback) =
        shareDialog(context, user) { callback.onShareUserCard() }

    fun showAlertSuccess(context: Context, name: String?) {
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.business_card_saved, name))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Shows errors and refused codes of a business-card call. */
    fun observeDefaultErrors(error: LiveData<Event<Throwable>>, errorCode: LiveData<Event<Int>>, owner: LifecycleOwner, context: Context) {
        // getContentIfNotHandled hands each Event out once, so an error already shown is not shown
        // again when LiveData replays its last value to a new observer. With no ErrorCodeHandler,
        // ErrorHandler always ends in the generic toast.
        error.observe(owner) { it.getContentIfNotHandled()?.let { e -> ErrorHandler.handleError(context, e, null) } }
        errorCode.observe(owner) { event ->
            event.getContentIfNotHandled()?.let {
                // The refused code fills the message's placeholder.
                Toast.makeText(context, context.getString(R.string.business_card_refused, it), Toast.LENGTH_LONG).show()
            }
        }
    }
}

package com.sollerix.android.attendee.ui.container

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.sollerix.android.attendee.ui.events.sessions.RegisteredSessionsParam
import java.io.Serializable

/** Hosts a screen chosen by [Type], passed as the "type" extra. */
class ArchNavActivity : AppCompatActivity() {

    sealed class Type : Serializable {
        data class SpeedNetworking(val eventId: Long) : Type()
        data class RegisteredSessionsFragment(val param: RegisteredSessionsParam) : Type()
    }

    companion object {
        fun newIntent(context: Context, type: Type): Intent =
            Intent(context, ArchNavActivity::class.java).putExtra("type", type)
    }
}

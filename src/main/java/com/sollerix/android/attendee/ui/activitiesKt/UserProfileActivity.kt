package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.User

/**
 * A user's profile, opened for the id in USER_ID (a mention link, for example).
 */
class UserProfileActivity : AppCompatActivity() {

    var userId: Long = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile)
        userId = intent.getLongExtra(USER_ID, 0)
    }

    fun showUser(user: User) {
        findViewById<TextView>(R.id.txtName).text = user.fullName
    }

    companion object {
        const val USER_ID = "com.sollerix.android.attendee.ui.activitiesKt.USER_ID"
    }
}

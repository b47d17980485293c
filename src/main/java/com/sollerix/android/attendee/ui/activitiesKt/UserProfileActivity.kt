/*
 * Shows a user's full name, fetched by id when the screen is created. The id comes from the
 * USER_ID extra. Because the activity is not an injection target, the UserRepository is taken from
 * the application's singleton component through a Hilt entry point. The fetch runs in
 * lifecycleScope, and on failure the error is only logged and the views stay as inflated.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.repository.UserRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A user's profile, opened for the id in USER_ID (a mention link, for example), as the server shows it.
 */
class UserProfileActivity : AppCompatActivity() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Repositories {
        fun userRepository(): UserRepository
    }

    /**
     * Readable from outside but set only in onCreate; it stays 0 until then.
     */
    var userId: Long = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile)
        // A missing extra gives 0, and that id is still passed to fetchUser.
        userId = intent.getLongExtra(USER_ID, 0)
        val repository = EntryPointAccessors.fromApplication(this, Repositories::class.java).userRepository()
        // lifecycleScope cancels the fetch when the activity is destroyed, so showUser never runs
        // on a destroyed screen.
        lifecycleScope.launch {
            runCatching { repository.fetchUser(userId) }
                .onSuccess { showUser(it) }
                .onFailure { Timber.e(it) }
        }
    }

    fun showUser(user: User) {
        findViewById<TextView>(R.id.txtName).text = user.fullName
    }

    companion object {
        const val USER_ID = "com.sollerix.android.attendee.ui.activitiesKt.USER_ID"
    }
}

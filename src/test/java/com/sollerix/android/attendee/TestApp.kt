/*
 * Starts the server before touching the app, so a sign-in token exists when SPInstance stores it.
 * It then points WorkManager at the test application.
 */
package com.sollerix.android.attendee

import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.sollerix.android.attendee.utils.SPInstance
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/** What every screen test starts with: the stand-in backend, a signed-in user, WorkManager on this application. */
object TestApp {

    fun start(email: String?): BackendServer {
        val server = BackendServer()
        server.start()
        val app = RuntimeEnvironment.getApplication()
        // With null, no token is stored; logoutEndsTheSessionOnTheServer signs in by itself so it
        // can keep the token.
        if (email != null) SPInstance.getInstance(app).token = server.signIn(email)
        val config = Configuration.Builder().build()
        // setDelegate makes WorkManager.getInstance return this instance, so requests made by the
        // app run inside this test.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        return server
    }

    /** Runs the main looper (its clock too) until the condition holds, for at most ten seconds. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Checking once more after the loop lets a condition met on the final pass succeed;
        // otherwise the test fails with this message.
        assertTrue("condition not met in time", condition())
    }
}

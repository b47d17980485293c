/*
 * The application, which Hilt sets up through Hilt_AttendeeApplication and which gives WorkManager
 * a default-built configuration.
 */
package com.sollerix.android.attendee

import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class AttendeeApplication : Hilt_AttendeeApplication(), Configuration.Provider {

    // WorkManager starts on first use with this configuration.
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}

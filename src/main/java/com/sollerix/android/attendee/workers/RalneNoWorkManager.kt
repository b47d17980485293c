/*
 * Each public method enqueues a one-time FetchWorker request whose input names the fetch.
 * WorkManager is looked up from the held Context on every call.
 */
package com.sollerix.android.attendee.workers

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

/** Runs the background fetches (snapshot, languages, countries, ...) through WorkManager, each once at a time. */
class RalneNoWorkManager(
    private val context: Context
) {

    fun getOrFetchSnapshot() = enqueue(FetchWorker.SNAPSHOT)

    fun fetchFirebaseUser() = enqueue(FetchWorker.FIREBASE_USER)

    fun fetchLanguages() = enqueue(FetchWorker.LANGUAGES)

    fun fetchCountries() = enqueue(FetchWorker.COUNTRIES)

    fun fetchIndustries() = enqueue(FetchWorker.INDUSTRIES)

    fun fetchBusinessFunctions() = enqueue(FetchWorker.BUSINESS_FUNCTIONS)

    fun fetchBusinessRoles() = enqueue(FetchWorker.BUSINESS_ROLES)

    private fun enqueue(what: String) {
        val request = OneTimeWorkRequestBuilder<FetchWorker>()
            .setInputData(workDataOf(FetchWorker.KEY_WHAT to what))
            .build()
        // With the fetch name as the unique name and the KEEP policy, a call made while that fetch
        // is still pending or running is dropped. Once the fetch finishes, the next call runs it
        // again.
        WorkManager.getInstance(context).enqueueUniqueWork(what, ExistingWorkPolicy.KEEP, request)
    }
}

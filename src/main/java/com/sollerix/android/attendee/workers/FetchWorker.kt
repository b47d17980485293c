/*
 * Performs one background fetch, chosen by the input entry KEY_WHAT, reaching singleton
 * repositories and API services through a Hilt entry point. The branch runs inside runCatching, so
 * any throwable becomes a retry. A missing or unrecognised key falls to else and ends as success
 * without fetching anything. RalneNoWorkManager builds the requests, one for each value constant
 * in the companion.
 */
package com.sollerix.android.attendee.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ralneno.network.apis.CountryApiServices
import com.sollerix.android.attendee.repository.CountryRepository
import com.ralneno.network.apis.IndustryApiServices
import com.ralneno.network.apis.LanguageApiServices
import com.sollerix.android.attendee.api.response.requireValue
import com.sollerix.android.attendee.repository.BusinessFunctionRepository
import com.sollerix.android.attendee.repository.BusinessRoleRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.UserRepository
import com.sollerix.android.attendee.utils.SPInstance
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import timber.log.Timber

/** One background fetch, named by its input; a failed fetch is retried by WorkManager. */
class FetchWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * WorkManager creates this worker with only a context and parameters, so its dependencies come
     * from the application component through this interface.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Repositories {
        fun organizationRepository(): OrganizationRepository
        fun userRepository(): UserRepository
        fun countryRepository(): CountryRepository
        fun countryApiServices(): CountryApiServices
        fun businessFunctionRepository(): BusinessFunctionRepository
        fun businessRoleRepository(): BusinessRoleRepository
        fun languageApiServices(): LanguageApiServices
        fun industryApiServices(): IndustryApiServices
        fun spInstance(): SPInstance
    }

    override suspend fun doWork(): Result {
        // This lookup happens before runCatching, so if it throws (for example when the
        // application isn't a Hilt application) that error is not turned into a retry.
        val repositories = EntryPointAccessors.fromApplication(applicationContext, Repositories::class.java)
        return runCatching {
            when (inputData.getString(KEY_WHAT)) {
                // User details are fetched before organisations. If the first call throws, the
                // second never starts and the whole fetch is retried.
                SNAPSHOT -> {
                    repositories.userRepository().fetchUserDetails()
                    repositories.organizationRepository().fetchOrganizations()
                }
                // Countries take the response's value as it is, while languages and industries
                // pass through requireValue before being stored.
                COUNTRIES -> repositories.countryRepository()
                    .saveCountries(repositories.countryApiServices().getCountries().value)
                FIREBASE_USER -> repositories.userRepository().fetchFirebaseUser()
                LANGUAGES -> repositories.spInstance().setLanguages(repositories.languageApiServices().getLanguages().requireValue())
                INDUSTRIES -> repositories.spInstance().setIndustries(repositories.industryApiServices().getIndustries().requireValue())
                BUSINESS_FUNCTIONS -> repositories.businessFunctionRepository().fetchBusinessFunctions()
                BUSINESS_ROLES -> repositories.businessRoleRepository().fetchBusinessRoles()
                else -> Unit
            }
        }.fold({ Result.success() }, {
            Timber.e(it)
            Result.retry()
        })
    }

    companion object {
        /**
         * Besides selecting a branch, each value is also the unique work name that
         * RalneNoWorkManager enqueues under.
         */
        const val KEY_WHAT = "what"
        const val SNAPSHOT = "snapshot"
        const val FIREBASE_USER = "firebase_user"
        const val LANGUAGES = "languages"
        const val COUNTRIES = "countries"
        const val INDUSTRIES = "industries"
        const val BUSINESS_FUNCTIONS = "business_functions"
        const val BUSINESS_ROLES = "business_roles"
    }
}

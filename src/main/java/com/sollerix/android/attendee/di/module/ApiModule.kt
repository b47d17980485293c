/*
 * Builds the HTTP stack in one order: provideGson and provideOkHttpClient feed provideRetrofit,
 * and each service function turns that Retrofit into a typed API proxy. The client's interceptor
 * reads the token from SPInstance on every request. A token saved after the client was built is
 * therefore still sent. Nothing here caches, so every call returns a new object and callers decide
 * what is shared.
 */
package com.sollerix.android.attendee.di.module

import com.google.gson.Gson
import com.ralneno.network.apis.BusinessApiServices
import com.ralneno.network.apis.CountryApiServices
import com.ralneno.network.apis.IndustryApiServices
import com.ralneno.network.apis.LanguageApiServices
import com.ralneno.network.apis.UploadApiServices
import com.sollerix.android.attendee.api.service.AgendaApiService
import com.sollerix.android.attendee.api.service.AppVersionApiService
import com.sollerix.android.attendee.api.service.AttendeeApiService
import com.sollerix.android.attendee.api.service.CommunityApiService
import com.sollerix.android.attendee.api.service.CommunityInfoApiService
import com.sollerix.android.attendee.api.service.CorporateMemberApiService
import com.sollerix.android.attendee.api.service.EventApiService
import com.sollerix.android.attendee.api.service.EventTagApiService
import com.sollerix.android.attendee.api.service.EventTypeApiService
import com.sollerix.android.attendee.api.service.FileApiService
import com.sollerix.android.attendee.api.service.FinanceApiService
import com.sollerix.android.attendee.api.service.GamificationApiService
import com.sollerix.android.attendee.api.service.MembershipApi
import com.sollerix.android.attendee.api.service.MembershipDirectoryInfoApiService
import com.sollerix.android.attendee.api.service.NewsApiService
import com.sollerix.android.attendee.api.service.NotificationApiService
import com.sollerix.android.attendee.api.service.OrganizationApiService
import com.sollerix.android.attendee.api.service.SnsApiService
import com.sollerix.android.attendee.api.service.TenantApiService
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.api.service.UserEmailPhoneApiService
import com.sollerix.android.attendee.api.service.WebService
import com.sollerix.android.attendee.utils.SPInstance
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The network: one Retrofit on the server named by the setting `api.base.url` (a system property; by default
 * this machine), sending the session token, and the API services made from it.
 */
object ApiModule {

    /**
     * baseUrl reads this property only when provideRetrofit runs, so it must be set before the
     * Retrofit is built. A later change does not reach a Retrofit that already exists.
     */
    const val BASE_URL_SETTING = "api.base.url"
    /**
     * The stored token goes out as this header's whole value, with no scheme prefix added.
     */
    const val TOKEN_HEADER = "Authorization"

    /**
     * Retrofit rejects a base URL whose path does not end in '/'. The local fallback has one, and
     * any value set through the property needs one too.
     */
    fun baseUrl(): String = System.getProperty(BASE_URL_SETTING) ?: "http://127.0.0.1:8080/"

    /**
     * A default Gson with no registered adapters, so JSON keys map to field names as they stand.
     */
    fun provideGson(): Gson = Gson()

    /**
     * The interceptor runs for every request made through this client, including those of every
     * service below.
     */
    fun provideOkHttpClient(spInstance: SPInstance): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = spInstance.token
            // With no stored token the request goes out unchanged. Otherwise a copy gets the
            // header, which replaces any value already set under that name.
            val request = if (token == null) chain.request()
            else chain.request().newBuilder().header(TOKEN_HEADER, token).build()
            // proceed passes the possibly rewritten request down the chain and returns its
            // response.
            chain.proceed(request)
        }
        .build()

    /**
     * GsonConverterFactory decodes bodies with the given gson. RxJava2CallAdapterFactory lets
     * service methods return RxJava 2 types.
     */
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Each function below asks Retrofit for a proxy of its interface. The interface's annotations
     * set the paths, and all proxies share the base URL, client, converter and token header.
     */
    fun agendaApiService(retrofit: Retrofit): AgendaApiService = retrofit.create(AgendaApiService::class.java)
    fun appVersionApiService(retrofit: Retrofit): AppVersionApiService = retrofit.create(AppVersionApiService::class.java)
    fun attendeeApiService(retrofit: Retrofit): AttendeeApiService = retrofit.create(AttendeeApiService::class.java)
    fun businessApiServices(retrofit: Retrofit): BusinessApiServices = retrofit.create(BusinessApiServices::class.java)
    fun communityApiService(retrofit: Retrofit): CommunityApiService = retrofit.create(CommunityApiService::class.java)
    fun communityInfoApiService(retrofit: Retrofit): CommunityInfoApiService = retrofit.create(CommunityInfoApiService::class.java)
    fun corporateMemberApiService(retrofit: Retrofit): CorporateMemberApiService = retrofit.create(CorporateMemberApiService::class.java)
    fun countryApiServices(retrofit: Retrofit): CountryApiServices = retrofit.create(CountryApiServices::class.java)
    fun eventApiService(retrofit: Retrofit): EventApiService = retrofit.create(EventApiService::class.java)
    fun eventTagApiService(retrofit: Retrofit): EventTagApiService = retrofit.create(EventTagApiService::class.java)
    fun eventTypeApiService(retrofit: Retrofit): EventTypeApiService = retrofit.create(EventTypeApiService::class.java)
    fun financeApiService(retrofit: Retrofit): FinanceApiService = retrofit.create(FinanceApiService::class.java)
    fun gamificationApi(retrofit: Retrofit): GamificationApiService = retrofit.create(GamificationApiService::class.java)
    fun industryApiServices(retrofit: Retrofit): IndustryApiServices = retrofit.create(IndustryApiServices::class.java)
    fun languageApiServices(retrofit: Retrofit): LanguageApiServices = retrofit.create(LanguageApiServices::class.java)
    fun membershipApi(retrofit: Retrofit): MembershipApi = retrofit.create(MembershipApi::class.java)
    /**
     * Built the same way as the others; the proxy comes from the interface alone.
     */
    fun membershipDirectoryInfoApiService(retrofit: Retrofit): MembershipDirectoryInfoApiService =
        retrofit.create(MembershipDirectoryInfoApiService::class.java)
    fun newsApiService(retrofit: Retrofit): NewsApiService = retrofit.create(NewsApiService::class.java)
    fun notificationApiService(retrofit: Retrofit): NotificationApiService = retrofit.create(NotificationApiService::class.java)
    fun organizationApiService(retrofit: Retrofit): OrganizationApiService = retrofit.create(OrganizationApiService::class.java)
    fun webService(retrofit: Retrofit): WebService = retrofit.create(WebService::class.java)
    fun userApiService(retrofit: Retrofit): UserApiService = retrofit.create(UserApiService::class.java)
    fun snsApiService(retrofit: Retrofit): SnsApiService = retrofit.create(SnsApiService::class.java)
    fun fileApiService(retrofit: Retrofit): FileApiService = retrofit.create(FileApiService::class.java)
    fun tenantApiService(retrofit: Retrofit): TenantApiService = retrofit.create(TenantApiService::class.java)
    fun userEmailPhoneApiService(retrofit: Retrofit): UserEmailPhoneApiService = retrofit.create(UserEmailPhoneApiService::class.java)
    /**
     * Uploads also pass through the token interceptor and the Gson converter.
     */
    fun uploadApiServices(retrofit: Retrofit): UploadApiServices = retrofit.create(UploadApiServices::class.java)
}

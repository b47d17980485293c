/*
 * Produces AuthRepository instances from seven dependencies: three API services (web, SNS and
 * user), an SPInstance, a Gson instance, the AppDatabase and a Context. Each is held as a
 * Provider, so nothing is resolved until get() runs. get() then pulls all seven and forwards them
 * through newInstance() into the constructor. The static create() lets callers build the factory
 * from providers without naming the constructor.
 */
package com.sollerix.android.attendee.repository;

import android.content.Context;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.SnsApiService;
import com.sollerix.android.attendee.api.service.UserApiService;
import com.sollerix.android.attendee.api.service.WebService;
import com.sollerix.android.attendee.db.AppDatabase;
import com.sollerix.android.attendee.utils.SPInstance;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<SnsApiService> snsApiServiceProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<SPInstance> spInstanceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves nothing in
   * the dependency graph.
   */
  public AuthRepository_Factory(Provider<WebService> webServiceProvider,
      Provider<SnsApiService> snsApiServiceProvider, Provider<UserApiService> userApiServiceProvider,
      Provider<SPInstance> spInstanceProvider, Provider<Gson> gsonProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Context> contextProvider) {
    this.webServiceProvider = webServiceProvider;
    this.snsApiServiceProvider = snsApiServiceProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.gsonProvider = gsonProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthRepository get() {
    // Each get() resolves all seven providers in declaration order and returns a new
    // AuthRepository. If any provider throws, no repository is built.
    return newInstance(webServiceProvider.get(), snsApiServiceProvider.get(), userApiServiceProvider.get(), spInstanceProvider.get(), gsonProvider.get(), appDatabaseProvider.get(), contextProvider.get());
  }

  public static AuthRepository_Factory create(Provider<WebService> webServiceProvider,
      Provider<SnsApiService> snsApiServiceProvider, Provider<UserApiService> userApiServiceProvider,
      Provider<SPInstance> spInstanceProvider, Provider<Gson> gsonProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Context> contextProvider) {
    return new AuthRepository_Factory(webServiceProvider, snsApiServiceProvider, userApiServiceProvider, spInstanceProvider, gsonProvider, appDatabaseProvider, contextProvider);
  }

  /**
   * Parameter order mirrors the AuthRepository constructor. Keep both in step when a dependency is
   * added or removed.
   */
  public static AuthRepository newInstance(WebService webService, SnsApiService snsApiService,
      UserApiService userApiService, SPInstance spInstance, Gson gson, AppDatabase appDatabase,
      Context context) {
    return new AuthRepository(webService, snsApiService, userApiService, spInstance, gson, appDatabase, context);
  }
}

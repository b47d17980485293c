/*
 * Supplies SettingsRepository instances. The four providers are stored at construction, and get()
 * asks each one for its value in the order WebService, SPInstance, Application, AppDatabase, since
 * Java evaluates the arguments left to right. newInstance then calls the constructor, so a new
 * repository is built on every get() call and nothing is kept between calls.
 */
package com.sollerix.android.attendee.repository;

import android.app.Application;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.WebService;
import com.sollerix.android.attendee.db.AppDatabase;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

public final class SettingsRepository_Factory implements Factory {
  private final Provider webServiceProvider;

  private final Provider spInstanceProvider;

  private final Provider applicationProvider;

  private final Provider appDatabaseProvider;

  /**
   * Parameter order matters here. The four arguments are raw Providers, so swapping two of them
   * still compiles, but get() then fails with ClassCastException when a value is cast to the wrong
   * type.
   */
  public SettingsRepository_Factory(Provider webServiceProvider,
      Provider spInstanceProvider, Provider applicationProvider,
      Provider appDatabaseProvider) {
    this.webServiceProvider = webServiceProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.applicationProvider = applicationProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SettingsRepository get() {
    return newInstance((WebService) webServiceProvider.get(), (SPInstance) spInstanceProvider.get(), (Application) applicationProvider.get(), (AppDatabase) appDatabaseProvider.get());
  }

  public static SettingsRepository_Factory create(
      Provider webServiceProvider,
      Provider spInstanceProvider, Provider applicationProvider,
      Provider appDatabaseProvider) {
    return new SettingsRepository_Factory(webServiceProvider, spInstanceProvider, applicationProvider, appDatabaseProvider);
  }

  public static SettingsRepository newInstance(WebService webService, SPInstance spInstance,
      Application application, AppDatabase appDatabase) {
    return new SettingsRepository(webService, spInstance, application, appDatabase);
  }
}

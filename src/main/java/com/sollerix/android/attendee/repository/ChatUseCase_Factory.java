/*
 * Builds ChatUseCase objects from a UserSettingsRepository plus the AppDatabase, a WebService, an
 * SPInstance and a Context. Five providers are held until get() resolves them and hands the
 * values, in constructor order, to newInstance(). create() builds the factory from those same
 * providers.
 */
package com.sollerix.android.attendee.repository;

import android.content.Context;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.WebService;
import com.sollerix.android.attendee.db.AppDatabase;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

public final class ChatUseCase_Factory implements Factory<ChatUseCase> {
  /**
   * Provides a UserSettingsRepository, which the use case receives as a ready object rather than
   * building it itself.
   */
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<SPInstance> spInstanceProvider;

  private final Provider<Context> contextProvider;

  public ChatUseCase_Factory(Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<WebService> webServiceProvider,
      Provider<SPInstance> spInstanceProvider, Provider<Context> contextProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.webServiceProvider = webServiceProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatUseCase get() {
    // All five providers are resolved on each call, from the settings repository first to the
    // Context last, before any ChatUseCase is constructed.
    return newInstance(userSettingsRepositoryProvider.get(), appDatabaseProvider.get(), webServiceProvider.get(), spInstanceProvider.get(), contextProvider.get());
  }

  public static ChatUseCase_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<WebService> webServiceProvider,
      Provider<SPInstance> spInstanceProvider, Provider<Context> contextProvider) {
    return new ChatUseCase_Factory(userSettingsRepositoryProvider, appDatabaseProvider, webServiceProvider, spInstanceProvider, contextProvider);
  }

  /**
   * Forwards its arguments unchanged, so a caller passing them directly skips every provider.
   */
  public static ChatUseCase newInstance(UserSettingsRepository userSettingsRepository,
      AppDatabase appDatabase, WebService webService, SPInstance spInstance, Context context) {
    return new ChatUseCase(userSettingsRepository, appDatabase, webService, spInstance, context);
  }
}

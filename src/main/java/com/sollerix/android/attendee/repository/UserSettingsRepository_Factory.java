/*
 * Supplies UserSettingsRepository instances from seven stored providers. Two of them yield other
 * repositories from this package, PrivacySettingRepository and OrganizationRepository. The rest
 * supply the web and user API services, SPInstance, a Gson instance and the database. Nothing is
 * resolved when the factory is built; each get() call reads all seven providers, left to right,
 * and passes the values through newInstance to the repository constructor. Because every get()
 * constructs a new object, whether the repository's dependencies are shared depends on how the
 * providers themselves are set up.
 */
package com.sollerix.android.attendee.repository;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.UserApiService;
import com.sollerix.android.attendee.api.service.WebService;
import com.sollerix.android.attendee.db.AppDatabase;
import com.sollerix.android.attendee.utils.SPInstance;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class UserSettingsRepository_Factory implements Factory {
  private final Provider webServiceProvider;

  private final Provider userApiServiceProvider;

  private final Provider spInstanceProvider;

  /**
   * Yields the PrivacySettingRepository that the new settings repository receives. It is requested
   * on every get() call, after WebService, UserApiService and SPInstance.
   */
  private final Provider privacySettingRepositoryProvider;

  private final Provider organizationRepositoryProvider;

  private final Provider gsonProvider;

  private final Provider appDatabaseProvider;

  public UserSettingsRepository_Factory(Provider webServiceProvider,
      Provider userApiServiceProvider, Provider spInstanceProvider,
      Provider privacySettingRepositoryProvider,
      Provider organizationRepositoryProvider, Provider gsonProvider,
      Provider appDatabaseProvider) {
    this.webServiceProvider = webServiceProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.privacySettingRepositoryProvider = privacySettingRepositoryProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserSettingsRepository get() {
    return newInstance((WebService) webServiceProvider.get(), (UserApiService) userApiServiceProvider.get(), (SPInstance) spInstanceProvider.get(), (PrivacySettingRepository) privacySettingRepositoryProvider.get(), (OrganizationRepository) organizationRepositoryProvider.get(), (Gson) gsonProvider.get(), (AppDatabase) appDatabaseProvider.get());
  }

  /**
   * The seven parameters must follow the constructor order exactly. As raw Providers they are not
   * type-checked here, so a misplaced one fails only when get() casts its value.
   */
  public static UserSettingsRepository_Factory create(Provider webServiceProvider,
      Provider userApiServiceProvider, Provider spInstanceProvider,
      Provider privacySettingRepositoryProvider,
      Provider organizationRepositoryProvider, Provider gsonProvider,
      Provider appDatabaseProvider) {
    return new UserSettingsRepository_Factory(webServiceProvider, userApiServiceProvider, spInstanceProvider, privacySettingRepositoryProvider, organizationRepositoryProvider, gsonProvider, appDatabaseProvider);
  }

  public static UserSettingsRepository newInstance(WebService webService,
      UserApiService userApiService, SPInstance spInstance,
      PrivacySettingRepository privacySettingRepository,
      OrganizationRepository organizationRepository, Gson gson, AppDatabase appDatabase) {
    return new UserSettingsRepository(webService, userApiService, spInstance, privacySettingRepository, organizationRepository, gson, appDatabase);
  }
}

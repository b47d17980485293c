/*
 * Builds FileDocumentRepository objects that combine a FileApiService, an EventApiService and the
 * AppDatabase. The factory stores a provider for each and resolves them only when get() runs.
 * get() hands the values to newInstance(), which calls the constructor. create() is the static way
 * to obtain a factory from three providers.
 */
package com.sollerix.android.attendee.repository;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.EventApiService;
import com.sollerix.android.attendee.api.service.FileApiService;
import com.sollerix.android.attendee.db.AppDatabase;

import dagger.internal.Factory;

public final class FileDocumentRepository_Factory implements Factory<FileDocumentRepository> {
  private final Provider<FileApiService> fileApiServiceProvider;

  private final Provider<EventApiService> eventApiServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public FileDocumentRepository_Factory(Provider<FileApiService> fileApiServiceProvider,
      Provider<EventApiService> eventApiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.fileApiServiceProvider = fileApiServiceProvider;
    this.eventApiServiceProvider = eventApiServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FileDocumentRepository get() {
    // Resolves the file service, then the event service, then the database, matching the
    // constructor. Each call returns a new repository.
    return newInstance(fileApiServiceProvider.get(), eventApiServiceProvider.get(), appDatabaseProvider.get());
  }

  public static FileDocumentRepository_Factory create(
      Provider<FileApiService> fileApiServiceProvider,
      Provider<EventApiService> eventApiServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new FileDocumentRepository_Factory(fileApiServiceProvider, eventApiServiceProvider, appDatabaseProvider);
  }

  /**
   * Lets a caller skip the providers entirely when it already has the three dependencies.
   */
  public static FileDocumentRepository newInstance(FileApiService fileApiService,
      EventApiService eventApiService, AppDatabase appDatabase) {
    return new FileDocumentRepository(fileApiService, eventApiService, appDatabase);
  }
}

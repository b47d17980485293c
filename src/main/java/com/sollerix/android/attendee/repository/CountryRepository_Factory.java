/*
 * Builds CountryRepository objects from an SPInstance, a Gson instance and a Context, with no
 * database or API service among its dependencies. Providers are resolved when get() runs and
 * passed to newInstance(), which calls the constructor.
 */
package com.sollerix.android.attendee.repository;

import android.content.Context;

import javax.inject.Provider;

import com.sollerix.android.attendee.utils.SPInstance;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class CountryRepository_Factory implements Factory<CountryRepository> {
  private final Provider<SPInstance> spInstanceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public CountryRepository_Factory(Provider<SPInstance> spInstanceProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.spInstanceProvider = spInstanceProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryRepository get() {
    // The three providers are read in constructor order, so each new repository gets whatever the
    // providers return at that moment.
    return newInstance(spInstanceProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  public static CountryRepository_Factory create(Provider<SPInstance> spInstanceProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new CountryRepository_Factory(spInstanceProvider, gsonProvider, contextProvider);
  }

  /**
   * Direct construction path for callers already holding all three values.
   */
  public static CountryRepository newInstance(SPInstance spInstance, Gson gson, Context context) {
    return new CountryRepository(spInstance, gson, context);
  }
}

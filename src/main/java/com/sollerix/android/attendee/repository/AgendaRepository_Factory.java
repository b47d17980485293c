/*
 * Builds AgendaRepository objects for Dagger. It holds three providers and, on each get(), pulls
 * an AgendaApiService, an SPInstance and a Context from them and hands them to the constructor.
 * create() wraps providers into a factory. newInstance() lets callers that already hold the three
 * values build the repository directly.
 */
package com.sollerix.android.attendee.repository;

import android.content.Context;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.AgendaApiService;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

public final class AgendaRepository_Factory implements Factory<AgendaRepository> {
  private final Provider<AgendaApiService> agendaApiServiceProvider;

  private final Provider<SPInstance> spInstanceProvider;

  private final Provider<Context> contextProvider;

  public AgendaRepository_Factory(Provider<AgendaApiService> agendaApiServiceProvider,
      Provider<SPInstance> spInstanceProvider, Provider<Context> contextProvider) {
    this.agendaApiServiceProvider = agendaApiServiceProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgendaRepository get() {
    // Every call resolves all three providers again and builds a new repository. Whether the
    // dependencies themselves are shared depends only on how their providers are bound.
    return newInstance(agendaApiServiceProvider.get(), spInstanceProvider.get(), contextProvider.get());
  }

  public static AgendaRepository_Factory create(Provider<AgendaApiService> agendaApiServiceProvider,
      Provider<SPInstance> spInstanceProvider, Provider<Context> contextProvider) {
    return new AgendaRepository_Factory(agendaApiServiceProvider, spInstanceProvider, contextProvider);
  }

  public static AgendaRepository newInstance(AgendaApiService agendaApiService, SPInstance spInstance,
      Context context) {
    return new AgendaRepository(agendaApiService, spInstance, context);
  }
}

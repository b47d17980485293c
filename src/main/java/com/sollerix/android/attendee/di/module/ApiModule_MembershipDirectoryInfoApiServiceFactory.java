/*
 * Adapts ApiModule's membershipDirectoryInfoApiService binding to Dagger's Factory contract. Each
 * get() takes a Retrofit from the injected provider and forwards it to the static method of the
 * same name, which delegates to the module's shared INSTANCE and fails fast on null.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.MembershipDirectoryInfoApiService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_MembershipDirectoryInfoApiServiceFactory implements Factory<MembershipDirectoryInfoApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_MembershipDirectoryInfoApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MembershipDirectoryInfoApiService get() {
    return membershipDirectoryInfoApiService(retrofitProvider.get());
  }

  public static ApiModule_MembershipDirectoryInfoApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Returns a new factory that wraps the given provider. Because the factory keeps a per-graph
    // dependency, it is not cached in a singleton holder.
    return new ApiModule_MembershipDirectoryInfoApiServiceFactory(retrofitProvider);
  }

  public static MembershipDirectoryInfoApiService membershipDirectoryInfoApiService(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.membershipDirectoryInfoApiService(retrofit));
  }
}

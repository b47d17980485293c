/*
 * Supplies MembershipApi to injection sites. get() reads Retrofit from the provider and passes it
 * through the static membershipApi to ApiModule, with a null result rejected.
 */
package com.sollerix.android.attendee.di.module;

import javax.inject.Provider;

import com.sollerix.android.attendee.api.service.MembershipApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_MembershipApiFactory implements Factory<MembershipApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_MembershipApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MembershipApi get() {
    return membershipApi(retrofitProvider.get());
  }

  public static ApiModule_MembershipApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_MembershipApiFactory(retrofitProvider);
  }

  public static MembershipApi membershipApi(Retrofit retrofit) {
    // The precondition throws a NullPointerException when the module returns null, so consumers
    // never see a null MembershipApi.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.membershipApi(retrofit));
  }
}

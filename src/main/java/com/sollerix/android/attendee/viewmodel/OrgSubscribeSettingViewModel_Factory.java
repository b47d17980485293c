/*
 * Produces OrgSubscribeSettingViewModel objects for Dagger by keeping three Providers and
 * resolving them only inside get(). create() and the constructor store the providers, get() reads
 * each one once per call, and newInstance() passes the results to the view model constructor in
 * auth, news, organization order.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.AuthRepository;
import com.sollerix.android.attendee.repository.NewsRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrgSubscribeSettingViewModel_Factory implements Factory<OrgSubscribeSettingViewModel> {
  /**
   * Resolution is deferred to get(), so building the factory does not fetch any repository.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  public OrgSubscribeSettingViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
  }

  @Override
  public OrgSubscribeSettingViewModel get() {
    // Every call reads all three providers afresh and returns a new OrgSubscribeSettingViewModel;
    // nothing is cached between calls.
    return newInstance(authRepositoryProvider.get(), newsRepositoryProvider.get(), organizationRepositoryProvider.get());
  }

  public static OrgSubscribeSettingViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider) {
    return new OrgSubscribeSettingViewModel_Factory(authRepositoryProvider, newsRepositoryProvider, organizationRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely; the parameter order must stay in step with the view model
   * constructor.
   */
  public static OrgSubscribeSettingViewModel newInstance(AuthRepository authRepository,
      NewsRepository newsRepository, OrganizationRepository organizationRepository) {
    return new OrgSubscribeSettingViewModel(authRepository, newsRepository, organizationRepository);
  }
}

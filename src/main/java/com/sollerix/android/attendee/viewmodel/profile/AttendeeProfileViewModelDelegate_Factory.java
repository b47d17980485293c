/*
 * Builds an AttendeeProfileViewModelDelegate from four dependencies: the profile privacy
 * repository, the attendee profile repository, a ResourceHelper and the SPInstance. The factory
 * keeps one provider per dependency; get() reads each provider once and passes the values to
 * newInstance, which calls the delegate constructor. create() returns a new factory around the
 * same providers, so they are queried only when get() is called.
 */
package com.sollerix.android.attendee.viewmodel.profile;

import javax.inject.Provider;

import com.sollerix.android.attendee.repository.AttendeeProfileRepository;
import com.sollerix.android.attendee.repository.ProfilePrivacyRepository;
import com.sollerix.android.attendee.utils.ResourceHelper;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttendeeProfileViewModelDelegate_Factory implements Factory<AttendeeProfileViewModelDelegate> {
  // The privacy repository comes first here, while the membership and user profile delegate
  // factories take the main repository first and privacy second; the constructor, get() and
  // newInstance all keep this file's order.
  private final Provider<ProfilePrivacyRepository> profilePrivacyRepositoryProvider;

  private final Provider<AttendeeProfileRepository> attendeeProfileRepositoryProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public AttendeeProfileViewModelDelegate_Factory(
      Provider<ProfilePrivacyRepository> profilePrivacyRepositoryProvider,
      Provider<AttendeeProfileRepository> attendeeProfileRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<SPInstance> spInstanceProvider) {
    this.profilePrivacyRepositoryProvider = profilePrivacyRepositoryProvider;
    this.attendeeProfileRepositoryProvider = attendeeProfileRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public AttendeeProfileViewModelDelegate get() {
    // A fresh set of dependencies is requested for each delegate built, so two get() calls share
    // objects only if the providers themselves return shared ones.
    return newInstance(profilePrivacyRepositoryProvider.get(), attendeeProfileRepositoryProvider.get(), resourceHelperProvider.get(), spInstanceProvider.get());
  }

  public static AttendeeProfileViewModelDelegate_Factory create(
      Provider<ProfilePrivacyRepository> profilePrivacyRepositoryProvider,
      Provider<AttendeeProfileRepository> attendeeProfileRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<SPInstance> spInstanceProvider) {
    return new AttendeeProfileViewModelDelegate_Factory(profilePrivacyRepositoryProvider, attendeeProfileRepositoryProvider, resourceHelperProvider, spInstanceProvider);
  }

  public static AttendeeProfileViewModelDelegate newInstance(
      ProfilePrivacyRepository profilePrivacyRepository,
      AttendeeProfileRepository attendeeProfileRepository, ResourceHelper resourceHelper,
      SPInstance spInstance) {
    return new AttendeeProfileViewModelDelegate(profilePrivacyRepository, attendeeProfileRepository, resourceHelper, spInstance);
  }
}

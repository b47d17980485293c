/*
 * Wires the app's object graph. SingletonC creates every shared dependency once, through caching
 * providers, and hands out a builder for the shorter-lived components. Hilt's runtime walks down
 * from SingletonC to ActivityRetainedC, then ActivityC and FragmentC; each keeps a reference to
 * SingletonC and reads its provider fields directly. Fragments get their fields through the inject
 * methods. View models are built by ViewModelC from a map of lambdas, with a new ViewModelC for
 * each view model, holding the SavedStateHandle of that creation. The components below SingletonC
 * cache nothing of their own, so every shared object lives in SingletonC.
 */
package com.sollerix.android.attendee.di;

import com.sollerix.android.attendee.ui.community.communitydashboard.members.profile.CommunityMemberProfileViewModel;
import com.sollerix.android.attendee.ui.community.communitydashboard.members.profile.CommunityMemberProfileViewModel_Factory;
import com.sollerix.android.attendee.ui.community.communitydashboard.members.profile.CommunityMemberProfileViewModel_HiltModules;
import com.sollerix.android.attendee.ui.community.communitydashboard.members.profile.CommunityMemberProfileFragment;
import com.sollerix.android.attendee.ui.community.communitydashboard.members.profile.CommunityMemberProfileFragment_GeneratedInjector;
import com.sollerix.android.attendee.ui.community.communitydashboard.members.profile.CommunityMemberProfileFragment_MembersInjector;
import com.sollerix.android.attendee.viewmodel.DirectMessageViewModel;
import com.sollerix.android.attendee.viewmodel.BusinessCardInfoViewModel;
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.CommunityGroupsFragment;
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.CommunityGroupsFragment_GeneratedInjector;
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.CommunityGroupsViewModel;
import com.sollerix.android.attendee.ui.community.group.about.members.CommunityGroupMembersFragment;
import com.sollerix.android.attendee.ui.community.group.about.members.CommunityGroupMembersFragment_GeneratedInjector;
import com.sollerix.android.attendee.ui.community.group.about.members.CommunityGroupMembersFragment_MembersInjector;
import com.sollerix.android.attendee.ui.community.group.about.members.CommunityGroupMembersViewModel;
import com.sollerix.android.attendee.ui.community.group.about.members.CommunityGroupMembersViewModel_Factory;
import com.sollerix.android.attendee.ui.community.group.about.members.CommunityGroupMembersViewModel_HiltModules;
import com.sollerix.android.attendee.ui.community.group.about.members.profile.CommunityGroupMemberProfileFragment;
import com.sollerix.android.attendee.ui.community.group.about.members.profile.CommunityGroupMemberProfileFragment_GeneratedInjector;
import com.sollerix.android.attendee.ui.community.group.about.members.profile.CommunityGroupMemberProfileFragment_MembersInjector;
import com.sollerix.android.attendee.ui.community.group.about.members.profile.CommunityGroupMemberProfileViewModel;
import com.sollerix.android.attendee.ui.community.group.about.members.profile.CommunityGroupMemberProfileViewModel_Factory;
import com.sollerix.android.attendee.ui.community.group.about.members.profile.CommunityGroupMemberProfileViewModel_HiltModules;
import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.sollerix.android.attendee.ui.activitiesKt.MainActivity;
import com.sollerix.android.attendee.ui.activitiesKt.MainActivity_GeneratedInjector;
import com.sollerix.android.attendee.ui.auth.AuthActivity;
import com.sollerix.android.attendee.ui.auth.AuthActivity_GeneratedInjector;
import com.sollerix.android.attendee.ui.auth.countries.SelectCountryFragment;
import com.sollerix.android.attendee.ui.auth.countries.SelectCountryFragment_GeneratedInjector;
import com.sollerix.android.attendee.ui.auth.register.details.RegisterDetailsFragment;
import com.sollerix.android.attendee.ui.auth.register.details.RegisterDetailsFragment_GeneratedInjector;
import com.sollerix.android.attendee.ui.auth.register.details.RegisterDetailsViewModel;
import com.sollerix.android.attendee.ui.activitiesKt.UserProfileActivity;
import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardSaveActivity;
import com.sollerix.android.attendee.ui.activitiesKt.ScanQRCodeActivity;
import com.sollerix.android.attendee.ui.activitiesKt.ScanQRCodeActivity_GeneratedInjector;
import com.sollerix.android.attendee.ui.fragmentsKt.ScanQRCodeFragment;
import com.sollerix.android.attendee.ui.fragmentsKt.ScanQRCodeFragment_GeneratedInjector;
import com.sollerix.android.attendee.viewmodel.ScanQrCodeViewModel;
import com.sollerix.android.attendee.viewmodel.ScanQrCodeViewModel_Factory;
import com.sollerix.android.attendee.viewmodel.ScanQrCodeViewModel_HiltModules;
import com.sollerix.android.attendee.ui.community.CommunityActivity;
import com.sollerix.android.attendee.ui.community.CommunityActivity_GeneratedInjector;
import com.sollerix.android.attendee.ui.community.communitydashboard.members.options.CommunityMemberOptionDialog;
import com.sollerix.android.attendee.ui.community.communitydashboard.members.options.CommunityMemberOptionDialog_GeneratedInjector;
import com.sollerix.android.attendee.ui.container.NonArchNavActivity;
import com.sollerix.android.attendee.ui.container.NonArchNavActivity_GeneratedInjector;
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityFragment;
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityFragment_GeneratedInjector;
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityViewModel;
import com.sollerix.android.attendee.ui.community.communitydashboard.members.CommunityMembersFragment;
import com.sollerix.android.attendee.ui.community.communitydashboard.members.CommunityMembersFragment_GeneratedInjector;
import com.sollerix.android.attendee.ui.community.communitydashboard.members.CommunityMembersViewModel;
import com.sollerix.android.attendee.ui.community.communitylist.CommunityListFragment;
import com.sollerix.android.attendee.ui.community.communitylist.CommunityListFragment_GeneratedInjector;
import com.sollerix.android.attendee.ui.community.communitylist.CommunityListViewModel;
import com.sollerix.android.attendee.ui.community.communitylist.CommunityListViewModel_Factory;
import com.sollerix.android.attendee.ui.community.communitylist.CommunityListViewModel_HiltModules;
import com.sollerix.android.attendee.ui.activities.EventActivity;
import com.sollerix.android.attendee.ui.activities.EventScreenDependencies;
import com.sollerix.android.attendee.ui.community.communitydashboard.about.CommunityAboutFragment;
import com.sollerix.android.attendee.ui.activities.EventActivity_GeneratedInjector;
import com.sollerix.android.attendee.ui.fragments.EventDashboardFragment;
import com.sollerix.android.attendee.ui.fragments.EventDashboardFragment_GeneratedInjector;
import com.sollerix.android.attendee.ui.fragments.EventDashboardFragment_MembersInjector;
import com.sollerix.android.attendee.ui.activitiesKt.RegistrationActivity;
import com.sollerix.android.attendee.ui.activitiesKt.RegistrationActivity_GeneratedInjector;
import com.sollerix.android.attendee.ui.fragmentsKt.RegistrationFragment;
import com.sollerix.android.attendee.ui.fragmentsKt.RegistrationFragment_GeneratedInjector;
import com.sollerix.android.attendee.api.service.TransactionApiService;
import com.sollerix.android.attendee.viewmodel.MainActivityViewModel;
import com.sollerix.android.attendee.viewmodel.SettingsViewModel;
import com.sollerix.android.attendee.viewmodel.SettingsViewModel_Factory;
import com.sollerix.android.attendee.ui.homepage.HomeGunEventViewModel;
import com.sollerix.android.attendee.ui.events.list.EventListFragment;
import com.sollerix.android.attendee.di.module.ApiModule;
import com.sollerix.android.attendee.workers.FetchWorker;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.ralneno.network.apis.BusinessApiServices;
import com.ralneno.network.apis.CountryApiServices;
import com.ralneno.network.apis.IndustryApiServices;
import com.ralneno.network.apis.LanguageApiServices;
import com.ralneno.network.apis.UploadApiServices;
import com.sollerix.android.attendee.api.service.AgendaApiService;
import com.sollerix.android.attendee.api.service.AppVersionApiService;
import com.sollerix.android.attendee.api.service.AttendeeApiService;
import com.sollerix.android.attendee.api.service.CommunityApiService;
import com.sollerix.android.attendee.api.service.CommunityInfoApiService;
import com.sollerix.android.attendee.api.service.CorporateMemberApiService;
import com.sollerix.android.attendee.api.service.EventApiService;
import com.sollerix.android.attendee.api.service.EventTagApiService;
import com.sollerix.android.attendee.api.service.EventTypeApiService;
import com.sollerix.android.attendee.api.service.FileApiService;
import com.sollerix.android.attendee.api.service.FinanceApiService;
import com.sollerix.android.attendee.api.service.GamificationApiService;
import com.sollerix.android.attendee.api.service.MembershipApi;
import com.sollerix.android.attendee.api.service.MembershipDirectoryInfoApiService;
import com.sollerix.android.attendee.api.service.NewsApiService;
import com.sollerix.android.attendee.api.service.NotificationApiService;
import com.sollerix.android.attendee.api.service.OrganizationApiService;
import com.sollerix.android.attendee.api.service.SnsApiService;
import com.sollerix.android.attendee.api.service.TenantApiService;
import com.sollerix.android.attendee.api.service.UserApiService;
import com.sollerix.android.attendee.api.service.UserEmailPhoneApiService;
import com.sollerix.android.attendee.api.service.WebService;
import com.sollerix.android.attendee.data.community.CommunityGroupDataStore;
import com.sollerix.android.attendee.data.organization.MembershipDirectorySettingDataStore;
import com.sollerix.android.attendee.db.AppDatabase;
import com.sollerix.android.attendee.db.holder.OffsetDataHolder;
import com.sollerix.android.attendee.db.holder.OffsetDataHolder_Factory;
import com.sollerix.android.attendee.di.module.AgoraModule_ProvideAgoraEventHandlerFactory;
import com.sollerix.android.attendee.di.module.AgoraModule_ProvideStatsManagerFactory;
import com.sollerix.android.attendee.di.module.AgoraModule_ProvidesVideoEncoderConfigurationFactory;
import com.sollerix.android.attendee.di.module.ApiModule_AgendaApiServiceFactory;
import com.sollerix.android.attendee.di.module.ApiModule_AppVersionApiServiceFactory;
import com.sollerix.android.attendee.di.module.ApiModule_AttendeeApiServiceFactory;
import com.sollerix.android.attendee.di.module.ApiModule_BusinessApiServicesFactory;
import com.sollerix.android.attendee.di.module.ApiModule_CommunityApiServiceFactory;
import com.sollerix.android.attendee.di.module.ApiModule_CommunityInfoApiServiceFactory;
import com.sollerix.android.attendee.di.module.ApiModule_CorporateMemberApiServiceFactory;
import com.sollerix.android.attendee.di.module.ApiModule_CountryApiServicesFactory;
import com.sollerix.android.attendee.di.module.ApiModule_EventApiServiceFactory;
import com.sollerix.android.attendee.di.module.ApiModule_EventTagApiServiceFactory;
import com.sollerix.android.attendee.di.module.ApiModule_EventTypeApiServiceFactory;
import com.sollerix.android.attendee.di.module.ApiModule_FinanceApiServiceFactory;
import com.sollerix.android.attendee.di.module.ApiModule_GamificationApiFactory;
import com.sollerix.android.attendee.di.module.ApiModule_IndustryApiServicesFactory;
import com.sollerix.android.attendee.di.module.ApiModule_LanguageApiServicesFactory;
import com.sollerix.android.attendee.di.module.ApiModule_MembershipApiFactory;
import com.sollerix.android.attendee.di.module.ApiModule_MembershipDirectoryInfoApiServiceFactory;
import com.sollerix.android.attendee.di.module.ApiModule_NewsApiServiceFactory;
import com.sollerix.android.attendee.di.module.ApiModule_NotificationApiServiceFactory;
import com.sollerix.android.attendee.di.module.ApiModule_OrganizationApiServiceFactory;
import com.sollerix.android.attendee.repository.AgendaRepository;
import com.sollerix.android.attendee.repository.AgendaRepository_Factory;
import com.sollerix.android.attendee.repository.AttendeeProfileRepository;
import com.sollerix.android.attendee.repository.AttendeeProfileRepository_Factory;
import com.sollerix.android.attendee.repository.AttendeeRepository;
import com.sollerix.android.attendee.repository.AttendeeRepository_Factory;
import com.sollerix.android.attendee.repository.AuthRepository;
import com.sollerix.android.attendee.repository.AuthRepository_Factory;
import com.sollerix.android.attendee.repository.BusinessCardRepository;
import com.sollerix.android.attendee.repository.BusinessCardRepository_Factory;
import com.sollerix.android.attendee.repository.BusinessFunctionRepository;
import com.sollerix.android.attendee.repository.BusinessFunctionRepository_Factory;
import com.sollerix.android.attendee.repository.BusinessRoleRepository;
import com.sollerix.android.attendee.repository.BusinessRoleRepository_Factory;
import com.sollerix.android.attendee.repository.ChangePasswordRepository;
import com.sollerix.android.attendee.repository.ChangePasswordRepository_Factory;
import com.sollerix.android.attendee.repository.ChatUseCase;
import com.sollerix.android.attendee.repository.ChatUseCase_Factory;
import com.sollerix.android.attendee.repository.CommentLiveWallRepository;
import com.sollerix.android.attendee.repository.CommentLiveWallRepository_Factory;
import com.sollerix.android.attendee.repository.CorporateMemberRepository;
import com.sollerix.android.attendee.repository.CorporateMemberRepository_Factory;
import com.sollerix.android.attendee.repository.CountryRepository;
import com.sollerix.android.attendee.repository.CountryRepository_Factory;
import com.sollerix.android.attendee.repository.DeleteAccountRepository;
import com.sollerix.android.attendee.repository.DeleteAccountRepository_Factory;
import com.sollerix.android.attendee.repository.EventCollaboratorRepository;
import com.sollerix.android.attendee.repository.EventCollaboratorRepository_Factory;
import com.sollerix.android.attendee.repository.EventRepository;
import com.sollerix.android.attendee.repository.EventRepository_Factory;
import com.sollerix.android.attendee.repository.FileDocumentRepository;
import com.sollerix.android.attendee.repository.FileDocumentRepository_Factory;
import com.sollerix.android.attendee.repository.GamificationRepository;
import com.sollerix.android.attendee.repository.GamificationRepository_Factory;
import com.sollerix.android.attendee.repository.GlobalTokenRepository;
import com.sollerix.android.attendee.repository.LinkedAccountRepository;
import com.sollerix.android.attendee.repository.LiveWallRepository;
import com.sollerix.android.attendee.repository.MainRepository;
import com.sollerix.android.attendee.repository.MembershipRepository;
import com.sollerix.android.attendee.repository.NewsRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.PrivacySettingRepository;
import com.sollerix.android.attendee.repository.ProfilePrivacyRepository;
import com.sollerix.android.attendee.repository.PushyRepository;
import com.sollerix.android.attendee.repository.RolePermissionRepository;
import com.sollerix.android.attendee.repository.RolePermissionRepository_Factory;
import com.sollerix.android.attendee.repository.SettingsRepository;
import com.sollerix.android.attendee.repository.SettingsRepository_Factory;
import com.sollerix.android.attendee.repository.SuggestedRepository;
import com.sollerix.android.attendee.repository.SuggestedRepository_Factory;
import com.sollerix.android.attendee.repository.TenantRepository;
import com.sollerix.android.attendee.repository.TenantRepository_Factory;
import com.sollerix.android.attendee.repository.UploadRepository;
import com.sollerix.android.attendee.repository.UploadRepository_Factory;
import com.sollerix.android.attendee.repository.UserEmailPhoneRepository;
import com.sollerix.android.attendee.repository.UserEmailPhoneRepository_Factory;
import com.sollerix.android.attendee.repository.UserRepository;
import com.sollerix.android.attendee.repository.UserRepository_Factory;
import com.sollerix.android.attendee.repository.UserSettingsRepository;
import com.sollerix.android.attendee.repository.UserSettingsRepository_Factory;
import com.sollerix.android.attendee.repository.community.CommunityGroupMemberRepository;
import com.sollerix.android.attendee.repository.community.CommunityGroupMemberRepository_Factory;
import com.sollerix.android.attendee.repository.community.CommunityGroupRepository;
import com.sollerix.android.attendee.repository.community.CommunityGroupRepository_Factory;
import com.sollerix.android.attendee.repository.community.CommunityMemberRepository;
import com.sollerix.android.attendee.repository.community.CommunityMemberRepository_Factory;
import com.sollerix.android.attendee.repository.community.CommunityRepository;
import com.sollerix.android.attendee.repository.community.CommunityRepository_Factory;
import com.sollerix.android.attendee.repository.membershipdirectory.MembershipDirectoryRepository;
import com.sollerix.android.attendee.ui.community.membershipdirectory.HomeMembershipDirectoryFragment;
import com.sollerix.android.attendee.ui.community.membershipdirectory.HomeMembershipDirectoryFragment_GeneratedInjector;
import com.sollerix.android.attendee.ui.community.membershipdirectory.HomeMembershipDirectoryViewModel;
import com.sollerix.android.attendee.utils.ResourceHelper;
import com.sollerix.android.attendee.utils.SPInstance;
import com.sollerix.android.attendee.utils.agora.rtc.AgoraEventHandler;
import com.sollerix.android.attendee.utils.agora.rtc.EngineConfig;
import com.sollerix.android.attendee.utils.agora.stats.StatsManager;
import com.sollerix.android.attendee.viewmodel.NotificationViewModel;
import com.sollerix.android.attendee.viewmodel.NotificationViewModel_Factory;
import com.sollerix.android.attendee.viewmodel.OrgSubscribeSettingViewModel;
import com.sollerix.android.attendee.viewmodel.OrgSubscribeSettingViewModel_Factory;
import com.sollerix.android.attendee.viewmodel.OrgSubscribeSettingViewModel_HiltModules;
import com.sollerix.android.attendee.viewmodel.RegisteredEventRedirectViewModel;
import com.sollerix.android.attendee.viewmodel.RegisteredEventRedirectViewModel_Factory;
import com.sollerix.android.attendee.viewmodel.RegisteredEventRedirectViewModel_HiltModules;
import com.sollerix.android.attendee.viewmodel.ShareBusinessCardViewModel;
import com.sollerix.android.attendee.viewmodel.ShareBusinessCardViewModel_Factory;
import com.sollerix.android.attendee.viewmodel.ShareBusinessCardViewModel_HiltModules;
import com.sollerix.android.attendee.viewmodel.ShareEventUrlViewModel;
import com.sollerix.android.attendee.viewmodel.ShareEventUrlViewModel_Factory;
import com.sollerix.android.attendee.viewmodel.ShareEventUrlViewModel_HiltModules;
import com.sollerix.android.attendee.viewmodel.SharedActionViewModel;
import com.sollerix.android.attendee.viewmodel.SharedActionViewModel_Factory;
import com.sollerix.android.attendee.viewmodel.SharedActionViewModel_HiltModules;
import com.sollerix.android.attendee.viewmodel.SharedSearchViewModel;
import com.sollerix.android.attendee.viewmodel.SharedSearchViewModel_Factory;
import com.sollerix.android.attendee.viewmodel.SharedSearchViewModel_HiltModules;
import com.sollerix.android.attendee.viewmodel.SignUpViewModel;
import com.sollerix.android.attendee.viewmodel.SignUpViewModel_Factory;
import com.sollerix.android.attendee.viewmodel.SnsLoginViewModel;
import com.sollerix.android.attendee.viewmodel.SnsLoginViewModel_Factory;
import com.sollerix.android.attendee.viewmodel.SnsLoginViewModel_HiltModules;
import com.sollerix.android.attendee.viewmodel.SuggestedViewModel;
import com.sollerix.android.attendee.viewmodel.SuggestedViewModel_Factory;
import com.sollerix.android.attendee.viewmodel.SuggestedViewModel_HiltModules;
import com.sollerix.android.attendee.viewmodel.TutorialActivityViewModel;
import com.sollerix.android.attendee.viewmodel.TutorialActivityViewModel_Factory;
import com.sollerix.android.attendee.viewmodel.TutorialActivityViewModel_HiltModules;
import com.sollerix.android.attendee.viewmodel.UserAccountDetailViewModel;
import com.sollerix.android.attendee.viewmodel.UserAccountDetailViewModel_Factory;
import com.sollerix.android.attendee.viewmodel.UserAccountDetailViewModel_HiltModules;
import com.sollerix.android.attendee.viewmodel.UserBlockStatusViewModelDelegate;
import com.sollerix.android.attendee.viewmodel.UserBlockStatusViewModelDelegate_Factory;
import com.sollerix.android.attendee.viewmodel.UserEmailPhoneViewModel;
import com.sollerix.android.attendee.viewmodel.UserEmailPhoneViewModel_Factory;
import com.sollerix.android.attendee.viewmodel.UserEmailPhoneViewModel_HiltModules;
import com.sollerix.android.attendee.viewmodel.UserProfileViewModel;
import com.sollerix.android.attendee.viewmodel.UserProfileViewModel_Factory;
import com.sollerix.android.attendee.viewmodel.UserSettingsViewModel;
import com.sollerix.android.attendee.viewmodel.UserSettingsViewModel_Factory;
import com.sollerix.android.attendee.viewmodel.UserSettingsViewModel_HiltModules;
import com.sollerix.android.attendee.viewmodel.profile.AttendeeProfileViewModelDelegate;
import com.sollerix.android.attendee.viewmodel.profile.AttendeeProfileViewModelDelegate_Factory;
import com.sollerix.android.attendee.viewmodel.profile.MembershipProfileViewModelDelegate;
import com.sollerix.android.attendee.viewmodel.profile.MembershipProfileViewModelDelegate_Factory;
import com.sollerix.android.attendee.viewmodel.profile.UserProfileViewModelDelegate;
import com.sollerix.android.attendee.viewmodel.profile.UserProfileViewModelDelegate_Factory;
import com.sollerix.android.attendee.workers.RalneNoWorkManager;
import io.agora.rtc.video.VideoEncoderConfiguration;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The components that hilt-compiler would generate, written out: the application's singletons, and the
 * activity-retained, activity, fragment and view-model components that Hilt's runtime reaches through
 * {@code EntryPoints.get}. An object that has an {@code X_Factory} is built through it.
 */
public final class HiltComponents {
  /**
   * Private constructor: the class only groups the nested components and the single helper.
   */
  private HiltComponents() {
  }

  /**
   * Wraps a provider so that its lambda runs on the first get() and every later get() returns that
   * same object, across threads as well; a provider left unwrapped builds a new object on each
   * get().
   */
  private static <T> Provider<T> single(Provider<T> provider) {
    return DoubleCheck.provider(provider);
  }

  /**
   * The application-wide component. Besides Hilt's own entry points, it implements the app's
   * dependency interfaces such as FetchWorker.Repositories and EventScreenDependencies, so code
   * that reaches the component through one of those interfaces gets the accessor methods below,
   * backed by the same cached providers.
   */
  public static final class SingletonC implements GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, FetchWorker.Repositories, FragmentGetContextFix.FragmentGetContextFixEntryPoint, UserProfileActivity.Repositories, EventListFragment.Dependencies, BusinessCardSaveActivity.Repositories, EventScreenDependencies, CommunityAboutFragment.Dependencies {
    /**
     * The Application handed in by Hilt's runtime; providers that need a Context capture it, and
     * ShareEventUrlViewModel's lambda reads this field.
     */
    final Application application;

    /**
     * These fields are not final because the constructor's lambdas name some of them before they
     * are assigned, which Java rejects for a final field read by its simple name; they are
     * package-private so the nested components can read them directly.
     */
    Provider<SPInstance> sPInstanceProvider;
    Provider<Gson> gsonProvider;
    Provider<OkHttpClient> okHttpClientProvider;
    Provider<Retrofit> retrofitProvider;
    /**
     * One shared database: every repository and data store built below that takes AppDatabase gets
     * this instance.
     */
    Provider<AppDatabase> appDatabaseProvider;
    Provider<ResourceHelper> resourceHelperProvider;
    Provider<OrganizationRepository> organizationRepositoryProvider;
    Provider<MainRepository> mainRepositoryProvider;
    Provider<PushyRepository> pushyRepositoryProvider;
    Provider<GlobalTokenRepository> globalTokenRepositoryProvider;
    Provider<LinkedAccountRepository> linkedAccountRepositoryProvider;
    Provider<LiveWallRepository> liveWallRepositoryProvider;
    Provider<NewsRepository> newsRepositoryProvider;
    Provider<ProfilePrivacyRepository> profilePrivacyRepositoryProvider;
    Provider<PrivacySettingRepository> privacySettingRepositoryProvider;
    Provider<MembershipDirectoryRepository> membershipDirectoryRepositoryProvider;
    Provider<CommunityGroupDataStore> communityGroupDataStoreProvider;
    Provider<RalneNoWorkManager> ralneNoWorkManagerProvider;
    Provider<EngineConfig> engineConfigProvider;
    Provider<GoogleSignInOptions> googleSignInOptionsProvider;
    Provider<Configuration> configurationProvider;
    Provider<AgoraEventHandler> agoraEventHandlerProvider;
    Provider<StatsManager> statsManagerProvider;
    Provider<VideoEncoderConfiguration> videoEncoderConfigurationProvider;
    Provider<AgendaApiService> agendaApiServiceProvider;
    Provider<AppVersionApiService> appVersionApiServiceProvider;
    Provider<AttendeeApiService> attendeeApiServiceProvider;
    Provider<BusinessApiServices> businessApiServicesProvider;
    Provider<CommunityApiService> communityApiServiceProvider;
    Provider<CommunityInfoApiService> communityInfoApiServiceProvider;
    Provider<CorporateMemberApiService> corporateMemberApiServiceProvider;
    Provider<CountryApiServices> countryApiServicesProvider;
    Provider<EventApiService> eventApiServiceProvider;
    Provider<EventTagApiService> eventTagApiServiceProvider;
    Provider<EventTypeApiService> eventTypeApiServiceProvider;
    Provider<FinanceApiService> financeApiServiceProvider;
    Provider<GamificationApiService> gamificationApiServiceProvider;
    Provider<IndustryApiServices> industryApiServicesProvider;
    Provider<LanguageApiServices> languageApiServicesProvider;
    Provider<MembershipApi> membershipApiProvider;
    Provider<MembershipDirectoryInfoApiService> membershipDirectoryInfoApiServiceProvider;
    Provider<NewsApiService> newsApiServiceProvider;
    Provider<NotificationApiService> notificationApiServiceProvider;
    Provider<OrganizationApiService> organizationApiServiceProvider;
    Provider<WebService> webServiceProvider;
    Provider<UserApiService> userApiServiceProvider;
    Provider<SnsApiService> snsApiServiceProvider;
    Provider<FileApiService> fileApiServiceProvider;
    Provider<TenantApiService> tenantApiServiceProvider;
    Provider<UserEmailPhoneApiService> userEmailPhoneApiServiceProvider;
    Provider<UploadApiServices> uploadApiServicesProvider;
    Provider<OffsetDataHolder> offsetDataHolderProvider;
    Provider<AgendaRepository> agendaRepositoryProvider;
    Provider<AttendeeProfileRepository> attendeeProfileRepositoryProvider;
    Provider<AttendeeRepository> attendeeRepositoryProvider;
    Provider<AuthRepository> authRepositoryProvider;
    Provider<BusinessCardRepository> businessCardRepositoryProvider;
    Provider<BusinessFunctionRepository> businessFunctionRepositoryProvider;
    Provider<BusinessRoleRepository> businessRoleRepositoryProvider;
    Provider<ChangePasswordRepository> changePasswordRepositoryProvider;
    Provider<ChatUseCase> chatUseCaseProvider;
    Provider<CommentLiveWallRepository> commentLiveWallRepositoryProvider;
    Provider<CorporateMemberRepository> corporateMemberRepositoryProvider;
    Provider<CountryRepository> countryRepositoryProvider;
    Provider<DeleteAccountRepository> deleteAccountRepositoryProvider;
    Provider<EventCollaboratorRepository> eventCollaboratorRepositoryProvider;
    Provider<EventRepository> eventRepositoryProvider;
    Provider<FileDocumentRepository> fileDocumentRepositoryProvider;
    Provider<GamificationRepository> gamificationRepositoryProvider;
    Provider<RolePermissionRepository> rolePermissionRepositoryProvider;
    Provider<SettingsRepository> settingsRepositoryProvider;
    Provider<SuggestedRepository> suggestedRepositoryProvider;
    Provider<TenantRepository> tenantRepositoryProvider;
    Provider<UploadRepository> uploadRepositoryProvider;
    Provider<UserEmailPhoneRepository> userEmailPhoneRepositoryProvider;
    Provider<UserRepository> userRepositoryProvider;
    Provider<UserSettingsRepository> userSettingsRepositoryProvider;
    Provider<CommunityGroupMemberRepository> communityGroupMemberRepositoryProvider;
    Provider<CommunityGroupRepository> communityGroupRepositoryProvider;
    Provider<CommunityMemberRepository> communityMemberRepositoryProvider;
    Provider<CommunityRepository> communityRepositoryProvider;
    /**
     * The four delegate providers are the only ones in this class not wrapped in single.
     */
    Provider<UserBlockStatusViewModelDelegate> userBlockStatusViewModelDelegateProvider;
    Provider<AttendeeProfileViewModelDelegate> attendeeProfileViewModelDelegateProvider;
    Provider<MembershipProfileViewModelDelegate> membershipProfileViewModelDelegateProvider;
    Provider<UserProfileViewModelDelegate> userProfileViewModelDelegateProvider;
    Provider<MembershipRepository> membershipRepositoryProvider;
    Provider<MembershipDirectorySettingDataStore> membershipDirectorySettingDataStoreProvider;

    /**
     * Only creates providers and builds no object yet. The first get() on a provider builds its
     * object and, through its lambda, any dependency not built yet. Assignment order therefore
     * matters only in one respect: no get() may run before the constructor ends, since a field
     * assigned later would still be null.
     */
    public SingletonC(Application application) {
      this.application = application;
      // SPInstance comes from its own getInstance over the application; most repositories below
      // take it, and all share this one.
      this.sPInstanceProvider = single(() -> SPInstance.getInstance(application));
      // One Gson, shared by Retrofit through provideRetrofit and by the database's type converters
      // through getInstance, so JSON and stored fields go through the same settings.
      this.gsonProvider = single(() -> ApiModule.INSTANCE.provideGson());
      // The HTTP client is built from SPInstance, so the first get() here builds SPInstance too if
      // it is not built yet.
      this.okHttpClientProvider = single(() -> ApiModule.INSTANCE.provideOkHttpClient(sPInstanceProvider.get()));
      // Every API service below comes from this one Retrofit, so all of them share its client and
      // Gson; its first get() builds both of those.
      this.retrofitProvider = single(() -> ApiModule.INSTANCE.provideRetrofit(okHttpClientProvider.get(), gsonProvider.get()));
      // Wrapping getInstance here is what keeps the database to one per process, since getInstance
      // builds a new one on every call.
      this.appDatabaseProvider = single(() -> AppDatabase.Companion.getInstance(application, gsonProvider.get()));
      // One ResourceHelper over the application, shared by the profile delegates and the two
      // member profile view models.
      this.resourceHelperProvider = single(() -> new ResourceHelper(application));
      // Takes three API services assigned further down; the lambda reads those fields only at its
      // first get(), by which time the constructor has assigned them.
      this.organizationRepositoryProvider = single(() -> new OrganizationRepository(appDatabaseProvider.get(), organizationApiServiceProvider.get(), communityInfoApiServiceProvider.get(), membershipDirectoryInfoApiServiceProvider.get(), sPInstanceProvider.get()));
      // Built from the database, the WebService and SPInstance; MainActivityViewModel, two profile
      // delegates and both member profile view models share this instance.
      this.mainRepositoryProvider = single(() -> new MainRepository(appDatabaseProvider.get(), webServiceProvider.get(), sPInstanceProvider.get()));
      // Built from the application and the WebService.
      this.pushyRepositoryProvider = single(() -> new PushyRepository(application, webServiceProvider.get()));
      // Shared by UserAccountDetailViewModel and SettingsViewModel.
      this.globalTokenRepositoryProvider = single(() -> new GlobalTokenRepository(webServiceProvider.get()));
      // Taken only by UserSettingsViewModel in this component.
      this.linkedAccountRepositoryProvider = single(() -> new LinkedAccountRepository(userApiServiceProvider.get()));
      // Built from the database and the community API service; NotificationViewModel takes it.
      this.liveWallRepositoryProvider = single(() -> new LiveWallRepository(appDatabaseProvider.get(), communityApiServiceProvider.get()));
      this.newsRepositoryProvider = single(() -> new NewsRepository(newsApiServiceProvider.get()));
      // Shared by the three profile delegates and both member profile view models.
      this.profilePrivacyRepositoryProvider = single(() -> new ProfilePrivacyRepository(webServiceProvider.get()));
      // UserSettingsRepository takes this, so building that repository builds this one first.
      this.privacySettingRepositoryProvider = single(() -> new PrivacySettingRepository(userApiServiceProvider.get()));
      // Built from the database and the directory-info API service; the two member profile view
      // models share it.
      this.membershipDirectoryRepositoryProvider = single(() -> new MembershipDirectoryRepository(appDatabaseProvider.get(), membershipDirectoryInfoApiServiceProvider.get()));
      // Takes only the database; NotificationViewModel is the one view model that takes it.
      this.communityGroupDataStoreProvider = single(() -> new CommunityGroupDataStore(appDatabaseProvider.get()));
      // One RalneNoWorkManager for the process, shared by MainActivityViewModel and
      // SelectCountryFragment.
      this.ralneNoWorkManagerProvider = single(() -> new RalneNoWorkManager(application));
      // A single EngineConfig; the video encoder configuration provider reads this instance.
      this.engineConfigProvider = single(() -> new EngineConfig());
      // Default sign-in options that also request the email address; only SnsLoginViewModel takes
      // them.
      this.googleSignInOptionsProvider = single(() -> new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
      // A twitter4j configuration with every ConfigurationBuilder default, handed to
      // SnsLoginViewModel.
      this.configurationProvider = single(() -> new ConfigurationBuilder().build());
      // Built by static methods that take no arguments, so this and the stats manager pull in no
      // other provider.
      this.agoraEventHandlerProvider = single(() -> AgoraModule_ProvideAgoraEventHandlerFactory.provideAgoraEventHandler());
      this.statsManagerProvider = single(() -> AgoraModule_ProvideStatsManagerFactory.provideStatsManager());
      // Derived from the shared EngineConfig, so its first get() builds that config too.
      this.videoEncoderConfigurationProvider = single(() -> AgoraModule_ProvidesVideoEncoderConfigurationFactory.providesVideoEncoderConfiguration(engineConfigProvider.get()));
      // Each API service is an interface object from the shared Retrofit; the first get() of any
      // of them builds the client, Gson and Retrofit.
      this.agendaApiServiceProvider = single(() -> ApiModule_AgendaApiServiceFactory.agendaApiService(retrofitProvider.get()));
      this.appVersionApiServiceProvider = single(() -> ApiModule_AppVersionApiServiceFactory.appVersionApiService(retrofitProvider.get()));
      this.attendeeApiServiceProvider = single(() -> ApiModule_AttendeeApiServiceFactory.attendeeApiService(retrofitProvider.get()));
      // This and the other ...ApiServices types come from a separate package but are created from
      // the same Retrofit as the app's own services.
      this.businessApiServicesProvider = single(() -> ApiModule_BusinessApiServicesFactory.businessApiServices(retrofitProvider.get()));
      this.communityApiServiceProvider = single(() -> ApiModule_CommunityApiServiceFactory.communityApiService(retrofitProvider.get()));
      this.communityInfoApiServiceProvider = single(() -> ApiModule_CommunityInfoApiServiceFactory.communityInfoApiService(retrofitProvider.get()));
      this.corporateMemberApiServiceProvider = single(() -> ApiModule_CorporateMemberApiServiceFactory.corporateMemberApiService(retrofitProvider.get()));
      this.countryApiServicesProvider = single(() -> ApiModule_CountryApiServicesFactory.countryApiServices(retrofitProvider.get()));
      this.eventApiServiceProvider = single(() -> ApiModule_EventApiServiceFactory.eventApiService(retrofitProvider.get()));
      this.eventTagApiServiceProvider = single(() -> ApiModule_EventTagApiServiceFactory.eventTagApiService(retrofitProvider.get()));
      this.eventTypeApiServiceProvider = single(() -> ApiModule_EventTypeApiServiceFactory.eventTypeApiService(retrofitProvider.get()));
      this.financeApiServiceProvider = single(() -> ApiModule_FinanceApiServiceFactory.financeApiService(retrofitProvider.get()));
      this.gamificationApiServiceProvider = single(() -> ApiModule_GamificationApiFactory.gamificationApi(retrofitProvider.get()));
      this.industryApiServicesProvider = single(() -> ApiModule_IndustryApiServicesFactory.industryApiServices(retrofitProvider.get()));
      this.languageApiServicesProvider = single(() -> ApiModule_LanguageApiServicesFactory.languageApiServices(retrofitProvider.get()));
      this.membershipApiProvider = single(() -> ApiModule_MembershipApiFactory.membershipApi(retrofitProvider.get()));
      this.membershipDirectoryInfoApiServiceProvider = single(() -> ApiModule_MembershipDirectoryInfoApiServiceFactory.membershipDirectoryInfoApiService(retrofitProvider.get()));
      this.newsApiServiceProvider = single(() -> ApiModule_NewsApiServiceFactory.newsApiService(retrofitProvider.get()));
      this.notificationApiServiceProvider = single(() -> ApiModule_NotificationApiServiceFactory.notificationApiService(retrofitProvider.get()));
      this.organizationApiServiceProvider = single(() -> ApiModule_OrganizationApiServiceFactory.organizationApiService(retrofitProvider.get()));
      // WebService and the services after it come from ApiModule's own methods rather than
      // per-service factory classes; all of them still take the shared Retrofit.
      this.webServiceProvider = single(() -> ApiModule.INSTANCE.webService(retrofitProvider.get()));
      this.userApiServiceProvider = single(() -> ApiModule.INSTANCE.userApiService(retrofitProvider.get()));
      this.snsApiServiceProvider = single(() -> ApiModule.INSTANCE.snsApiService(retrofitProvider.get()));
      this.fileApiServiceProvider = single(() -> ApiModule.INSTANCE.fileApiService(retrofitProvider.get()));
      this.tenantApiServiceProvider = single(() -> ApiModule.INSTANCE.tenantApiService(retrofitProvider.get()));
      this.userEmailPhoneApiServiceProvider = single(() -> ApiModule.INSTANCE.userEmailPhoneApiService(retrofitProvider.get()));
      this.uploadApiServicesProvider = single(() -> ApiModule.INSTANCE.uploadApiServices(retrofitProvider.get()));
      this.offsetDataHolderProvider = single(() -> OffsetDataHolder_Factory.newInstance());
      // The newInstance calls from here on pass constructor arguments by position, so each list
      // must follow that class's constructor order.
      this.agendaRepositoryProvider = single(() -> AgendaRepository_Factory.newInstance(agendaApiServiceProvider.get(), sPInstanceProvider.get(), application));
      this.attendeeProfileRepositoryProvider = single(() -> AttendeeProfileRepository_Factory.newInstance(webServiceProvider.get()));
      this.attendeeRepositoryProvider = single(() -> AttendeeRepository_Factory.newInstance(appDatabaseProvider.get(), eventApiServiceProvider.get(), attendeeApiServiceProvider.get()));
      // Takes seven dependencies, among them Gson, the database and the application; it is shared
      // by the main, sign-up, login, tutorial, settings and account view models.
      this.authRepositoryProvider = single(() -> AuthRepository_Factory.newInstance(webServiceProvider.get(), snsApiServiceProvider.get(), userApiServiceProvider.get(), sPInstanceProvider.get(), gsonProvider.get(), appDatabaseProvider.get(), application));
      this.businessCardRepositoryProvider = single(() -> BusinessCardRepository_Factory.newInstance(appDatabaseProvider.get(), webServiceProvider.get()));
      // The function and role repositories take the same three dependencies in the same order.
      this.businessFunctionRepositoryProvider = single(() -> BusinessFunctionRepository_Factory.newInstance(appDatabaseProvider.get(), businessApiServicesProvider.get(), sPInstanceProvider.get()));
      this.businessRoleRepositoryProvider = single(() -> BusinessRoleRepository_Factory.newInstance(appDatabaseProvider.get(), businessApiServicesProvider.get(), sPInstanceProvider.get()));
      this.changePasswordRepositoryProvider = single(() -> ChangePasswordRepository_Factory.newInstance(userApiServiceProvider.get()));
      // Takes userSettingsRepositoryProvider, assigned further down; the first get() here
      // therefore also builds UserSettingsRepository and its chain of privacy settings and
      // organisation repository.
      this.chatUseCaseProvider = single(() -> ChatUseCase_Factory.newInstance(userSettingsRepositoryProvider.get(), appDatabaseProvider.get(), webServiceProvider.get(), sPInstanceProvider.get(), application));
      this.commentLiveWallRepositoryProvider = single(() -> CommentLiveWallRepository_Factory.newInstance(appDatabaseProvider.get(), webServiceProvider.get(), sPInstanceProvider.get()));
      this.corporateMemberRepositoryProvider = single(() -> CorporateMemberRepository_Factory.newInstance(appDatabaseProvider.get(), corporateMemberApiServiceProvider.get()));
      // Built without any API service, from SPInstance, Gson and the application;
      // SelectCountryFragment and the accessor below both get this instance.
      this.countryRepositoryProvider = single(() -> CountryRepository_Factory.newInstance(sPInstanceProvider.get(), gsonProvider.get(), application));
      this.deleteAccountRepositoryProvider = single(() -> DeleteAccountRepository_Factory.newInstance(userApiServiceProvider.get()));
      this.eventCollaboratorRepositoryProvider = single(() -> EventCollaboratorRepository_Factory.newInstance(eventApiServiceProvider.get(), appDatabaseProvider.get()));
      // Takes six dependencies; HomeGunEventViewModel, RegisteredEventRedirectViewModel,
      // EventDashboardFragment and RegistrationFragment all get this one instance.
      this.eventRepositoryProvider = single(() -> EventRepository_Factory.newInstance(appDatabaseProvider.get(), eventApiServiceProvider.get(), eventTypeApiServiceProvider.get(), eventTagApiServiceProvider.get(), sPInstanceProvider.get(), application));
      this.fileDocumentRepositoryProvider = single(() -> FileDocumentRepository_Factory.newInstance(fileApiServiceProvider.get(), eventApiServiceProvider.get(), appDatabaseProvider.get()));
      this.gamificationRepositoryProvider = single(() -> GamificationRepository_Factory.newInstance(appDatabaseProvider.get(), gamificationApiServiceProvider.get()));
      // Shared by NotificationViewModel, CommunityViewModel and CommunityGroupMembersViewModel.
      this.rolePermissionRepositoryProvider = single(() -> RolePermissionRepository_Factory.newInstance(appDatabaseProvider.get(), organizationApiServiceProvider.get(), sPInstanceProvider.get()));
      this.settingsRepositoryProvider = single(() -> SettingsRepository_Factory.newInstance(webServiceProvider.get(), sPInstanceProvider.get(), application, appDatabaseProvider.get()));
      this.suggestedRepositoryProvider = single(() -> SuggestedRepository_Factory.newInstance(webServiceProvider.get()));
      this.tenantRepositoryProvider = single(() -> TenantRepository_Factory.newInstance(tenantApiServiceProvider.get(), application));
      this.uploadRepositoryProvider = single(() -> UploadRepository_Factory.newInstance(webServiceProvider.get(), uploadApiServicesProvider.get(), appDatabaseProvider.get(), sPInstanceProvider.get()));
      this.userEmailPhoneRepositoryProvider = single(() -> UserEmailPhoneRepository_Factory.newInstance(userEmailPhoneApiServiceProvider.get(), userApiServiceProvider.get()));
      this.userRepositoryProvider = single(() -> UserRepository_Factory.newInstance(userApiServiceProvider.get(), appDatabaseProvider.get(), sPInstanceProvider.get()));
      // Pulls in PrivacySettingRepository and OrganizationRepository as well as the database and
      // Gson; ChatUseCase and three settings view models share it.
      this.userSettingsRepositoryProvider = single(() -> UserSettingsRepository_Factory.newInstance(webServiceProvider.get(), userApiServiceProvider.get(), sPInstanceProvider.get(), privacySettingRepositoryProvider.get(), organizationRepositoryProvider.get(), gsonProvider.get(), appDatabaseProvider.get()));
      // The group-member, group and member repositories take the database, the community API
      // service and SPInstance in that order; CommunityRepository below takes the API service
      // first.
      this.communityGroupMemberRepositoryProvider = single(() -> CommunityGroupMemberRepository_Factory.newInstance(appDatabaseProvider.get(), communityApiServiceProvider.get(), sPInstanceProvider.get()));
      this.communityGroupRepositoryProvider = single(() -> CommunityGroupRepository_Factory.newInstance(appDatabaseProvider.get(), communityApiServiceProvider.get(), sPInstanceProvider.get()));
      this.communityMemberRepositoryProvider = single(() -> CommunityMemberRepository_Factory.newInstance(appDatabaseProvider.get(), communityApiServiceProvider.get(), sPInstanceProvider.get()));
      this.communityRepositoryProvider = single(() -> CommunityRepository_Factory.newInstance(communityApiServiceProvider.get(), appDatabaseProvider.get(), sPInstanceProvider.get()));
      // Not wrapped in single: each get() builds a new delegate.
      this.userBlockStatusViewModelDelegateProvider = () -> UserBlockStatusViewModelDelegate_Factory.newInstance(webServiceProvider.get());
      // Also unwrapped; each delegate built here gets the shared repositories and SPInstance, but
      // is itself new on every get().
      this.attendeeProfileViewModelDelegateProvider = () -> AttendeeProfileViewModelDelegate_Factory.newInstance(profilePrivacyRepositoryProvider.get(), attendeeProfileRepositoryProvider.get(), resourceHelperProvider.get(), sPInstanceProvider.get());
      this.membershipProfileViewModelDelegateProvider = () -> MembershipProfileViewModelDelegate_Factory.newInstance(mainRepositoryProvider.get(), profilePrivacyRepositoryProvider.get(), resourceHelperProvider.get(), sPInstanceProvider.get());
      // UserProfileViewModel gets a new delegate each time one is built, so two such view models
      // never share delegate state.
      this.userProfileViewModelDelegateProvider = () -> UserProfileViewModelDelegate_Factory.newInstance(mainRepositoryProvider.get(), profilePrivacyRepositoryProvider.get(), resourceHelperProvider.get(), sPInstanceProvider.get());
      // Built through its constructor directly, like the data store below;
      // HomeMembershipDirectoryViewModel takes it.
      this.membershipRepositoryProvider = single(() -> new MembershipRepository(appDatabaseProvider.get(), membershipApiProvider.get()));
      // Built from the same database and directory-info API service as
      // MembershipDirectoryRepository, yet a separate instance from it.
      this.membershipDirectorySettingDataStoreProvider = single(() -> new MembershipDirectorySettingDataStore(appDatabaseProvider.get(), membershipDirectoryInfoApiServiceProvider.get()));
    }

    /**
     * An empty set tells Hilt's runtime that no value was bound for this flag, so its default
     * applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    /**
     * The accessors from here on implement the dependency interfaces; each returns the shared
     * instance, so code reaching an object through an interface and a fragment injected below see
     * the same one.
     */
    @Override
    public OrganizationRepository organizationRepository() {
      return organizationRepositoryProvider.get();
    }

    @Override
    public UserRepository userRepository() {
      return userRepositoryProvider.get();
    }

    @Override
    public BusinessCardRepository businessCardRepository() {
      return businessCardRepositoryProvider.get();
    }

    @Override
    public CountryRepository countryRepository() {
      return countryRepositoryProvider.get();
    }

    /**
     * Hands out the API service itself rather than a repository, for callers that go to the
     * network directly.
     */
    @Override
    public CountryApiServices countryApiServices() {
      return countryApiServicesProvider.get();
    }

    @Override
    public BusinessFunctionRepository businessFunctionRepository() {
      return businessFunctionRepositoryProvider.get();
    }

    @Override
    public BusinessRoleRepository businessRoleRepository() {
      return businessRoleRepositoryProvider.get();
    }

    @Override
    public LanguageApiServices languageApiServices() {
      return languageApiServicesProvider.get();
    }

    @Override
    public IndustryApiServices industryApiServices() {
      return industryApiServicesProvider.get();
    }

    @Override
    public EventRepository eventRepository() {
      return eventRepositoryProvider.get();
    }

    @Override
    public CommunityRepository communityRepository() {
      return communityRepositoryProvider.get();
    }

    @Override
    public AgendaRepository agendaRepository() {
      return agendaRepositoryProvider.get();
    }

    @Override
    public EventApiService eventApiService() {
      return eventApiServiceProvider.get();
    }

    @Override
    public AttendeeApiService attendeeApiService() {
      return attendeeApiServiceProvider.get();
    }

    /**
     * The same database every repository here was built with, so DAO Flows opened through either
     * watch one instance and see each other's writes.
     */
    @Override
    public AppDatabase appDatabase() {
      return appDatabaseProvider.get();
    }

    @Override
    public SPInstance spInstance() {
      return sPInstanceProvider.get();
    }

    /**
     * Hilt's retained-component manager calls this; each build gives a new ActivityRetainedC over
     * this same SingletonC.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder() {
        private SavedStateHandleHolder savedStateHandleHolder;

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
          this.savedStateHandleHolder = holder;
          return this;
        }

        @Override
        public ActivityRetainedComponent build() {
          // SingletonC.this names the enclosing component, not the anonymous builder.
          return new ActivityRetainedC(SingletonC.this);
        }
      };
    }
  }

  /**
   * Lives as long as an activity across configuration changes; it holds no bindings of its own and
   * only passes the singleton component down to activity components.
   */
  static final class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    private final SingletonC singletonC;

    /**
     * One lifecycle per retained component; Hilt's runtime gets it through
     * getActivityRetainedLifecycle to run its cleared callbacks when that scope ends.
     */
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    ActivityRetainedC(SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder() {
        private Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
          this.activity = activity;
          return this;
        }

        @Override
        public ActivityComponent build() {
          // Every build makes a new ActivityC; Hilt's runtime builds one for each activity
          // instance.
          return new ActivityC(singletonC, activity);
        }
      };
    }
  }

  /**
   * The per-activity component: it takes the inject calls of the listed activities and supplies
   * the view-model factory pieces and the fragment component builder for that activity.
   */
  static final class ActivityC implements ActivityComponent, GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, MainActivity_GeneratedInjector, AuthActivity_GeneratedInjector, ScanQRCodeActivity_GeneratedInjector, CommunityActivity_GeneratedInjector, EventActivity_GeneratedInjector, RegistrationActivity_GeneratedInjector, NonArchNavActivity_GeneratedInjector {
    private final SingletonC singletonC;

    private final Activity activity;

    ActivityC(SingletonC singletonC, Activity activity) {
      this.singletonC = singletonC;
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new key map and a new ViewModelCBuilder; FragmentC calls this too, so
      // an activity's view models and its fragments' come from the same classes and lambdas.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModelC.keys(), new ViewModelCBuilder(singletonC));
    }

    /**
     * The activity inject methods are empty: these activities get no fields from this component,
     * and the method only meets the injector interface.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectAuthActivity(AuthActivity authActivity) {
    }

    @Override
    public void injectScanQRCodeActivity(ScanQRCodeActivity scanQRCodeActivity) {
    }

    @Override
    public void injectCommunityActivity(CommunityActivity communityActivity) {
    }

    @Override
    public void injectNonArchNavActivity(NonArchNavActivity nonArchNavActivity) {
    }

    @Override
    public void injectEventActivity(EventActivity eventActivity) {
    }

    @Override
    public void injectRegistrationActivity(RegistrationActivity registrationActivity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder() {
        private Fragment fragment;

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          this.fragment = fragment;
          return this;
        }

        @Override
        public FragmentComponent build() {
          // The new FragmentC links back to this ActivityC, through which it gets its view-model
          // factory.
          return new FragmentC(singletonC, ActivityC.this);
        }
      };
    }
  }

  /**
   * The per-fragment component: each inject method assigns the fragment's fields from SingletonC's
   * providers, so a fragment gets the same singletons as every other caller.
   */
  static final class FragmentC implements FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint, RegisterDetailsFragment_GeneratedInjector, SelectCountryFragment_GeneratedInjector, ScanQRCodeFragment_GeneratedInjector, HomeMembershipDirectoryFragment_GeneratedInjector, CommunityListFragment_GeneratedInjector, CommunityFragment_GeneratedInjector, CommunityMembersFragment_GeneratedInjector, EventDashboardFragment_GeneratedInjector, RegistrationFragment_GeneratedInjector, CommunityMemberProfileFragment_GeneratedInjector, CommunityGroupsFragment_GeneratedInjector, CommunityGroupMembersFragment_GeneratedInjector, CommunityGroupMemberProfileFragment_GeneratedInjector, CommunityMemberOptionDialog_GeneratedInjector {
    private final SingletonC singletonC;

    private final ActivityC activityC;

    FragmentC(SingletonC singletonC, ActivityC activityC) {
      this.singletonC = singletonC;
      this.activityC = activityC;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a fragment's view models come from the same key map and
      // lambdas as its activity's.
      return activityC.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectRegisterDetailsFragment(RegisterDetailsFragment registerDetailsFragment) {
    }

    @Override
    public void injectSelectCountryFragment(SelectCountryFragment selectCountryFragment) {
      // Fields are written directly, so they stay unset until Hilt's runtime calls this method,
      // which it does when the fragment attaches.
      selectCountryFragment.countryRepository = singletonC.countryRepositoryProvider.get();
      selectCountryFragment.ralneNoWorkManager = singletonC.ralneNoWorkManagerProvider.get();
    }

    @Override
    public void injectScanQRCodeFragment(ScanQRCodeFragment scanQRCodeFragment) {
    }

    @Override
    public void injectHomeMembershipDirectoryFragment(HomeMembershipDirectoryFragment homeMembershipDirectoryFragment) {
      // This fragment gets the two API services themselves rather than repositories.
      homeMembershipDirectoryFragment.membershipApi = singletonC.membershipApiProvider.get();
      homeMembershipDirectoryFragment.corporateMemberApiService = singletonC.corporateMemberApiServiceProvider.get();
    }

    @Override
    public void injectCommunityListFragment(CommunityListFragment communityListFragment) {
    }

    @Override
    public void injectCommunityFragment(CommunityFragment communityFragment) {
      // The shared SPInstance, written straight to the field.
      communityFragment.spInstance = singletonC.sPInstanceProvider.get();
    }

    @Override
    public void injectCommunityMembersFragment(CommunityMembersFragment communityMembersFragment) {
    }

    @Override
    public void injectEventDashboardFragment(EventDashboardFragment eventDashboardFragment) {
      // injectAll takes its dependencies by position, so this argument order must match its
      // parameter order; eight singletons are fetched, building any that are not built yet.
      EventDashboardFragment_MembersInjector.injectAll(eventDashboardFragment, singletonC.eventApiServiceProvider.get(), singletonC.eventRepositoryProvider.get(), singletonC.attendeeRepositoryProvider.get(), singletonC.attendeeApiServiceProvider.get(), singletonC.agendaApiServiceProvider.get(), singletonC.agendaRepositoryProvider.get(), singletonC.organizationRepositoryProvider.get(), singletonC.organizationApiServiceProvider.get());
    }

    @Override
    public void injectRegistrationFragment(RegistrationFragment registrationFragment) {
      // The first four fields come from shared providers, so this fragment sees the same
      // repositories and services as the event dashboard.
      registrationFragment.organizationRepository = singletonC.organizationRepositoryProvider.get();
      registrationFragment.organizationApiService = singletonC.organizationApiServiceProvider.get();
      registrationFragment.eventRepository = singletonC.eventRepositoryProvider.get();
      registrationFragment.eventApiService = singletonC.eventApiServiceProvider.get();
      // Not taken from a provider field: each injection calls create on the shared Retrofit, so
      // every RegistrationFragment gets its own TransactionApiService object over the same client.
      registrationFragment.transactionApiService = singletonC.retrofitProvider.get().create(TransactionApiService.class);
    }

    @Override
    public void injectCommunityMemberProfileFragment(CommunityMemberProfileFragment communityMemberProfileFragment) {
      // Goes through the members injector's injectSpInstance instead of a direct field write; the
      // value is still the shared SPInstance.
      CommunityMemberProfileFragment_MembersInjector.injectSpInstance(communityMemberProfileFragment, singletonC.sPInstanceProvider.get());
    }

    @Override
    public void injectCommunityGroupsFragment(CommunityGroupsFragment communityGroupsFragment) {
    }

    @Override
    public void injectCommunityGroupMembersFragment(CommunityGroupMembersFragment communityGroupMembersFragment) {
      CommunityGroupMembersFragment_MembersInjector.injectSpInstance(communityGroupMembersFragment, singletonC.sPInstanceProvider.get());
    }

    @Override
    public void injectCommunityGroupMemberProfileFragment(CommunityGroupMemberProfileFragment communityGroupMemberProfileFragment) {
      CommunityGroupMemberProfileFragment_MembersInjector.injectSpInstance(communityGroupMemberProfileFragment, singletonC.sPInstanceProvider.get());
    }

    @Override
    public void injectCommunityMemberOptionDialog(CommunityMemberOptionDialog communityMemberOptionDialog) {
      // Injected through FragmentC like the fragments above, and gets the shared SPInstance.
      communityMemberOptionDialog.spInstance = singletonC.sPInstanceProvider.get();
    }
  }

  /**
   * Collects the SavedStateHandle that Hilt's view-model factory supplies and builds a ViewModelC
   * from it; the factory from getHiltInternalFactoryFactory holds this builder.
   */
  static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonC singletonC;

    /**
     * Overwritten by each savedStateHandle call, so build uses the handle set most recently; it
     * stays null if build runs first.
     */
    private SavedStateHandle savedStateHandle;

    ViewModelCBuilder(SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // The lifecycle is accepted and dropped; no view model here is given it.
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // A new ViewModelC per build, so each view model's lambdas see the handle of its own
      // creation.
      return new ViewModelC(singletonC, savedStateHandle);
    }
  }

  /**
   * Builds view models: its map lambdas read singletons from SingletonC and pass this component's
   * SavedStateHandle to the view models whose constructors take one.
   */
  static final class ViewModelC implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final SingletonC singletonC;

    private final SavedStateHandle savedStateHandle;

    ViewModelC(SingletonC singletonC, SavedStateHandle savedStateHandle) {
      this.singletonC = singletonC;
      this.savedStateHandle = savedStateHandle;
    }

    /**
     * The view models that Hilt's factory builds, each with the value of its KeyModule.
     */
    static Map<Class<?>, Boolean> keys() {
      // A class listed here must also have an entry in getHiltViewModelMap: Hilt's factory builds
      // listed classes from that map and leaves unlisted ones to the default factory.
      Map<Class<?>, Boolean> keys = new HashMap<>();
      keys.put(MainActivityViewModel.class, true);
      keys.put(NotificationViewModel.class, true);
      keys.put(OrgSubscribeSettingViewModel.class, OrgSubscribeSettingViewModel_HiltModules.KeyModule.provide());
      keys.put(RegisteredEventRedirectViewModel.class, RegisteredEventRedirectViewModel_HiltModules.KeyModule.provide());
      keys.put(ShareBusinessCardViewModel.class, ShareBusinessCardViewModel_HiltModules.KeyModule.provide());
      keys.put(ShareEventUrlViewModel.class, ShareEventUrlViewModel_HiltModules.KeyModule.provide());
      keys.put(SharedActionViewModel.class, SharedActionViewModel_HiltModules.KeyModule.provide());
      keys.put(SharedSearchViewModel.class, SharedSearchViewModel_HiltModules.KeyModule.provide());
      keys.put(SignUpViewModel.class, true);
      keys.put(SnsLoginViewModel.class, SnsLoginViewModel_HiltModules.KeyModule.provide());
      keys.put(SuggestedViewModel.class, SuggestedViewModel_HiltModules.KeyModule.provide());
      keys.put(TutorialActivityViewModel.class, TutorialActivityViewModel_HiltModules.KeyModule.provide());
      keys.put(UserAccountDetailViewModel.class, UserAccountDetailViewModel_HiltModules.KeyModule.provide());
      keys.put(UserEmailPhoneViewModel.class, UserEmailPhoneViewModel_HiltModules.KeyModule.provide());
      keys.put(UserProfileViewModel.class, true);
      keys.put(UserSettingsViewModel.class, UserSettingsViewModel_HiltModules.KeyModule.provide());
      keys.put(RegisterDetailsViewModel.class, true);
      keys.put(SettingsViewModel.class, true);
      keys.put(HomeGunEventViewModel.class, true);
      keys.put(ScanQrCodeViewModel.class, ScanQrCodeViewModel_HiltModules.KeyModule.provide());
      keys.put(HomeMembershipDirectoryViewModel.class, true);
      keys.put(CommunityListViewModel.class, CommunityListViewModel_HiltModules.KeyModule.provide());
      keys.put(CommunityViewModel.class, true);
      keys.put(CommunityMembersViewModel.class, true);
      keys.put(CommunityMemberProfileViewModel.class, CommunityMemberProfileViewModel_HiltModules.KeyModule.provide());
      keys.put(DirectMessageViewModel.class, true);
      keys.put(BusinessCardInfoViewModel.class, true);
      keys.put(CommunityGroupsViewModel.class, true);
      keys.put(CommunityGroupMembersViewModel.class, CommunityGroupMembersViewModel_HiltModules.KeyModule.provide());
      keys.put(CommunityGroupMemberProfileViewModel.class, CommunityGroupMemberProfileViewModel_HiltModules.KeyModule.provide());
      return keys;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // A new map on each call, holding lambdas: no view model is built until Hilt's factory calls
      // get() for its class, and each get() builds a new one.
      Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
      // MainActivityViewModel and RegisterDetailsViewModel are the two given savedStateHandle, the
      // handle of the creation that built this ViewModelC.
      map.put(MainActivityViewModel.class, () -> new MainActivityViewModel(singletonC.mainRepositoryProvider.get(), singletonC.organizationRepositoryProvider.get(), singletonC.pushyRepositoryProvider.get(), singletonC.authRepositoryProvider.get(), singletonC.userRepositoryProvider.get(), singletonC.ralneNoWorkManagerProvider.get(), savedStateHandle));
      // Four shared singletons, among them CommunityGroupDataStore, which no other view model
      // takes.
      map.put(NotificationViewModel.class, () -> NotificationViewModel_Factory.newInstance(singletonC.liveWallRepositoryProvider.get(), singletonC.rolePermissionRepositoryProvider.get(), singletonC.communityRepositoryProvider.get(), singletonC.communityGroupDataStoreProvider.get()));
      map.put(OrgSubscribeSettingViewModel.class, () -> OrgSubscribeSettingViewModel_Factory.newInstance(singletonC.authRepositoryProvider.get(), singletonC.newsRepositoryProvider.get(), singletonC.organizationRepositoryProvider.get()));
      map.put(RegisteredEventRedirectViewModel.class, () -> RegisteredEventRedirectViewModel_Factory.newInstance(singletonC.eventRepositoryProvider.get(), singletonC.sPInstanceProvider.get()));
      map.put(ShareBusinessCardViewModel.class, () -> ShareBusinessCardViewModel_Factory.newInstance(singletonC.businessCardRepositoryProvider.get()));
      // Takes the Application itself from SingletonC's field rather than through a provider.
      map.put(ShareEventUrlViewModel.class, () -> ShareEventUrlViewModel_Factory.newInstance(singletonC.tenantRepositoryProvider.get(), singletonC.application));
      // Built with no arguments; each creation gets a new instance, so any sharing between screens
      // comes from the ViewModelStore that holds it, not from here.
      map.put(SharedActionViewModel.class, () -> SharedActionViewModel_Factory.newInstance());
      map.put(SharedSearchViewModel.class, () -> SharedSearchViewModel_Factory.newInstance());
      map.put(SignUpViewModel.class, () -> SignUpViewModel_Factory.newInstance(singletonC.authRepositoryProvider.get(), singletonC.sPInstanceProvider.get()));
      // The sign-in options and twitter4j configuration are singletons, so every SnsLoginViewModel
      // shares them.
      map.put(SnsLoginViewModel.class, () -> SnsLoginViewModel_Factory.newInstance(singletonC.googleSignInOptionsProvider.get(), singletonC.configurationProvider.get(), singletonC.authRepositoryProvider.get(), singletonC.sPInstanceProvider.get()));
      map.put(SuggestedViewModel.class, () -> SuggestedViewModel_Factory.newInstance(singletonC.suggestedRepositoryProvider.get()));
      map.put(TutorialActivityViewModel.class, () -> TutorialActivityViewModel_Factory.newInstance(singletonC.authRepositoryProvider.get(), singletonC.sPInstanceProvider.get()));
      map.put(UserAccountDetailViewModel.class, () -> UserAccountDetailViewModel_Factory.newInstance(singletonC.userSettingsRepositoryProvider.get(), singletonC.authRepositoryProvider.get(), singletonC.globalTokenRepositoryProvider.get()));
      map.put(UserEmailPhoneViewModel.class, () -> UserEmailPhoneViewModel_Factory.newInstance(singletonC.userEmailPhoneRepositoryProvider.get(), singletonC.authRepositoryProvider.get()));
      // Passes a new delegate for each view model, since that provider is not wrapped in single.
      map.put(UserProfileViewModel.class, () -> UserProfileViewModel_Factory.newInstance(singletonC.userProfileViewModelDelegateProvider.get()));
      // Takes UserApiService directly, next to three shared repositories and SPInstance.
      map.put(UserSettingsViewModel.class, () -> UserSettingsViewModel_Factory.newInstance(singletonC.userSettingsRepositoryProvider.get(), singletonC.linkedAccountRepositoryProvider.get(), singletonC.userApiServiceProvider.get(), singletonC.uploadRepositoryProvider.get(), singletonC.sPInstanceProvider.get()));
      map.put(RegisterDetailsViewModel.class, () -> new RegisterDetailsViewModel(singletonC.authRepositoryProvider.get(), savedStateHandle));
      map.put(SettingsViewModel.class, () -> SettingsViewModel_Factory.newInstance(singletonC.settingsRepositoryProvider.get(), singletonC.userSettingsRepositoryProvider.get(), singletonC.authRepositoryProvider.get(), singletonC.globalTokenRepositoryProvider.get()));
      map.put(HomeGunEventViewModel.class, () -> new HomeGunEventViewModel(singletonC.organizationRepositoryProvider.get(), singletonC.eventRepositoryProvider.get(), singletonC.sPInstanceProvider.get()));
      map.put(ScanQrCodeViewModel.class, () -> ScanQrCodeViewModel_Factory.newInstance(singletonC.businessCardRepositoryProvider.get()));
      // Four shared dependencies; MembershipRepository and MembershipDirectorySettingDataStore are
      // each built once, by whichever caller asks first.
      map.put(HomeMembershipDirectoryViewModel.class, () -> new HomeMembershipDirectoryViewModel(singletonC.organizationRepositoryProvider.get(), singletonC.membershipRepositoryProvider.get(), singletonC.corporateMemberRepositoryProvider.get(), singletonC.membershipDirectorySettingDataStoreProvider.get()));
      map.put(CommunityListViewModel.class, () -> CommunityListViewModel_Factory.newInstance(singletonC.organizationRepositoryProvider.get(), singletonC.communityRepositoryProvider.get(), singletonC.sPInstanceProvider.get()));
      // A direct constructor call, so the argument order follows CommunityViewModel's constructor.
      map.put(CommunityViewModel.class, () -> new CommunityViewModel(singletonC.communityRepositoryProvider.get(), singletonC.rolePermissionRepositoryProvider.get(), singletonC.sPInstanceProvider.get(), singletonC.communityMemberRepositoryProvider.get()));
      map.put(CommunityMembersViewModel.class, () -> new CommunityMembersViewModel(singletonC.communityMemberRepositoryProvider.get()));
      // Seven arguments by position; CommunityGroupMemberProfileViewModel below takes the same
      // list with the group-member repository in first place.
      map.put(CommunityMemberProfileViewModel.class, () -> CommunityMemberProfileViewModel_Factory.newInstance(singletonC.communityMemberRepositoryProvider.get(), singletonC.organizationRepositoryProvider.get(), singletonC.membershipDirectoryRepositoryProvider.get(), singletonC.mainRepositoryProvider.get(), singletonC.profilePrivacyRepositoryProvider.get(), singletonC.resourceHelperProvider.get(), singletonC.sPInstanceProvider.get()));
      map.put(DirectMessageViewModel.class, () -> new DirectMessageViewModel(singletonC.webServiceProvider.get()));
      map.put(BusinessCardInfoViewModel.class, () -> new BusinessCardInfoViewModel(singletonC.webServiceProvider.get()));
      map.put(CommunityGroupsViewModel.class, () -> new CommunityGroupsViewModel(singletonC.communityGroupRepositoryProvider.get()));
      // Takes both the group-member and the community-member repositories, plus role permissions.
      map.put(CommunityGroupMembersViewModel.class, () -> CommunityGroupMembersViewModel_Factory.newInstance(singletonC.communityGroupMemberRepositoryProvider.get(), singletonC.communityMemberRepositoryProvider.get(), singletonC.rolePermissionRepositoryProvider.get()));
      map.put(CommunityGroupMemberProfileViewModel.class, () -> CommunityGroupMemberProfileViewModel_Factory.newInstance(singletonC.communityGroupMemberRepositoryProvider.get(), singletonC.organizationRepositoryProvider.get(), singletonC.membershipDirectoryRepositoryProvider.get(), singletonC.mainRepositoryProvider.get(), singletonC.profilePrivacyRepositoryProvider.get(), singletonC.resourceHelperProvider.get(), singletonC.sPInstanceProvider.get()));
      return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty: no view model here is built through an assisted factory, so Hilt's runtime finds
      // none in this map.
      return Collections.emptyMap();
    }
  }
}

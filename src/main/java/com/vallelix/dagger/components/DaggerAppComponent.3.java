package com.vallelix.dagger.components;
import android.content.SharedPreferences;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.network.OkHttpClientFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.vallelix.Environment;
import com.vallelix.api.AuthService;
import com.vallelix.api.GroupService;
import com.vallelix.api.MessageService;
import com.vallelix.api.PollService;
import com.vallelix.api.SearchService;
import com.vallelix.api.SettingsService;
import com.vallelix.api.VallelixService;
import com.vallelix.api.TimelineService;
import com.vallelix.api.TrackingService;
import com.vallelix.api.TranslationService;
import com.vallelix.api.UserService;
import com.vallelix.api.interceptor.ResponseInterceptor;
import com.vallelix.api.interceptor.TokenAuthenticator;
import com.vallelix.controller.recipient.RecipientsHelper;
import com.vallelix.dagger.modules.ActivityModule_ConributeSelectRecipientActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeReactNativeBaseActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeSamlLoginActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeSamlWebViewActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeSearchActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeSelectNetworkActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeSelectUsersActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeSetPasswordActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeTermsOfUseAcceptanceActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeUpdateDetailActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeUserActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeUserListActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeVideoActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeWebAppActivityInjector;
import com.vallelix.dagger.modules.AppModule;
import com.vallelix.dagger.modules.AppModule_ProvideSharedPreferencesFactory;
import com.vallelix.dagger.modules.AppModule_ProvideUAirshipFactory;
import com.vallelix.dagger.modules.ClockModule;
import com.vallelix.dagger.modules.FragmentModule_ContributeReactNativeFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeSettingsAboutFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeSettingsFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeSettingsLegalFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeTabbedGroupListFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeTabbedUserListFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeTimelineFragmentNewInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeTosDialogFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeUserListFragmentInjector;
import com.vallelix.dagger.modules.NetworkModule;
import com.vallelix.dagger.modules.NumberFormatterModule;
import com.vallelix.dagger.modules.PushModule;
import com.vallelix.dagger.modules.ReactNativeModule;
import com.vallelix.dagger.modules.RepositoryModule;
import com.vallelix.dagger.modules.RepositoryModule_ProvideAuthRepositoryFactory;
import com.vallelix.dagger.modules.RepositoryModule_ProvideDeviceRepositoryFactory;
import com.vallelix.dagger.modules.RepositoryModule_ProvideUserRepositoryFactory;
import com.vallelix.dagger.modules.RxModule_ProvideIoSchedulerFactory;
import com.vallelix.service.NotificationBus;
import com.vallelix.service.TimelineWatcher;
import com.vallelix.service.emitter.EmitterSocket;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.UserSettingsRepository;
import com.vallelix.storage.repository.GroupRepository;
import com.vallelix.storage.repository.MessageRepository;
import com.vallelix.storage.repository.RecipientsRepository;
import com.vallelix.storage.repository.SettingsRepository;
import com.vallelix.storage.repository.TimelineRepository;
import com.vallelix.storage.repository.TrackingRepository;
import com.vallelix.storage.repository.auth.AuthRepository;
import com.vallelix.storage.repository.device.DeviceRepository;
import com.vallelix.storage.repository.device.DeviceRepositoryRx;
import com.vallelix.storage.repository.network.NetworkRepository;
import com.vallelix.storage.repository.user.UserRepository;
import com.vallelix.ui.models.mappers.TimelineUiMessageMappers;
import com.vallelix.usecase.GetActiveUserUseCaseRx;
import com.vallelix.usecase.GetUserUseCase;
import com.vallelix.usecase.LogOutUseCase;
import com.vallelix.usecase.ReinstateEventUseCaseRx;
import com.vallelix.usecase.ResourceProvider;
import com.vallelix.usecase.SaveNewPlatformAnnouncementUseCase;
import com.vallelix.usecase.SearchGroupsUseCase;
import com.vallelix.usecase.SendMessageUseCase;
import com.vallelix.usecase.SetDefaultEventReminderUseCase;
import com.vallelix.usecase.SetEventRemindersUseCase;
import com.vallelix.usecase.StringProvider;
import com.vallelix.usecase.SubmitStatusUseCase;
import com.vallelix.usecase.SubscribeToMessageUseCaseRx;
import com.vallelix.usecase.TimezoneUseCase;
import com.vallelix.usecase.TranslateMessageUseCase;
import com.vallelix.usecase.UnVotePollUseCaseRx;
import com.vallelix.usecase.UnpinMessageUseCase;
import com.vallelix.usecase.UpdateChatTitleUseCase;
import com.vallelix.usecase.UpdateComposeMessageBodyUseCase;
import com.vallelix.usecase.UpdateDeviceUseCase;
import com.vallelix.usecase.UpdateUserSettingsUseCase;
import com.vallelix.usecase.UpdateUserUseCase;
import com.vallelix.usecase.UploadChatAvatarUseCase;
import com.vallelix.usecase.UploadNewsCoverUseCase;
import com.vallelix.usecase.VotePollUseCaseRx;
import com.vallelix.usecase.kvi.Analytics;
import com.vallelix.usecase.kvi.AnalyticsWrapper;
import com.vallelix.usecase.kvi.FirebaseAnalyticsImpl;
import com.vallelix.usecase.kvi.MixpanelAnalyticsImpl;
import com.vallelix.usecase.model.DeviceToNotificationSettingMapper_Factory;
import com.vallelix.usecase.uploader.StartUploadUseCase;
import com.vallelix.usecase.uploader.UploadRepository;
import com.vallelix.util.DateTimeProvider;
import com.vallelix.util.KeyStoreUtil;
import com.vallelix.util.NetworkUtils;
import com.vallelix.util.SharedStorageUtils;
import com.vallelix.viewmodel.VallelixViewModelFactory;
import com.vallelix.viewmodel.selectusers.SelectUsersInteractor;
import com.vallelix.viewmodel.selectusers.SelectUsersViewModel;
import com.vallelix.viewmodel.timeline.TimelineInteractor;
import com.vallelix.viewmodel.timeline.TimelineViewModel;
import com.vallelix.viewmodel.tos.TermsOfUseViewModel;
import com.vallelix.viewmodel.update.UpdateDetailViewModel;
import com.vallelix.viewmodel.update.UpdateInteractor;
import com.vallelix.viewmodel.user.UserListViewModel;
import dagger.internal.SetBuilder;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private final PushModule pushModule;

  private final NumberFormatterModule numberFormatterModule;

  private final ClockModule clockModule;

  private final RepositoryModule repositoryModule;

  private final AppModule appModule;

  private Provider<NotificationBus> notificationBusProvider;

  private Provider<EmitterSocket> provideEmitterSocketProvider;

  private Provider<Retrofit> provideRetrofitRxProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<IDBHandler> provideIDbHandlerProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<MixpanelAPI> provideMixpanelAPIProvider;

  private Provider<ReactInstanceManager> provideReactInstanceManagerProvider;

  private Provider<com.vallelix.storage.repository.group.GroupRepository> provideGroupRepositoryProvider;

  private Provider<com.vallelix.storage.repository.message.MessageRepository> provideMessageRepositoryProvider;

  private Provider<VallelixService> provideVallelixServiceProvider;

  private Provider<RecipientsHelper> provideRecipientsHelperProvider;

  private Provider<AuthService> provideAuthServiceProvider;

  private Provider<KeyStoreUtil> provideKeyStoreUtilProvider;

  private Provider<PollService> providePollServiceProvider;

  private Provider<TranslationService> provideTranslationServiceProvider;

  private Provider<TimelineService> provideTimelineServiceProvider;

  private Provider<GroupService> provideGroupServiceProvider;

  private Provider<SettingsService> provideSettingsServiceProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<SearchService> provideSearchServiceProvider;

  private Provider<TrackingService> provideTrackingServiceProvider;

  private Provider<MessageService> provideMessageServiceProvider;

  private Provider<Environment> provideEnvironmentProvider;

  private Provider<SharedStorageUtils> provideSharedStorageUtilsProvider;

  private Provider<NetworkUtils> provideNetworkUtilsProvider;

  private Provider<NetworkRepository> provideNetworkRepositoryProvider;

  private Provider<ResponseInterceptor> responseInterceptorProvider;

  private Provider<RecipientsRepository> recipientsRepositoryProvider;

  private Provider<TimelineRepository> timelineRepositoryProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<OkHttpClientFactory> provideOkHttpClientFactoryProvider;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<UploadRepository> uploadRepositoryProvider;

  private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

  private Provider<Locale> provideSystemLocaleProvider;

  private Provider<Pattern> providesEmailMatcherProvider;

  private Provider<DeviceRepositoryRx> deviceRepositoryRxProvider;

  private Provider<TimezoneUseCase> timezoneUseCaseProvider;

  private Provider<TimelineWatcher> timelineWatcherProvider;

  private Provider<ActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSamlLoginActivityInjector.SamlLoginActivitySubcomponent.Factory> samlLoginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSamlWebViewActivityInjector.SamlWebViewActivitySubcomponent.Factory> samlWebViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSetPasswordActivityInjector.SetPasswordActivitySubcomponent.Factory> setPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeVideoActivityInjector.VideoActivitySubcomponent.Factory> videoActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeTermsOfUseAcceptanceActivityInjector.TermsOfUseAcceptanceActivitySubcomponent.Factory> termsOfUseAcceptanceActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeWebAppActivityInjector.WebAppActivitySubcomponent.Factory> webAppActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUpdateDetailActivity.UpdateDetailActivitySubcomponent.Factory> updateDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSelectNetworkActivityInjector.SelectNetworkActivitySubcomponent.Factory> selectNetworkActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUserActivityInjector.UserActivitySubcomponent.Factory> userActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUserListActivityInjector.UserListActivitySubcomponent.Factory> userListActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSelectUsersActivity.SelectUsersActivitySubcomponent.Factory> selectUsersActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ConributeSelectRecipientActivity.SelectRecipientActivitySubcomponent.Factory> selectRecipientActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeTimelineFragmentNewInjector.TimelineFragmentSubcomponent.Factory> timelineFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeTabbedGroupListFragmentInjector.TabbedGroupListFragmentSubcomponent.Factory> tabbedGroupListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeTabbedUserListFragmentInjector.TabbedUserListFragmentSubcomponent.Factory> tabbedUserListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeUserListFragmentInjector.UserListFragmentSubcomponent.Factory> userListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeTosDialogFragmentInjector.TosDialogFragmentSubcomponent.Factory> tosDialogFragmentSubcomponentFactoryProvider;

  private Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private Provider<SearchGroupsUseCase> searchGroupsUseCaseProvider;

  private Provider<UpdateUserSettingsUseCase> updateUserSettingsUseCaseProvider;

  private Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private Provider<SubscribeToMessageUseCaseRx> subscribeToMessageUseCaseRxProvider;

  private Provider<TranslateMessageUseCase> translateMessageUseCaseProvider;

  private Provider<VotePollUseCaseRx> votePollUseCaseRxProvider;

  private Provider<UnVotePollUseCaseRx> unVotePollUseCaseRxProvider;

  private Provider<FragmentModule_ContributeSettingsFragmentInjector.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeSettingsLegalFragment.SettingsLegalFragmentSubcomponent.Factory> settingsLegalFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeSettingsAboutFragmentInjector.SettingsAboutFragmentSubcomponent.Factory> settingsAboutFragmentSubcomponentFactoryProvider;

  private Provider<TimelineUiMessageMappers> timelineUiMessageMappersProvider;

  private Provider<Set<Analytics>> setOfAnalyticsProvider;

  private Provider<SelectUsersInteractor> selectUsersInteractorProvider;

  private Provider<VallelixViewModelFactory> vallelixViewModelFactoryProvider;

  private Provider<SelectUsersViewModel> selectUsersViewModelProvider;

  private Provider<FragmentModule_ContributeReactNativeFragmentInjector.ReactNativeFragmentSubcomponent.Factory> reactNativeFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeReactNativeBaseActivity.ReactNativeBaseActivitySubcomponent.Factory> reactNativeBaseActivitySubcomponentFactoryProvider;

  private Provider<com.vallelix.storage.repository.UserRepository> userRepositoryProvider;

  private Provider<UserListViewModel> userListViewModelProvider;

  private Provider<StartUploadUseCase> startUploadUseCaseProvider;

  private Provider<StringProvider> stringProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<UpdateChatTitleUseCase> updateChatTitleUseCaseProvider;

  private Provider<UploadChatAvatarUseCase> uploadChatAvatarUseCaseProvider;

  private Provider<UploadNewsCoverUseCase> uploadNewsCoverUseCaseProvider;

  private Provider<UpdateComposeMessageBodyUseCase> updateComposeMessageBodyUseCaseProvider;

  private Provider<SaveNewPlatformAnnouncementUseCase> saveNewPlatformAnnouncementUseCaseProvider;

  private Provider<TermsOfUseViewModel> termsOfUseViewModelProvider;

  private Provider<UpdateInteractor> updateInteractorProvider;

  private Provider<UpdateDetailViewModel> updateDetailViewModelProvider;

  private Provider<SetEventRemindersUseCase> setEventRemindersUseCaseProvider;

  private Provider<SetDefaultEventReminderUseCase> setDefaultEventReminderUseCaseProvider;

  private Provider<TimelineInteractor> timelineInteractorProvider;

  private Provider<UnpinMessageUseCase> unpinMessageUseCaseProvider;

  private Provider<ReinstateEventUseCaseRx> reinstateEventUseCaseRxProvider;

  private Provider<TimelineViewModel> timelineViewModelProvider;

  private DaggerAppComponent(AppModule appModuleParam, ClockModule clockModuleParam,
      NetworkModule networkModuleParam, NumberFormatterModule numberFormatterModuleParam,
      ReactNativeModule reactNativeModuleParam, RepositoryModule repositoryModuleParam,
      PushModule pushModuleParam) {
    this.pushModule = pushModuleParam;
    this.numberFormatterModule = numberFormatterModuleParam;
    this.clockModule = clockModuleParam;
    this.repositoryModule = repositoryModuleParam;
    this.appModule = appModuleParam;
    initialize(appModuleParam, clockModuleParam, networkModuleParam, numberFormatterModuleParam, reactNativeModuleParam, repositoryModuleParam, pushModuleParam);
    initialize2(appModuleParam, clockModuleParam, networkModuleParam, numberFormatterModuleParam, reactNativeModuleParam, repositoryModuleParam, pushModuleParam);
    initialize3(appModuleParam, clockModuleParam, networkModuleParam, numberFormatterModuleParam, reactNativeModuleParam, repositoryModuleParam, pushModuleParam);
    initialize4(appModuleParam, clockModuleParam, networkModuleParam, numberFormatterModuleParam, reactNativeModuleParam, repositoryModuleParam, pushModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private UserRepository getUserRepository() {
    return RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(repositoryModule, provideVallelixServiceProvider.get(), provideIDbHandlerProvider.get());
  }

  private GetUserUseCase getGetUserUseCase() {
    return new GetUserUseCase(getUserRepository(), userRepositoryProvider.get(), new DateTimeProvider());
  }

  private GetActiveUserUseCaseRx getGetActiveUserUseCaseRx() {
    return new GetActiveUserUseCaseRx(getGetUserUseCase());
  }

  private SubmitStatusUseCase getSubmitStatusUseCase() {
    return new SubmitStatusUseCase(RxModule_ProvideIoSchedulerFactory.provideIoScheduler(), provideEmitterSocketProvider.get(), provideSharedStorageUtilsProvider.get(), getGetActiveUserUseCaseRx(), AppModule_ProvideUAirshipFactory.provideUAirship(appModule));
  }

  private AuthRepository getAuthRepository() {
    return RepositoryModule_ProvideAuthRepositoryFactory.provideAuthRepository(repositoryModule, provideAuthServiceProvider.get(), provideSharedStorageUtilsProvider.get(), provideEnvironmentProvider.get());
  }

  private FirebaseAnalyticsImpl getFirebaseAnalyticsImpl() {
    return new FirebaseAnalyticsImpl(provideEnvironmentProvider.get(), provideFirebaseAnalyticsProvider.get());
  }

  private MixpanelAnalyticsImpl getMixpanelAnalyticsImpl() {
    return new MixpanelAnalyticsImpl(provideEnvironmentProvider.get(), provideMixpanelAPIProvider.get());
  }

  private Set<Analytics> getSetOfAnalytics() {
    return SetBuilder.<Analytics>newSetBuilder(2)
        .add(getFirebaseAnalyticsImpl())
        .add(getMixpanelAnalyticsImpl())
        .build();
  }

  private AnalyticsWrapper getAnalyticsWrapper() {
    return new AnalyticsWrapper(getSetOfAnalytics());
  }

  private LogOutUseCase getLogOutUseCase() {
    return new LogOutUseCase(getAuthRepository(), provideEmitterSocketProvider.get(), provideSharedStorageUtilsProvider.get(), provideIDbHandlerProvider.get(), provideReactInstanceManagerProvider.get(), notificationBusProvider.get(), getAnalyticsWrapper(), provideRecipientsHelperProvider.get());
  }

  private DeviceRepository getDeviceRepository() {
    return RepositoryModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(repositoryModule, provideVallelixServiceProvider.get(), AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appModule), deviceRepositoryRxProvider.get());
  }

  private UpdateDeviceUseCase getUpdateDeviceUseCase() {
    return new UpdateDeviceUseCase(getDeviceRepository(), DeviceToNotificationSettingMapper_Factory.newInstance(), provideEnvironmentProvider.get());
  }

}

package com.vallelix.dagger.components;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.network.OkHttpClientFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.vallelix.Environment;
import com.vallelix.EnvironmentRepository;
import com.vallelix.NetworkAppearedCallback;
import com.vallelix.VallelixApplication;
import com.vallelix.VallelixApplication_MembersInjector;
import com.vallelix.api.ActivityControlService;
import com.vallelix.api.AnnouncementsService;
import com.vallelix.api.AuthService;
import com.vallelix.api.ChatService;
import com.vallelix.api.FeaturedService;
import com.vallelix.api.FileService;
import com.vallelix.api.FilesService;
import com.vallelix.api.GroupService;
import com.vallelix.api.MessageService;
import com.vallelix.api.PollService;
import com.vallelix.api.SearchService;
import com.vallelix.api.SettingsService;
import com.vallelix.api.TimelineService;
import com.vallelix.api.TrackingService;
import com.vallelix.api.TranslationService;
import com.vallelix.api.UserService;
import com.vallelix.api.VallelixCookieJarContainer_Factory;
import com.vallelix.api.VallelixService;
import com.vallelix.api.interceptor.AuthenticationInterceptor;
import com.vallelix.api.interceptor.AuthenticationInterceptor_Factory;
import com.vallelix.api.interceptor.DefaultHeaderInterceptor;
import com.vallelix.api.interceptor.DefaultHeaderInterceptor_Factory;
import com.vallelix.api.interceptor.LocalTimeTypeAdapter_Factory;
import com.vallelix.api.interceptor.LocaleInterceptor;
import com.vallelix.api.interceptor.LocaleInterceptor_Factory;
import com.vallelix.api.interceptor.ResponseInterceptor;
import com.vallelix.api.interceptor.ResponseInterceptor_Factory;
import com.vallelix.api.interceptor.TokenAuthenticator;
import com.vallelix.api.interceptor.TokenAuthenticator_Factory;
import com.vallelix.api.typeadapter.ErrorCodeTypeAdapter_Factory;
import com.vallelix.api.typeadapter.InstantTypeAdapter_Factory;
import com.vallelix.api.typeadapter.TimeWindowTypeAdapter_Factory;
import com.vallelix.api.typeadapter.UriTypeAdapter_Factory;
import com.vallelix.api.typeadapter.ZonedDateTimeTypeAdapter_Factory;
import com.vallelix.controller.push.PushRegistrar;
import com.vallelix.controller.reactnative.ReactActivityManager;
import com.vallelix.controller.reactnative.ReactActivityManager_MembersInjector;
import com.vallelix.controller.reactnative.ReactBadgeService;
import com.vallelix.controller.reactnative.ReactBadgeService_MembersInjector;
import com.vallelix.controller.reactnative.ReactBroadcastManager;
import com.vallelix.controller.reactnative.ReactBroadcastManager_MembersInjector;
import com.vallelix.controller.reactnative.ReactEmitterSocket;
import com.vallelix.controller.reactnative.ReactEmitterSocket_MembersInjector;
import com.vallelix.controller.reactnative.ReactNotificationBus;
import com.vallelix.controller.reactnative.ReactNotificationBus_MembersInjector;
import com.vallelix.controller.reactnative.ReactVallelixApi;
import com.vallelix.controller.reactnative.ReactVallelixApi_MembersInjector;
import com.vallelix.controller.reactnative.ReactVallelixContext;
import com.vallelix.controller.reactnative.ReactVallelixContext_MembersInjector;
import com.vallelix.controller.recipient.RecipientsHelper;
import com.vallelix.controller.recipient.RecipientsStringProvider;
import com.vallelix.controller.web_app.VallelixAppApiBridge;
import com.vallelix.controller.web_app.VallelixAppApiBridge_MembersInjector;
import com.vallelix.dagger.modules.ActivityModule_ConributePollDetailActivity;
import com.vallelix.dagger.modules.ActivityModule_ConributePrivacySettingsActivity;
import com.vallelix.dagger.modules.ActivityModule_ConributeSelectRecipientActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeChatSettingsActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeComposeMessageActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeComposeNewsActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeComposePollActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeConversationActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeEditHistoryActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeEventDetailActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeExternalWebAppActivityActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeFafActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeForgotPasswordActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeGlobalSearchActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeGroupActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeInboxActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeLanguageSelectionActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeLauncherActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeLegalNoticeActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeLockoutActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeLoginActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeMainActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeMoreMenuNavigationActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeNewsDetailActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeNotificationsActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeOrganizationActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributePhoneIddSelectionActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributePrivacyStatementActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeProfileWithTabsActivityInjector;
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
import com.vallelix.dagger.modules.ActivityModule_ContributeUserSettingsActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeVideoActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeWebAppActivityInjector;
import com.vallelix.dagger.modules.AppModule;
import com.vallelix.dagger.modules.AppModule_ProvideApplicationContextFactory;
import com.vallelix.dagger.modules.AppModule_ProvideContentResolverFactory;
import com.vallelix.dagger.modules.AppModule_ProvideFirebaseAnalyticsFactory;
import com.vallelix.dagger.modules.AppModule_ProvideIDbHandlerFactory;
import com.vallelix.dagger.modules.AppModule_ProvideKeyStoreUtilFactory;
import com.vallelix.dagger.modules.AppModule_ProvideMainThreadHandlerFactory;
import com.vallelix.dagger.modules.AppModule_ProvideMixpanelAPIFactory;
import com.vallelix.dagger.modules.AppModule_ProvidePhoneNumberUtilFactory;
import com.vallelix.dagger.modules.AppModule_ProvideRecipientsHelperFactory;
import com.vallelix.dagger.modules.AppModule_ProvideSharedPreferencesFactory;
import com.vallelix.dagger.modules.AppModule_ProvideSharedStorageUtilsFactory;
import com.vallelix.dagger.modules.AppModule_ProvideSystemLocaleFactory;
import com.vallelix.dagger.modules.AppModule_ProvideUAirshipFactory;
import com.vallelix.dagger.modules.AppModule_ProvidesEmailMatcherFactory;
import com.vallelix.dagger.modules.BroadcastReceiverModule_ContributeLocaleChangeReceiver;
import com.vallelix.dagger.modules.ClockModule;
import com.vallelix.dagger.modules.ClockModule_ProvidesClockFactory;
import com.vallelix.dagger.modules.EmitterModule;
import com.vallelix.dagger.modules.EmitterModule_ProvideEmitterSocketFactory;
import com.vallelix.dagger.modules.FragmentModule_ContributeAlertsFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeCommentsListFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeComposeCommentFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeDefaultEventReminderSettingsFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeDndSettingsFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeEventReminderDialogFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeEventsListActivityInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeFeaturedFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeFilesListFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeGlobalSearchDrillDownFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeGlobalSearchResultsFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeGroupNotificationSettingsFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeGroupOptionsFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeGroupsListFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeMessageOptionsFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeMessageRecipientsListFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeMoreMenuFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeNewFeaturesFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeNewsListFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeNotificationSettingsFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributePrivacyStatementDialogFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeProfileContactInfoFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeProfileInfoFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeReactNativeFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeSettingsAboutFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeSettingsFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeSettingsLegalFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeTabbedGroupListFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeTabbedUserListFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeTimelineFragmentNewInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeTosDialogFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_ContributeUserListFragmentInjector;
import com.vallelix.dagger.modules.FragmentModule_Contributeabstract;
import com.vallelix.dagger.modules.NetworkModule;
import com.vallelix.dagger.modules.NetworkModule_ProvideActivityControlServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideAnnouncementServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideAuthServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideChatServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideEnvironmentFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideEnvironmentRepositoryFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideFeaturedServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideFileServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideFileUtilsFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideFilesServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideGroupServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideGsonFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideMessageServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideNetworkUtilsFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvidePollServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideRetrofitRxFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideSearchServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideSettingsServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideTimelineServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideTrackingServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideTranslationServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideUserServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideVallelixServiceFactory;
import com.vallelix.dagger.modules.NumberFormatterModule;
import com.vallelix.dagger.modules.NumberFormatterModule_ProvidesNumberFormatFactory;
import com.vallelix.dagger.modules.PushModule;
import com.vallelix.dagger.modules.PushModule_ProvidePushRegistrarFactory;
import com.vallelix.dagger.modules.ReactNativeModule;
import com.vallelix.dagger.modules.ReactNativeModule_ProvideOkHttpClientFactoryFactory;
import com.vallelix.dagger.modules.ReactNativeModule_ProvideReactInstanceManagerFactory;
import com.vallelix.dagger.modules.RepositoryModule;
import com.vallelix.dagger.modules.RepositoryModule_ProvideAlertRepositoryFactory;
import com.vallelix.dagger.modules.RepositoryModule_ProvideAppRepositoryFactory;
import com.vallelix.dagger.modules.RepositoryModule_ProvideAuthRepositoryFactory;
import com.vallelix.dagger.modules.RepositoryModule_ProvideDeviceRepositoryFactory;
import com.vallelix.dagger.modules.RepositoryModule_ProvideEventsRepositoryFactory;
import com.vallelix.dagger.modules.RepositoryModule_ProvideFileRepositoryFactory;
import com.vallelix.dagger.modules.RepositoryModule_ProvideGroupRepositoryFactory;
import com.vallelix.dagger.modules.RepositoryModule_ProvideMessageRepositoryFactory;
import com.vallelix.dagger.modules.RepositoryModule_ProvideNetworkRepositoryFactory;
import com.vallelix.dagger.modules.RepositoryModule_ProvideUserRepositoryFactory;
import com.vallelix.dagger.modules.RxModule;
import com.vallelix.dagger.modules.RxModule_ComputationSchedulerFactory;
import com.vallelix.dagger.modules.RxModule_ProvideIoSchedulerFactory;
import com.vallelix.dagger.modules.RxModule_ProvideNewThreadSchedulerFactory;
import com.vallelix.dagger.modules.RxModule_ProvideSingleThreadSchedulerFactory;
import com.vallelix.dagger.modules.RxModule_ProvideTimerSchedulerFactory;
import com.vallelix.dagger.modules.RxModule_ProvideUiSchedulerFactory;
import com.vallelix.error.GlobalRxErrorHandler;
import com.vallelix.receiver.LocaleChangeReceiver;
import com.vallelix.receiver.LocaleChangeReceiver_MembersInjector;
import com.vallelix.service.BadgeService;
import com.vallelix.service.BadgeService_Factory;
import com.vallelix.service.DndService;
import com.vallelix.service.DndService_Factory;
import com.vallelix.service.MembershipsService;
import com.vallelix.service.MembershipsService_Factory;
import com.vallelix.service.NavigationService;
import com.vallelix.service.NotificationBus;
import com.vallelix.service.NotificationBus_Factory;
import com.vallelix.service.PlatformAnnouncementService;
import com.vallelix.service.PlatformAnnouncementService_Factory;
import com.vallelix.service.PresenceService;
import com.vallelix.service.PresenceService_Factory;
import com.vallelix.service.TimelineWatcher;
import com.vallelix.service.TimelineWatcher_Factory;
import com.vallelix.service.emitter.EmitterSocket;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.UserSettingsRepository;
import com.vallelix.storage.UserSettingsRepository_Factory;
import com.vallelix.storage.repository.ChatRepository;
import com.vallelix.storage.repository.ChatRepository_Factory;
import com.vallelix.storage.repository.CommentsRepository;
import com.vallelix.storage.repository.CommentsRepository_Factory;
import com.vallelix.storage.repository.ComposeRepository;
import com.vallelix.storage.repository.ComposeRepository_Factory;
import com.vallelix.storage.repository.DBUpdateTrigger;
import com.vallelix.storage.repository.DBUpdateTrigger_Factory;
import com.vallelix.storage.repository.DefaultEventRemindersRepository;
import com.vallelix.storage.repository.DefaultEventRemindersRepository_Factory;
import com.vallelix.storage.repository.FeatureAnnouncementRepository;
import com.vallelix.storage.repository.FeatureAnnouncementRepository_Factory;
import com.vallelix.storage.repository.FilesRepository;
import com.vallelix.storage.repository.FilesRepository_Factory;
import com.vallelix.storage.repository.GroupRepository;
import com.vallelix.storage.repository.GroupRepository_Factory;
import com.vallelix.storage.repository.MessageRepository;
import com.vallelix.storage.repository.MessageRepository_Factory;
import com.vallelix.storage.repository.PlatformAnnouncementRepository;
import com.vallelix.storage.repository.PlatformAnnouncementRepository_Factory;
import com.vallelix.storage.repository.PresenceDndRepository;
import com.vallelix.storage.repository.PresenceDndRepository_Factory;
import com.vallelix.storage.repository.RecipientsRepository;
import com.vallelix.storage.repository.RecipientsRepository_Factory;
import com.vallelix.storage.repository.SettingsRepository;
import com.vallelix.storage.repository.SettingsRepository_Factory;
import com.vallelix.storage.repository.TimelineRepository;
import com.vallelix.storage.repository.TimelineRepository_Factory;
import com.vallelix.storage.repository.TrackingRepository;
import com.vallelix.storage.repository.TrackingRepository_Factory;
import com.vallelix.storage.repository.UserRepository_Factory;
import com.vallelix.storage.repository.alert.AlertListEmbedProvider;
import com.vallelix.storage.repository.alert.AlertRepository;
import com.vallelix.storage.repository.app.AppRepository;
import com.vallelix.storage.repository.auth.AuthRepository;
import com.vallelix.storage.repository.device.DeviceRepository;
import com.vallelix.storage.repository.device.DeviceRepositoryRx;
import com.vallelix.storage.repository.device.DeviceRepositoryRx_Factory;
import com.vallelix.storage.repository.event.EventsRepository;
import com.vallelix.storage.repository.featured.FeaturedRepository;
import com.vallelix.storage.repository.featured.FeaturedRepository_Factory;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository_Factory;
import com.vallelix.storage.repository.featuretoggle.LocalFeatureToggleRepository;
import com.vallelix.storage.repository.featuretoggle.LocalFeatureToggleRepository_Factory;
import com.vallelix.storage.repository.file.FileRepository;
import com.vallelix.storage.repository.message.MessageDetailEmbedProvider;
import com.vallelix.storage.repository.message.MessageDetailEmbedProvider_Factory;
import com.vallelix.storage.repository.message.MessageTranslationRepository;
import com.vallelix.storage.repository.message.MessageTranslationRepository_Factory;
import com.vallelix.storage.repository.network.NetworkRepository;
import com.vallelix.storage.repository.network.NetworkRepositoryRx;
import com.vallelix.storage.repository.network.NetworkRepositoryRx_Factory;
import com.vallelix.storage.repository.poll.AnswersRepository;
import com.vallelix.storage.repository.poll.AnswersRepository_Factory;
import com.vallelix.storage.repository.poll.ComposePollRepository;
import com.vallelix.storage.repository.poll.ComposePollRepository_Factory;
import com.vallelix.storage.repository.poll.PollRepository;
import com.vallelix.storage.repository.poll.PollRepository_Factory;
import com.vallelix.storage.repository.search.GlobalSearchAllResultsRepository;
import com.vallelix.storage.repository.search.GlobalSearchAllResultsRepository_Factory;
import com.vallelix.storage.repository.search.GlobalSearchRepository;
import com.vallelix.storage.repository.search.GlobalSearchRepository_Factory;
import com.vallelix.storage.repository.user.UserRepository;
import com.vallelix.ui.activities.ChatSettingsActivity;
import com.vallelix.ui.activities.ChatSettingsActivity_MembersInjector;
import com.vallelix.ui.activities.ConversationActivity;
import com.vallelix.ui.activities.ConversationActivity_MembersInjector;
import com.vallelix.ui.activities.EditHistoryActivity;
import com.vallelix.ui.activities.EditHistoryActivity_MembersInjector;
import com.vallelix.ui.activities.EventDetailActivity;
import com.vallelix.ui.activities.EventDetailActivity_MembersInjector;
import com.vallelix.ui.activities.ExternalWebAppActivity;
import com.vallelix.ui.activities.ExternalWebAppActivity_MembersInjector;
import com.vallelix.ui.activities.ForgotPasswordActivity;
import com.vallelix.ui.activities.ForgotPasswordActivity_MembersInjector;
import com.vallelix.ui.activities.GroupActivity;
import com.vallelix.ui.activities.GroupActivity_MembersInjector;
import com.vallelix.ui.activities.InboxActivity;
import com.vallelix.ui.activities.InboxActivity_MembersInjector;
import com.vallelix.ui.activities.LauncherActivity;
import com.vallelix.ui.activities.LauncherActivity_MembersInjector;
import com.vallelix.ui.activities.LoginActivity;
import com.vallelix.ui.activities.LoginActivity_MembersInjector;
import com.vallelix.ui.activities.MainActivity;
import com.vallelix.ui.activities.MainActivity_MembersInjector;
import com.vallelix.ui.activities.NewsDetailActivity;
import com.vallelix.ui.activities.NewsDetailActivity_MembersInjector;
import com.vallelix.ui.activities.OrganizationActivity;
import com.vallelix.ui.activities.ProfileWithTabsActivity;
import com.vallelix.ui.activities.ProfileWithTabsActivity_MembersInjector;
import com.vallelix.ui.activities.ReactNativeBaseActivity;
import com.vallelix.ui.activities.ReactNativeBaseActivity_MembersInjector;
import com.vallelix.ui.activities.SamlLoginActivity;
import com.vallelix.ui.activities.SamlLoginActivity_MembersInjector;
import com.vallelix.ui.activities.SamlWebViewActivity;
import com.vallelix.ui.activities.SamlWebViewActivity_MembersInjector;
import com.vallelix.ui.activities.SelectNetworkActivity;
import com.vallelix.ui.activities.SelectNetworkActivity_MembersInjector;
import com.vallelix.ui.activities.SelectNetworkPresenter;
import com.vallelix.ui.activities.SelectRecipientActivity;
import com.vallelix.ui.activities.SelectRecipientActivity_MembersInjector;
import com.vallelix.ui.activities.SelectUsersActivity;
import com.vallelix.ui.activities.SelectUsersActivity_MembersInjector;
import com.vallelix.ui.activities.UpdateDetailActivity;
import com.vallelix.ui.activities.UpdateDetailActivity_MembersInjector;
import com.vallelix.ui.activities.VideoActivity;
import com.vallelix.ui.activities.VideoActivity_MembersInjector;
import com.vallelix.ui.activities.WebAppActivity;
import com.vallelix.ui.activities.WebAppActivity_MembersInjector;
import com.vallelix.ui.activities.activitycontrol.LockoutActivity;
import com.vallelix.ui.activities.activitycontrol.LockoutActivity_MembersInjector;
import com.vallelix.ui.activities.activitycontrol.LockoutInteractor;
import com.vallelix.ui.activities.activitycontrol.LockoutInteractor_Factory;
import com.vallelix.ui.activities.activitycontrol.LockoutRepository;
import com.vallelix.ui.activities.activitycontrol.LockoutRepository_Factory;
import com.vallelix.ui.activities.activitycontrol.LockoutUiMapper;
import com.vallelix.ui.activities.activitycontrol.LockoutUiMapper_Factory;
import com.vallelix.ui.activities.activitycontrol.LockoutViewModel;
import com.vallelix.ui.activities.activitycontrol.LockoutViewModel_Factory;
import com.vallelix.ui.activities.alerts.AlertsPresenter;
import com.vallelix.ui.activities.compose.ComposeNewsActivity;
import com.vallelix.ui.activities.compose.ComposeNewsActivity_MembersInjector;
import com.vallelix.ui.activities.compose.ComposePollActivity;
import com.vallelix.ui.activities.compose.ComposePollActivity_MembersInjector;
import com.vallelix.ui.activities.events.list.EventListFragment;
import com.vallelix.ui.activities.events.list.EventListFragment_MembersInjector;
import com.vallelix.ui.activities.events.list.EventsListPresenter;
import com.vallelix.ui.activities.featureannouncements.FeatureAnnouncementsActivity;
import com.vallelix.ui.activities.featureannouncements.FeatureAnnouncementsActivity_MembersInjector;
import com.vallelix.ui.activities.featureannouncements.FeatureAnnouncementsInteractor;
import com.vallelix.ui.activities.featureannouncements.FeatureAnnouncementsInteractor_Factory;
import com.vallelix.ui.activities.featureannouncements.FeatureAnnouncementsViewModel;
import com.vallelix.ui.activities.featureannouncements.FeatureAnnouncementsViewModel_Factory;
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesFragment;
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesFragment_MembersInjector;
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesInteractor;
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesInteractor_Factory;
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesViewModel;
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesViewModel_Factory;
import com.vallelix.ui.activities.legaldocuments.LegalNoticeActivity;
import com.vallelix.ui.activities.legaldocuments.LegalNoticeActivity_MembersInjector;
import com.vallelix.ui.activities.legaldocuments.LegalNoticePresenter;
import com.vallelix.ui.activities.legaldocuments.PrivacyStatementActivity;
import com.vallelix.ui.activities.legaldocuments.PrivacyStatementActivity_MembersInjector;
import com.vallelix.ui.activities.legaldocuments.PrivacyStatementPresenter;
import com.vallelix.ui.activities.legaldocuments.TermsOfUseAcceptanceActivity;
import com.vallelix.ui.activities.legaldocuments.TermsOfUseAcceptanceActivity_MembersInjector;
import com.vallelix.ui.activities.legaldocuments.TermsOfUsePresenter;
import com.vallelix.ui.activities.more.MoreMenuFragment;
import com.vallelix.ui.activities.more.MoreMenuFragment_MembersInjector;
import com.vallelix.ui.activities.more.MoreMenuInteractor;
import com.vallelix.ui.activities.more.MoreMenuInteractor_Factory;
import com.vallelix.ui.activities.more.MoreMenuViewModel;
import com.vallelix.ui.activities.more.MoreMenuViewModel_Factory;
import com.vallelix.ui.activities.more.navigation.MoreMenuNavigationActivity;
import com.vallelix.ui.activities.more.navigation.MoreMenuNavigationActivity_MembersInjector;
import com.vallelix.ui.activities.news.list.NewsListFragment;
import com.vallelix.ui.activities.news.list.NewsListFragment_MembersInjector;
import com.vallelix.ui.activities.news.list.NewsListMapper;
import com.vallelix.ui.activities.news.list.NewsListPresenter;
import com.vallelix.ui.activities.password.SetPasswordActivity;
import com.vallelix.ui.activities.password.SetPasswordActivity_MembersInjector;
import com.vallelix.ui.activities.password.SetPasswordPresenter;
import com.vallelix.ui.activities.polls.PollDetailActivity;
import com.vallelix.ui.activities.polls.PollDetailActivity_MembersInjector;
import com.vallelix.ui.activities.profile.user.UserActivity;
import com.vallelix.ui.activities.profile.user.UserActivity_MembersInjector;
import com.vallelix.ui.activities.profile.user.UserPresenter;
import com.vallelix.ui.activities.settings.LanguageSelectionActivity;
import com.vallelix.ui.activities.settings.LanguageSelectionActivity_MembersInjector;
import com.vallelix.ui.activities.settings.PhoneIddSelectionActivity;
import com.vallelix.ui.activities.settings.PhoneIddSelectionActivity_MembersInjector;
import com.vallelix.ui.activities.settings.notification.NotificationSettingMapper;
import com.vallelix.ui.activities.settings.notification.NotificationSettingMapper_Factory;
import com.vallelix.ui.activities.settings.notification.NotificationSettingsActivity;
import com.vallelix.ui.activities.settings.notification.NotificationSettingsFragment;
import com.vallelix.ui.activities.settings.notification.NotificationSettingsFragment_MembersInjector;
import com.vallelix.ui.activities.settings.notification.NotificationSettingsInteractor;
import com.vallelix.ui.activities.settings.notification.NotificationSettingsInteractor_Factory;
import com.vallelix.ui.activities.settings.notification.NotificationSettingsViewModel;
import com.vallelix.ui.activities.settings.notification.NotificationSettingsViewModel_Factory;
import com.vallelix.ui.activities.settings.privacy.PrivacySettingsActivity;
import com.vallelix.ui.activities.settings.privacy.PrivacySettingsActivity_MembersInjector;
import com.vallelix.ui.activities.settings.user.ProfileSettingsActivity;
import com.vallelix.ui.activities.settings.user.ProfileSettingsActivity_MembersInjector;
import com.vallelix.ui.activities.users.SearchActivity;
import com.vallelix.ui.activities.users.SearchActivity_MembersInjector;
import com.vallelix.ui.activities.users.UserListActivity;
import com.vallelix.ui.activities.users.UserListActivity_MembersInjector;
import com.vallelix.ui.activities.users.UserListContainerPresenter;
import com.vallelix.ui.fragments.AlertsFragment;
import com.vallelix.ui.fragments.AlertsFragment_MembersInjector;
import com.vallelix.ui.fragments.CommentsListFragment;
import com.vallelix.ui.fragments.CommentsListFragment_MembersInjector;
import com.vallelix.ui.fragments.ComposeCommentFragment;
import com.vallelix.ui.fragments.ComposeCommentFragment_MembersInjector;
import com.vallelix.ui.fragments.DebugFragment;
import com.vallelix.ui.fragments.DebugFragment_MembersInjector;
import com.vallelix.ui.fragments.FeaturedFragment;
import com.vallelix.ui.fragments.FeaturedFragment_MembersInjector;
import com.vallelix.ui.fragments.FilesListFragment;
import com.vallelix.ui.fragments.FilesListFragment_MembersInjector;
import com.vallelix.ui.fragments.GroupsListFragment;
import com.vallelix.ui.fragments.GroupsListFragment_MembersInjector;
import com.vallelix.ui.fragments.MessageRecipientsListFragment;
import com.vallelix.ui.fragments.MessageRecipientsListFragment_MembersInjector;
import com.vallelix.ui.fragments.PrivacyStatementDialogFragment;
import com.vallelix.ui.fragments.PrivacyStatementDialogFragment_MembersInjector;
import com.vallelix.ui.fragments.ReactNativeFragment;
import com.vallelix.ui.fragments.ReactNativeFragment_MembersInjector;
import com.vallelix.ui.fragments.SettingsAboutFragment;
import com.vallelix.ui.fragments.SettingsAboutFragment_MembersInjector;
import com.vallelix.ui.fragments.SettingsFragment;
import com.vallelix.ui.fragments.SettingsFragment_MembersInjector;
import com.vallelix.ui.fragments.SettingsLegalFragment;
import com.vallelix.ui.fragments.SettingsLegalFragment_MembersInjector;
import com.vallelix.ui.fragments.TabbedGroupListFragment;
import com.vallelix.ui.fragments.TabbedGroupListFragment_MembersInjector;
import com.vallelix.ui.fragments.TabbedUserListFragment;
import com.vallelix.ui.fragments.TabbedUserListFragment_MembersInjector;
import com.vallelix.ui.fragments.TimelineFragment;
import com.vallelix.ui.fragments.TimelineFragment_MembersInjector;
import com.vallelix.ui.fragments.TosDialogFragment;
import com.vallelix.ui.fragments.TosDialogFragment_MembersInjector;
import com.vallelix.ui.fragments.options.group.GroupOptionsFragment;
import com.vallelix.ui.fragments.options.group.GroupOptionsFragment_MembersInjector;
import com.vallelix.ui.fragments.options.group.GroupOptionsInteractor;
import com.vallelix.ui.fragments.options.group.GroupOptionsInteractor_Factory;
import com.vallelix.ui.fragments.options.group.GroupOptionsMapper;
import com.vallelix.ui.fragments.options.group.GroupOptionsMapper_Factory;
import com.vallelix.ui.fragments.options.group.GroupOptionsStringProvider;
import com.vallelix.ui.fragments.options.group.GroupOptionsStringProvider_Factory;
import com.vallelix.ui.fragments.options.group.GroupOptionsViewModel;
import com.vallelix.ui.fragments.options.group.GroupOptionsViewModel_Factory;
import com.vallelix.ui.fragments.options.message.MessageOptionsFragment;
import com.vallelix.ui.fragments.options.message.MessageOptionsFragment_MembersInjector;
import com.vallelix.ui.fragments.options.message.MessageOptionsInteractor;
import com.vallelix.ui.fragments.options.message.MessageOptionsInteractor_Factory;
import com.vallelix.ui.fragments.options.message.MessageOptionsStringProvider;
import com.vallelix.ui.fragments.options.message.MessageOptionsStringProvider_Factory;
import com.vallelix.ui.fragments.options.message.MessageOptionsUiMapper;
import com.vallelix.ui.fragments.options.message.MessageOptionsUiMapper_Factory;
import com.vallelix.ui.fragments.options.message.MessageOptionsViewModel;
import com.vallelix.ui.fragments.options.message.MessageOptionsViewModel_Factory;
import com.vallelix.ui.fragments.settings.dnd.DndSettingsFragment;
import com.vallelix.ui.fragments.settings.dnd.DndSettingsFragment_MembersInjector;
import com.vallelix.ui.fragments.settings.dnd.DndViewModel;
import com.vallelix.ui.fragments.settings.dnd.DndViewModel_Factory;
import com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings.DefaultEventReminderSettingsFragment;
import com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings.DefaultEventReminderSettingsFragment_MembersInjector;
import com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings.DefaultEventReminderSettingsInteractor;
import com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings.DefaultEventReminderSettingsInteractor_Factory;
import com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings.DefaultEventReminderSettingsViewModel;
import com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings.DefaultEventReminderSettingsViewModel_Factory;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsDialogFragment;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsDialogFragment_MembersInjector;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsInteractor;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsInteractor_Factory;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsMapper;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsMapper_Factory;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsViewModel;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsViewModel_Factory;
import com.vallelix.ui.fragments.settings.notification.group.GroupAllSelectedHolder;
import com.vallelix.ui.fragments.settings.notification.group.GroupAllSelectedHolder_Factory;
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsFragment;
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsFragment_MembersInjector;
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsInteractor;
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsInteractor_Factory;
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsViewModel;
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsViewModel_Factory;
import com.vallelix.ui.fragments.settings.profile.ProfileContactInfoFragment;
import com.vallelix.ui.fragments.settings.profile.ProfileInfoFragment;
import com.vallelix.ui.fragments.settings.profile.ProfileSettingsFragment_MembersInjector;
import com.vallelix.ui.fragments.users.UserListFragment;
import com.vallelix.ui.fragments.users.UserListFragment_MembersInjector;
import com.vallelix.ui.globalsearch.GlobalSearchActivity;
import com.vallelix.ui.globalsearch.GlobalSearchActivity_MembersInjector;
import com.vallelix.ui.globalsearch.GlobalSearchInteractor;
import com.vallelix.ui.globalsearch.GlobalSearchInteractor_Factory;
import com.vallelix.ui.globalsearch.GlobalSearchResultsFragment;
import com.vallelix.ui.globalsearch.GlobalSearchResultsFragment_MembersInjector;
import com.vallelix.ui.globalsearch.GlobalSearchUiMapper;
import com.vallelix.ui.globalsearch.GlobalSearchUiMapper_Factory;
import com.vallelix.ui.globalsearch.GlobalSearchViewModel;
import com.vallelix.ui.globalsearch.GlobalSearchViewModel_Factory;
import com.vallelix.ui.globalsearch.drilldown.GlobalSearchDrilldownFragment;
import com.vallelix.ui.globalsearch.drilldown.GlobalSearchDrilldownFragment_MembersInjector;
import com.vallelix.ui.globalsearch.drilldown.GlobalSearchDrilldownInteractor;
import com.vallelix.ui.globalsearch.drilldown.GlobalSearchDrilldownInteractor_Factory;
import com.vallelix.ui.globalsearch.drilldown.GlobalSearchDrilldownViewModel;
import com.vallelix.ui.globalsearch.drilldown.GlobalSearchDrilldownViewModel_Factory;
import com.vallelix.ui.models.mappers.AttachmentUiMappers;
import com.vallelix.ui.models.mappers.AttachmentUiMappers_Factory;
import com.vallelix.ui.models.mappers.CommentUiMappers;
import com.vallelix.ui.models.mappers.CommentUiMappers_Factory;
import com.vallelix.ui.models.mappers.CommonMappers;
import com.vallelix.ui.models.mappers.CommonMappers_Factory;
import com.vallelix.ui.models.mappers.EditHistoryUiMappers;
import com.vallelix.ui.models.mappers.EditHistoryUiMappers_Factory;
import com.vallelix.ui.models.mappers.TimelineUiMessageMappers;
import com.vallelix.ui.models.mappers.TimelineUiMessageMappers_Factory;
import com.vallelix.ui.models.mappers.TrackingConsentMapper;
import com.vallelix.ui.view.ComposeMessageActivity;
import com.vallelix.ui.view.ComposeMessageActivity_MembersInjector;
import com.vallelix.usecase.AcceptActivityControlStatementUseCase;
import com.vallelix.usecase.AcceptActivityControlStatementUseCase_Factory;
import com.vallelix.usecase.AcceptConsentForTrackingUseCase;
import com.vallelix.usecase.AcceptConsentForTrackingUseCase_Factory;
import com.vallelix.usecase.AcceptPrivacyStatementUseCase;
import com.vallelix.usecase.AcceptTermsAndConditionsUseCase;
import com.vallelix.usecase.AcknowledgeNewsReadUseCase;
import com.vallelix.usecase.AcknowledgeNewsReadUseCase_Factory;
import com.vallelix.usecase.AllowCommentsForMessageUseCaseRx;
import com.vallelix.usecase.AllowCommentsForMessageUseCaseRx_Factory;
import com.vallelix.usecase.CancelEventUseCaseRx;
import com.vallelix.usecase.CancelEventUseCaseRx_Factory;
import com.vallelix.usecase.ChangeEventResponseUseCaseRx;
import com.vallelix.usecase.ChangeEventResponseUseCaseRx_Factory;
import com.vallelix.usecase.ChangePrivacyLevelUseCase;
import com.vallelix.usecase.ChangePrivacyLevelUseCase_Factory;
import com.vallelix.usecase.ChangePushNotificationSettingUseCase;
import com.vallelix.usecase.ChangePushNotificationSettingUseCase_Factory;
import com.vallelix.usecase.ChangeUserNotificationSettingUseCase;
import com.vallelix.usecase.ChangeUserNotificationSettingUseCase_Factory;
import com.vallelix.usecase.CheckAnalyticsToInitilizeUseCase;
import com.vallelix.usecase.CheckAnalyticsToInitilizeUseCase_Factory;
import com.vallelix.usecase.CheckIsAnnouncementAvailableUseCase;
import com.vallelix.usecase.CheckIsAnnouncementAvailableUseCase_Factory;
import com.vallelix.usecase.CheckIsInternalUrlUseCase;
import com.vallelix.usecase.CheckIsInternalUrlUseCase_Factory;
import com.vallelix.usecase.CheckIsUserLockedOutUseCase;
import com.vallelix.usecase.CheckIsUserLockedOutUseCase_Factory;
import com.vallelix.usecase.CheckPermissionsUseCase;
import com.vallelix.usecase.CheckPermissionsUseCase_Factory;
import com.vallelix.usecase.CheckUserConsentForTrackingUseCase;
import com.vallelix.usecase.ConfigureAllGroupNotificationsUseCase;
import com.vallelix.usecase.ConfigureAllGroupNotificationsUseCase_Factory;
import com.vallelix.usecase.ConfigureGroupNotificationsUseCase;
import com.vallelix.usecase.ConfigureGroupNotificationsUseCase_Factory;
import com.vallelix.usecase.CreatePollUseCase;
import com.vallelix.usecase.CreatePollUseCase_Factory;
import com.vallelix.usecase.DeleteMessageUseCaseRx;
import com.vallelix.usecase.DeleteMessageUseCaseRx_Factory;
import com.vallelix.usecase.DndStatusUseCase;
import com.vallelix.usecase.DndStatusUseCase_Factory;
import com.vallelix.usecase.DownloadFileRxUseCase;
import com.vallelix.usecase.DownloadFileRxUseCase_Factory;
import com.vallelix.usecase.EditPollUseCase;
import com.vallelix.usecase.EditPollUseCase_Factory;
import com.vallelix.usecase.EndPollUseCaseRx;
import com.vallelix.usecase.EndPollUseCaseRx_Factory;
import com.vallelix.usecase.FilesStringProvider;
import com.vallelix.usecase.FilesStringProvider_Factory;
import com.vallelix.usecase.GetActiveUserUseCaseRx;
import com.vallelix.usecase.GetActivityControlUseCase;
import com.vallelix.usecase.GetAlertsUseCase;
import com.vallelix.usecase.GetCommentsUseCaseRx;
import com.vallelix.usecase.GetCommentsUseCaseRx_Factory;
import com.vallelix.usecase.GetComposeOptionsUseCase;
import com.vallelix.usecase.GetComposeOptionsUseCase_Factory;
import com.vallelix.usecase.GetDeviceIdUseCase_Factory;
import com.vallelix.usecase.GetEditHistoryUseCase;
import com.vallelix.usecase.GetEditHistoryUseCase_Factory;
import com.vallelix.usecase.GetEventDetailUseCase;
import com.vallelix.usecase.GetEventDetailUseCase_Factory;
import com.vallelix.usecase.GetEventsListUseCase;
import com.vallelix.usecase.GetFeatureAnnouncementsUseCase;
import com.vallelix.usecase.GetFeatureAnnouncementsUseCase_Factory;
import com.vallelix.usecase.GetFeedbackFormUrlUseCase;
import com.vallelix.usecase.GetFeedbackFormUrlUseCase_Factory;
import com.vallelix.usecase.GetFilesUseCaseRx;
import com.vallelix.usecase.GetFilesUseCaseRx_Factory;
import com.vallelix.usecase.GetGroupOptionsUseCase;
import com.vallelix.usecase.GetGroupOptionsUseCase_Factory;
import com.vallelix.usecase.GetGroupTypesUseCase;
import com.vallelix.usecase.GetGroupTypesUseCase_Factory;
import com.vallelix.usecase.GetGroupsUseCaseRx;
import com.vallelix.usecase.GetGroupsUseCaseRx_Factory;
import com.vallelix.usecase.GetLegalNoticeUseCase;
import com.vallelix.usecase.GetMessageContainerIdsUseCase_Factory;
import com.vallelix.usecase.GetMessageOptionsUseCase;
import com.vallelix.usecase.GetMessageOptionsUseCase_Factory;
import com.vallelix.usecase.GetMessageRecipientsUseCase;
import com.vallelix.usecase.GetMessageRecipientsUseCase_Factory;
import com.vallelix.usecase.GetMyGroupsUseCase;
import com.vallelix.usecase.GetNetworkUseCase;
import com.vallelix.usecase.GetNetworkUseCase_Factory;
import com.vallelix.usecase.GetNewsDetailUseCase;
import com.vallelix.usecase.GetNewsDetailUseCase_Factory;
import com.vallelix.usecase.GetNewsListUseCase;
import com.vallelix.usecase.GetPinnedMessageUseCase;
import com.vallelix.usecase.GetPinnedMessageUseCase_Factory;
import com.vallelix.usecase.GetPrivacyStatementUseCase;
import com.vallelix.usecase.GetTermsAndConditionsUseCase;
import com.vallelix.usecase.GetTermsAndConditionsUseCase_Factory;
import com.vallelix.usecase.GetUserUseCase;
import com.vallelix.usecase.GetUserUseCase_Factory;
import com.vallelix.usecase.GetUsersUseCase;
import com.vallelix.usecase.GetUsersUseCaseRx;
import com.vallelix.usecase.GetUsersUseCaseRx_Factory;
import com.vallelix.usecase.GetUsersUseCase_Factory;
import com.vallelix.usecase.IconStringProvider;
import com.vallelix.usecase.InitRecipientGroupsUseCase;
import com.vallelix.usecase.InitRecipientGroupsUseCase_Factory;
import com.vallelix.usecase.JoinGroupUseCase;
import com.vallelix.usecase.JoinGroupUseCaseRx;
import com.vallelix.usecase.JoinGroupUseCaseRx_Factory;
import com.vallelix.usecase.LeaveGroupUseCase;
import com.vallelix.usecase.LeaveGroupUseCaseRx;
import com.vallelix.usecase.LeaveGroupUseCaseRx_Factory;
import com.vallelix.usecase.LikeMessageUseCaseRx;
import com.vallelix.usecase.LikeMessageUseCaseRx_Factory;
import com.vallelix.usecase.ListenForTimelimeUpdatesUseCase;
import com.vallelix.usecase.ListenForTimelimeUpdatesUseCase_Factory;
import com.vallelix.usecase.LoadActivityControlStatementUseCase;
import com.vallelix.usecase.LoadActivityControlStatementUseCase_Factory;
import com.vallelix.usecase.LoadChatDetailsUseCase;
import com.vallelix.usecase.LoadChatDetailsUseCase_Factory;
import com.vallelix.usecase.LoadCommentsWithTranslationUseCase;
import com.vallelix.usecase.LoadCommentsWithTranslationUseCase_Factory;
import com.vallelix.usecase.LoadDefaultEventReminderSettingsUseCase;
import com.vallelix.usecase.LoadDefaultEventReminderSettingsUseCase_Factory;
import com.vallelix.usecase.LoadDefaultRecipientUseCase;
import com.vallelix.usecase.LoadDefaultRecipientUseCase_Factory;
import com.vallelix.usecase.LoadEventUseCase;
import com.vallelix.usecase.LoadEventUseCase_Factory;
import com.vallelix.usecase.LoadFeaturedUseCase;
import com.vallelix.usecase.LoadFeaturedUseCase_Factory;
import com.vallelix.usecase.LoadMessageUseCase;
import com.vallelix.usecase.LoadMessageUseCase_Factory;
import com.vallelix.usecase.LoadMessageWithTranslationUseCase;
import com.vallelix.usecase.LoadMessageWithTranslationUseCase_Factory;
import com.vallelix.usecase.LoadMetaUrlUseCase;
import com.vallelix.usecase.LoadMetaUrlUseCase_Factory;
import com.vallelix.usecase.LoadPushNotificationSettingsUseCase;
import com.vallelix.usecase.LoadPushNotificationSettingsUseCase_Factory;
import com.vallelix.usecase.LoadRecipientUseCase;
import com.vallelix.usecase.LoadRecipientUseCase_Factory;
import com.vallelix.usecase.LoadTimelineUseCase;
import com.vallelix.usecase.LoadTimelineUseCase_Factory;
import com.vallelix.usecase.LoadUserSettingsUseCase;
import com.vallelix.usecase.LoadUserSettingsUseCase_Factory;
import com.vallelix.usecase.LoadUsersUseCaseRx;
import com.vallelix.usecase.LoadUsersUseCaseRx_Factory;
import com.vallelix.usecase.LockMessageUseCaseRx;
import com.vallelix.usecase.LockMessageUseCaseRx_Factory;
import com.vallelix.usecase.LockPollUseCaseRx;
import com.vallelix.usecase.LockPollUseCaseRx_Factory;
import com.vallelix.usecase.LogOutUseCase;
import com.vallelix.usecase.LoginUseCase;
import com.vallelix.usecase.MarkAlertReadUseCase;
import com.vallelix.usecase.MarkAlertsReadUseCase;
import com.vallelix.usecase.MarkFeatureAnnouncementAsReadUseCase;
import com.vallelix.usecase.MarkFeatureAnnouncementAsReadUseCase_Factory;
import com.vallelix.usecase.MarkMessageReadUseCase;
import com.vallelix.usecase.MarkMessageReadUseCaseRx;
import com.vallelix.usecase.MarkMessageReadUseCaseRx_Factory;
import com.vallelix.usecase.MarkMessageReadUseCase_Factory;
import com.vallelix.usecase.PinMessageUseCase;
import com.vallelix.usecase.PinMessageUseCase_Factory;
import com.vallelix.usecase.ReinstateEventUseCaseRx;
import com.vallelix.usecase.ReinstateEventUseCaseRx_Factory;
import com.vallelix.usecase.ResourceProvider;
import com.vallelix.usecase.ResourceProvider_Factory;
import com.vallelix.usecase.SaveNewPlatformAnnouncementUseCase;
import com.vallelix.usecase.SaveNewPlatformAnnouncementUseCase_Factory;
import com.vallelix.usecase.SearchGroupsUseCase;
import com.vallelix.usecase.SearchGroupsUseCase_Factory;
import com.vallelix.usecase.SendMessageUseCase;
import com.vallelix.usecase.SendMessageUseCase_Factory;
import com.vallelix.usecase.SetDefaultEventReminderUseCase;
import com.vallelix.usecase.SetDefaultEventReminderUseCase_Factory;
import com.vallelix.usecase.SetEventRemindersUseCase;
import com.vallelix.usecase.SetEventRemindersUseCase_Factory;
import com.vallelix.usecase.StringProvider;
import com.vallelix.usecase.StringProvider_Factory;
import com.vallelix.usecase.SubmitStatusUseCase;
import com.vallelix.usecase.SubscribeToMessageUseCaseRx;
import com.vallelix.usecase.SubscribeToMessageUseCaseRx_Factory;
import com.vallelix.usecase.TimezoneUseCase;
import com.vallelix.usecase.TimezoneUseCase_Factory;
import com.vallelix.usecase.TranslateMessageUseCase;
import com.vallelix.usecase.TranslateMessageUseCase_Factory;
import com.vallelix.usecase.UnVotePollUseCaseRx;
import com.vallelix.usecase.UnVotePollUseCaseRx_Factory;
import com.vallelix.usecase.UnpinMessageUseCase;
import com.vallelix.usecase.UnpinMessageUseCase_Factory;
import com.vallelix.usecase.UpdateAvatarUseCase;
import com.vallelix.usecase.UpdateChatTitleUseCase;
import com.vallelix.usecase.UpdateChatTitleUseCase_Factory;
import com.vallelix.usecase.UpdateComposeMessageBodyUseCase;
import com.vallelix.usecase.UpdateComposeMessageBodyUseCase_Factory;
import com.vallelix.usecase.UpdateCoverUseCase;
import com.vallelix.usecase.UpdateDeviceUseCase;
import com.vallelix.usecase.UpdateUserSettingsUseCase;
import com.vallelix.usecase.UpdateUserSettingsUseCase_Factory;
import com.vallelix.usecase.UpdateUserUseCase;
import com.vallelix.usecase.UpdateUserUseCase_Factory;
import com.vallelix.usecase.UploadChatAvatarUseCase;
import com.vallelix.usecase.UploadChatAvatarUseCase_Factory;
import com.vallelix.usecase.UploadNewsCoverUseCase;
import com.vallelix.usecase.UploadNewsCoverUseCase_Factory;
import com.vallelix.usecase.VotePollUseCaseRx;
import com.vallelix.usecase.VotePollUseCaseRx_Factory;
import com.vallelix.usecase.comments.InitComposeCommentsUseCaseRx;
import com.vallelix.usecase.comments.InitComposeCommentsUseCaseRx_Factory;
import com.vallelix.usecase.kvi.Analytics;
import com.vallelix.usecase.kvi.AnalyticsWrapper;
import com.vallelix.usecase.kvi.AnalyticsWrapper_Factory;
import com.vallelix.usecase.kvi.FirebaseAnalyticsImpl;
import com.vallelix.usecase.kvi.FirebaseAnalyticsImpl_Factory;
import com.vallelix.usecase.kvi.MixpanelAnalyticsImpl;
import com.vallelix.usecase.kvi.MixpanelAnalyticsImpl_Factory;
import com.vallelix.usecase.model.DeviceToNotificationSettingMapper_Factory;
import com.vallelix.usecase.search.GlobalSearchForAllResultsUseCase;
import com.vallelix.usecase.search.GlobalSearchForAllResultsUseCase_Factory;
import com.vallelix.usecase.search.GlobalSearchQueryProvider_Factory;
import com.vallelix.usecase.search.GlobalSearchUseCase;
import com.vallelix.usecase.search.GlobalSearchUseCase_Factory;
import com.vallelix.usecase.uploader.CancelUploadUseCase;
import com.vallelix.usecase.uploader.CancelUploadUseCase_Factory;
import com.vallelix.usecase.uploader.ExecuteUploadUseCase;
import com.vallelix.usecase.uploader.ExecuteUploadUseCase_Factory;
import com.vallelix.usecase.uploader.FileRequestBodyFactory;
import com.vallelix.usecase.uploader.FileRequestBodyFactory_Factory;
import com.vallelix.usecase.uploader.StartUploadUseCase;
import com.vallelix.usecase.uploader.StartUploadUseCase_Factory;
import com.vallelix.usecase.uploader.UploadRepository;
import com.vallelix.usecase.uploader.UploadRepository_Factory;
import com.vallelix.util.DateTimeProvider;
import com.vallelix.util.DateTimeProvider_Factory;
import com.vallelix.util.FileUtils;
import com.vallelix.util.KeyStoreUtil;
import com.vallelix.util.Logger;
import com.vallelix.util.Logger_Factory;
import com.vallelix.util.NetworkUtils;
import com.vallelix.util.SharedStorageUtils;
import com.vallelix.util.helper.MimeTypeHelper;
import com.vallelix.util.helper.MimeTypeHelper_Factory;
import com.vallelix.util.password.PasswordAnalyzer;
import com.vallelix.util.password.PasswordAnalyzer_Factory;
import com.vallelix.util.password.PasswordScorer_Factory;
import com.vallelix.viewmodel.ComposeNewsViewModel;
import com.vallelix.viewmodel.ComposeNewsViewModel_Factory;
import com.vallelix.viewmodel.FragmentBridgeViewModel;
import com.vallelix.viewmodel.FragmentBridgeViewModel_Factory;
import com.vallelix.viewmodel.VallelixViewModelFactory;
import com.vallelix.viewmodel.VallelixViewModelFactory_Factory;
import com.vallelix.viewmodel.chatsettings.ChatSettingsInteractor;
import com.vallelix.viewmodel.chatsettings.ChatSettingsInteractor_Factory;
import com.vallelix.viewmodel.chatsettings.ChatSettingsViewModel;
import com.vallelix.viewmodel.chatsettings.ChatSettingsViewModel_Factory;
import com.vallelix.viewmodel.comments.CommentsListInteractor;
import com.vallelix.viewmodel.comments.CommentsListInteractor_Factory;
import com.vallelix.viewmodel.comments.CommentsListViewModel;
import com.vallelix.viewmodel.comments.CommentsListViewModel_Factory;
import com.vallelix.viewmodel.compose.ComposeMessageInteractor;
import com.vallelix.viewmodel.compose.ComposeMessageInteractor_Factory;
import com.vallelix.viewmodel.compose.ComposeMessageViewModel;
import com.vallelix.viewmodel.compose.ComposeMessageViewModel_Factory;
import com.vallelix.viewmodel.conversation.ConversationViewModel;
import com.vallelix.viewmodel.conversation.ConversationViewModel_Factory;
import com.vallelix.viewmodel.delegates.event.EventActionsInteractorDelegate;
import com.vallelix.viewmodel.delegates.event.EventActionsInteractorDelegate_Factory;
import com.vallelix.viewmodel.delegates.event.EventActionsViewModelDelegate_Impl_Factory;
import com.vallelix.viewmodel.delegates.htmlbody.HtmlBodyInteractorDelegate;
import com.vallelix.viewmodel.delegates.htmlbody.HtmlBodyInteractorDelegate_Factory;
import com.vallelix.viewmodel.delegates.htmlbody.HtmlBodyViewModelDelegate_Impl_Factory;
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsInteractorDelegate;
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsInteractorDelegate_Factory;
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsViewModelDelegate;
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsViewModelDelegate_Impl_Factory;
import com.vallelix.viewmodel.delegates.poll.PollInteractorDelegate;
import com.vallelix.viewmodel.delegates.poll.PollInteractorDelegate_Factory;
import com.vallelix.viewmodel.delegates.poll.PollViewModelDelegate_Impl_Factory;
import com.vallelix.viewmodel.edithistory.EditHistoryInteractor;
import com.vallelix.viewmodel.edithistory.EditHistoryInteractor_Factory;
import com.vallelix.viewmodel.edithistory.EditHistoryViewModel;
import com.vallelix.viewmodel.edithistory.EditHistoryViewModel_Factory;
import com.vallelix.viewmodel.events.EventDetailViewModel;
import com.vallelix.viewmodel.events.EventDetailViewModel_Factory;
import com.vallelix.viewmodel.events.EventInteractor;
import com.vallelix.viewmodel.events.EventInteractor_Factory;
import com.vallelix.viewmodel.featured.FeaturedInteractor;
import com.vallelix.viewmodel.featured.FeaturedInteractor_Factory;
import com.vallelix.viewmodel.featured.FeaturedViewModel;
import com.vallelix.viewmodel.featured.FeaturedViewModel_Factory;
import com.vallelix.viewmodel.files.FilesListInteractor;
import com.vallelix.viewmodel.files.FilesListInteractor_Factory;
import com.vallelix.viewmodel.files.FilesListViewModel;
import com.vallelix.viewmodel.files.FilesListViewModel_Factory;
import com.vallelix.viewmodel.groups.GroupsListInteractor;
import com.vallelix.viewmodel.groups.GroupsListInteractor_Factory;
import com.vallelix.viewmodel.groups.GroupsListViewModel;
import com.vallelix.viewmodel.groups.GroupsListViewModel_Factory;
import com.vallelix.viewmodel.news.NewsDetailViewModel;
import com.vallelix.viewmodel.news.NewsDetailViewModel_Factory;
import com.vallelix.viewmodel.news.NewsInteractor;
import com.vallelix.viewmodel.news.NewsInteractor_Factory;
import com.vallelix.viewmodel.platformannouncement.PlatformAnnouncementInteractor;
import com.vallelix.viewmodel.platformannouncement.PlatformAnnouncementInteractor_Factory;
import com.vallelix.viewmodel.platformannouncement.PlatformAnnouncementViewModel;
import com.vallelix.viewmodel.platformannouncement.PlatformAnnouncementViewModel_Factory;
import com.vallelix.viewmodel.polls.ComposePollInteractor;
import com.vallelix.viewmodel.polls.ComposePollInteractor_Factory;
import com.vallelix.viewmodel.polls.ComposePollViewModel;
import com.vallelix.viewmodel.polls.ComposePollViewModel_Factory;
import com.vallelix.viewmodel.polls.PollDetailViewModel;
import com.vallelix.viewmodel.polls.PollDetailViewModel_Factory;
import com.vallelix.viewmodel.polls.PollInteractor;
import com.vallelix.viewmodel.polls.PollInteractor_Factory;
import com.vallelix.viewmodel.privacy.PrivacySettingsInteractor;
import com.vallelix.viewmodel.privacy.PrivacySettingsInteractor_Factory;
import com.vallelix.viewmodel.privacy.PrivacySettingsViewModel;
import com.vallelix.viewmodel.privacy.PrivacySettingsViewModel_Factory;
import com.vallelix.viewmodel.recipeints.MessageRecipientsListInteractor;
import com.vallelix.viewmodel.recipeints.MessageRecipientsListInteractor_Factory;
import com.vallelix.viewmodel.recipeints.MessageRecipientsListViewModel;
import com.vallelix.viewmodel.recipeints.MessageRecipientsListViewModel_Factory;
import com.vallelix.viewmodel.search.SearchViewModel;
import com.vallelix.viewmodel.search.SearchViewModel_Factory;
import com.vallelix.viewmodel.selectusers.SelectUsersInteractor;
import com.vallelix.viewmodel.selectusers.SelectUsersInteractor_Factory;
import com.vallelix.viewmodel.selectusers.SelectUsersViewModel;
import com.vallelix.viewmodel.selectusers.SelectUsersViewModel_Factory;
import com.vallelix.viewmodel.timeline.TimelineInteractor;
import com.vallelix.viewmodel.timeline.TimelineInteractor_Factory;
import com.vallelix.viewmodel.timeline.TimelineViewModel;
import com.vallelix.viewmodel.timeline.TimelineViewModel_Factory;
import com.vallelix.viewmodel.tos.TermsOfUseViewModel;
import com.vallelix.viewmodel.tos.TermsOfUseViewModel_Factory;
import com.vallelix.viewmodel.update.UpdateDetailViewModel;
import com.vallelix.viewmodel.update.UpdateDetailViewModel_Factory;
import com.vallelix.viewmodel.update.UpdateInteractor;
import com.vallelix.viewmodel.update.UpdateInteractor_Factory;
import com.vallelix.viewmodel.user.ProfileSettingsViewModel;
import com.vallelix.viewmodel.user.ProfileSettingsViewModel_Factory;
import com.vallelix.viewmodel.user.UserListViewModel;
import com.vallelix.viewmodel.user.UserListViewModel_Factory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private Provider<DefaultHeaderInterceptor> defaultHeaderInterceptorProvider;

  private Provider<AttachmentUiMappers> attachmentUiMappersProvider;

  private Provider<CommonMappers> commonMappersProvider;

  private Provider<CommentUiMappers> commentUiMappersProvider;

  private Provider<EditHistoryUiMappers> editHistoryUiMappersProvider;

  private Provider<FilesStringProvider> filesStringProvider;

  private Provider<FirebaseAnalyticsImpl> firebaseAnalyticsImplProvider;

  private Provider<AnalyticsWrapper> analyticsWrapperProvider;

  private Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider;

  private Provider<FileRequestBodyFactory> fileRequestBodyFactoryProvider;

  private Provider<CancelUploadUseCase> cancelUploadUseCaseProvider;

  private Provider<ExecuteUploadUseCase> executeUploadUseCaseProvider;

  private Provider<FilesListViewModel> filesListViewModelProvider;

  private Provider<FilesRepository> filesRepositoryProvider;

  private Provider<ComposeRepository> composeRepositoryProvider;

  private Provider<DBUpdateTrigger> dBUpdateTriggerProvider;

  private Provider<GetFilesUseCaseRx> getFilesUseCaseRxProvider;

  private Provider<DownloadFileRxUseCase> downloadFileRxUseCaseProvider;

  private Provider<FilesListInteractor> filesListInteractorProvider;

  private Provider<ChatRepository> chatRepositoryProvider;

  private Provider<DeviceRepositoryRx> deviceRepositoryRxProvider;

  private Provider<GlobalSearchRepository> globalSearchRepositoryProvider;

  private Provider<GlobalSearchUseCase> globalSearchUseCaseProvider;

  private Provider<GlobalSearchForAllResultsUseCase> globalSearchForAllResultsUseCaseProvider;

  private Provider<GlobalSearchInteractor> globalSearchInteractorProvider;

  private Provider<GlobalSearchUiMapper> globalSearchUiMapperProvider;

  private Provider<GlobalSearchViewModel> globalSearchViewModelProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<FragmentModule_ContributeFilesListFragment.FilesListFragmentSubcomponent.Factory> filesListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeGlobalSearchResultsFragment.GlobalSearchResultsFragmentSubcomponent.Factory> globalSearchResultsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeEventsListActivityInjector.EventListFragmentSubcomponent.Factory> eventListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeFeaturedFragmentInjector.FeaturedFragmentSubcomponent.Factory> featuredFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeAlertsFragmentInjector.AlertsFragmentSubcomponent.Factory> alertsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeGroupActivityInjector.GroupActivitySubcomponent.Factory> groupActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeConversationActivityInjector.ConversationActivitySubcomponent.Factory> conversationActivitySubcomponentFactoryProvider;

  private Provider<ConversationViewModel> conversationViewModelProvider;

  private Provider<ActivityModule_ContributeEditHistoryActivity.EditHistoryActivitySubcomponent.Factory> editHistoryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeEventDetailActivity.EventDetailActivitySubcomponent.Factory> eventDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeExternalWebAppActivityActivityInjector.ExternalWebAppActivitySubcomponent.Factory> externalWebAppActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeComposeNewsActivityInjector.ComposeNewsActivitySubcomponent.Factory> composeNewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeComposePollActivityInjector.ComposePollActivitySubcomponent.Factory> composePollActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory> composeMessageActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChatSettingsActivity.ChatSettingsActivitySubcomponent.Factory> chatSettingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent.Factory> globalSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeForgotPasswordActivityInjector.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFafActivity.FeatureAnnouncementsActivitySubcomponent.Factory> featureAnnouncementsActivitySubcomponentFactoryProvider;

  private Provider<GetUserUseCase> getUserUseCaseProvider;

  private Provider<GetNetworkUseCase> getNetworkUseCaseProvider;

  private Provider<CheckAnalyticsToInitilizeUseCase> checkAnalyticsToInitilizeUseCaseProvider;

  private Provider<GetGroupsUseCaseRx> getGroupsUseCaseRxProvider;

  private Provider<GetUsersUseCaseRx> getUsersUseCaseRxProvider;

  private Provider<GetUsersUseCase> getUsersUseCaseProvider;

  private Provider<GetPinnedMessageUseCase> getPinnedMessageUseCaseProvider;

  private Provider<ChangePushNotificationSettingUseCase> changePushNotificationSettingUseCaseProvider;

  private Provider<AcknowledgeNewsReadUseCase> acknowledgeNewsReadUseCaseProvider;

  private Provider<GetGroupOptionsUseCase> getGroupOptionsUseCaseProvider;

  private Provider<GetGroupTypesUseCase> getGroupTypesUseCaseProvider;

  private Provider<ChangeUserNotificationSettingUseCase> changeUserNotificationSettingUseCaseProvider;

  private Provider<ConfigureGroupNotificationsUseCase> configureGroupNotificationsUseCaseProvider;

  private Provider<ConfigureAllGroupNotificationsUseCase> configureAllGroupNotificationsUseCaseProvider;

  private Provider<GroupAllSelectedHolder> groupAllSelectedHolderProvider;

  private Provider<GetNewsDetailUseCase> getNewsDetailUseCaseProvider;

  private Provider<GetEditHistoryUseCase> getEditHistoryUseCaseProvider;

  private Provider<GetEventDetailUseCase> getEventDetailUseCaseProvider;

  private Provider<GetComposeOptionsUseCase> getComposeOptionsUseCaseProvider;

  private Provider<CreatePollUseCase> createPollUseCaseProvider;

  private Provider<EndPollUseCaseRx> endPollUseCaseRxProvider;

  private Provider<CancelEventUseCaseRx> cancelEventUseCaseRxProvider;

  private Provider<EventReminderSettingsMapper> eventReminderSettingsMapperProvider;

  private Provider<DefaultEventRemindersRepository> defaultEventRemindersRepositoryProvider;

  private Provider<EventReminderSettingsInteractor> eventReminderSettingsInteractorProvider;

  private Provider<DefaultEventReminderSettingsInteractor> defaultEventReminderSettingsInteractorProvider;

  private Provider<DefaultEventReminderSettingsViewModel> defaultEventReminderSettingsViewModelProvider;

  private Provider<EventDetailViewModel> eventDetailViewModelProvider;

  private Provider<EventInteractor> eventInteractorProvider;

  private Provider<ChangeEventResponseUseCaseRx> changeEventResponseUseCaseRxProvider;

  private Provider<EventActionsInteractorDelegate> eventActionsInteractorDelegateProvider;

  private Provider<GetMessageOptionsUseCase> getMessageOptionsUseCaseProvider;

  private Provider<GetMessageRecipientsUseCase> getMessageRecipientsUseCaseProvider;

  private Provider<ComposeMessageViewModel> composeMessageViewModelProvider;

  private Provider<ComposeMessageInteractor> composeMessageInteractorProvider;

  private Provider<AllowCommentsForMessageUseCaseRx> allowCommentsForMessageUseCaseRxProvider;

  private Provider<CheckIsUserLockedOutUseCase> checkIsUserLockedOutUseCaseProvider;

  private Provider<DeleteMessageUseCaseRx> deleteMessageUseCaseRxProvider;

  private Provider<ChatSettingsViewModel> chatSettingsViewModelProvider;

  private Provider<ChatSettingsInteractor> chatSettingsInteractorProvider;

  private Provider<GetFeatureAnnouncementsUseCase> getFeatureAnnouncementsUseCaseProvider;

  private Provider<AcceptActivityControlStatementUseCase> acceptActivityControlStatementUseCaseProvider;

  private Provider<GetTermsAndConditionsUseCase> getTermsAndConditionsUseCaseProvider;

  private Provider<GetFeedbackFormUrlUseCase> getFeedbackFormUrlUseCaseProvider;

  private Provider<FeatureAnnouncementRepository> featureAnnouncementRepositoryProvider;

  private Provider<FeatureAnnouncementsInteractor> featureAnnouncementsInteractorProvider;

  private Provider<FeatureAnnouncementsViewModel> featureAnnouncementsViewModelProvider;

  private Provider<ChangePrivacyLevelUseCase> changePrivacyLevelUseCaseProvider;

  private Provider<AcceptConsentForTrackingUseCase> acceptConsentForTrackingUseCaseProvider;

  private Provider<CheckIsInternalUrlUseCase> checkIsInternalUrlUseCaseProvider;

  private Provider<FeaturedRepository> featuredRepositoryProvider;

  private Provider<FeaturedInteractor> featuredInteractorProvider;

  private Provider<FeaturedViewModel> featuredViewModelProvider;

  private Provider<BadgeService> badgeServiceProvider;

  private Provider<DndStatusUseCase> dndStatusUseCaseProvider;

  private Provider<DndService> dndServiceProvider;

  private Provider<DndViewModel> dndViewModelProvider;

  private Provider<AnswersRepository> answersRepositoryProvider;

  private Provider<ComposePollRepository> composePollRepositoryProvider;

  private Provider<GlobalSearchAllResultsRepository> globalSearchAllResultsRepositoryProvider;

  private Provider<ComposeNewsViewModel> composeNewsViewModelProvider;

  private Provider<ComposePollInteractor> composePollInteractorProvider;

  private Provider<ComposePollViewModel> composePollViewModelProvider;

  private Provider<FragmentModule_Contributeabstract.DebugFragmentSubcomponent.Factory> debugFragmentSubcomponentFactoryProvider;

  private Provider<EventReminderSettingsViewModel> eventReminderSettingsViewModelProvider;

  private Provider<FragmentModule_ContributeEventReminderDialogFragment.EventReminderSettingsDialogFragmentSubcomponent.Factory> eventReminderSettingsDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeDefaultEventReminderSettingsFragment.DefaultEventReminderSettingsFragmentSubcomponent.Factory> defaultEventReminderSettingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeCommentsListFragment.CommentsListFragmentSubcomponent.Factory> commentsListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeComposeCommentFragment.ComposeCommentFragmentSubcomponent.Factory> composeCommentFragmentSubcomponentFactoryProvider;

  private Provider<CommentsRepository> commentsRepositoryProvider;

  private Provider<GetCommentsUseCaseRx> getCommentsUseCaseRxProvider;

  private Provider<FragmentModule_ContributeDndSettingsFragmentInjector.DndSettingsFragmentSubcomponent.Factory> dndSettingsFragmentSubcomponentFactoryProvider;

  private Provider<CommentsListInteractor> commentsListInteractorProvider;

  private Provider<CommentsListViewModel> commentsListViewModelProvider;

  private Provider<EditPollUseCase> editPollUseCaseProvider;

  private Provider<EditHistoryInteractor> editHistoryInteractorProvider;

  private Provider<EditHistoryViewModel> editHistoryViewModelProvider;

  private Provider<GlobalSearchDrilldownInteractor> globalSearchDrilldownInteractorProvider;

  private Provider<GlobalSearchDrilldownViewModel> globalSearchDrilldownViewModelProvider;

  private Provider<FragmentModule_ContributeGlobalSearchDrillDownFragment.GlobalSearchDrilldownFragmentSubcomponent.Factory> globalSearchDrilldownFragmentSubcomponentFactoryProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  private Provider<Environment> provideEnvironmentProvider;

  private Provider<NetworkRepositoryRx> networkRepositoryRxProvider;

  private Provider<MessageRepository> messageRepositoryProvider;

  private Provider<GroupRepository> groupRepositoryProvider;

  private Provider<InitRecipientGroupsUseCase> initRecipientGroupsUseCaseProvider;

  private Provider<LoadChatDetailsUseCase> loadChatDetailsUseCaseProvider;

  private Provider<LoadRecipientUseCase> loadRecipientUseCaseProvider;

  private Provider<MessageTranslationRepository> messageTranslationRepositoryProvider;

  private Provider<LoadCommentsWithTranslationUseCase> loadCommentsWithTranslationUseCaseProvider;

  private Provider<FileRepository> provideFileRepositoryProvider;

  private Provider<LikeMessageUseCaseRx> likeMessageUseCaseRxProvider;

  private Provider<FileUtils> provideFileUtilsProvider;

  private Provider<EnvironmentRepository> provideEnvironmentRepositoryProvider;

  private Provider<LoadDefaultRecipientUseCase> loadDefaultRecipientUseCaseProvider;

  private Provider<FileService> provideFileServiceProvider;

  private Provider<FeaturedService> provideFeaturedServiceProvider;

  private Provider<LoadFeaturedUseCase> loadFeaturedUseCaseProvider;

  private Provider<DeviceRepository> provideDeviceRepositoryProvider;

  private Provider<EmitterSocket> provideEmitterSocketProvider;

  private Provider<LocaleInterceptor> localeInterceptorProvider;

  private Provider<NotificationBus> notificationBusProvider;

  private Provider<MixpanelAnalyticsImpl> mixpanelAnalyticsImplProvider;

  private Provider<MimeTypeHelper> mimeTypeHelperProvider;

  private Provider<FilesService> provideFilesServiceProvider;

  private Provider<InitComposeCommentsUseCaseRx> initComposeCommentsUseCaseRxProvider;

  private Provider<LocalFeatureToggleRepository> localFeatureToggleRepositoryProvider;

  private Provider<AnnouncementsService> provideAnnouncementServiceProvider;

  private Provider<MarkFeatureAnnouncementAsReadUseCase> markFeatureAnnouncementAsReadUseCaseProvider;

  private Provider<NewFeaturesInteractor> newFeaturesInteractorProvider;

  private Provider<NewFeaturesViewModel> newFeaturesViewModelProvider;

  private Provider<ChatService> provideChatServiceProvider;

  private Provider<ActivityControlService> provideActivityControlServiceProvider;

  private Provider<LoadActivityControlStatementUseCase> loadActivityControlStatementUseCaseProvider;

  private Provider<LockoutRepository> lockoutRepositoryProvider;

  private Provider<LockoutUiMapper> lockoutUiMapperProvider;

  private Provider<LockoutInteractor> lockoutInteractorProvider;

  private Provider<LockoutViewModel> lockoutViewModelProvider;

  private Provider<LoadEventUseCase> loadEventUseCaseProvider;

  private Provider<PresenceDndRepository> presenceDndRepositoryProvider;

  private Provider<LoadDefaultEventReminderSettingsUseCase> loadDefaultEventReminderSettingsUseCaseProvider;

  private Provider<LoadMetaUrlUseCase> loadMetaUrlUseCaseProvider;

  private Provider<HtmlBodyInteractorDelegate> htmlBodyInteractorDelegateProvider;

  private Provider<MessageActionsInteractorDelegate> messageActionsInteractorDelegateProvider;

  private Provider<NewsInteractor> newsInteractorProvider;

  private Provider<NewsDetailViewModel> newsDetailViewModelProvider;

  private Provider<AuthService> provideAuthServiceProvider;

  private Provider<MarkMessageReadUseCaseRx> markMessageReadUseCaseRxProvider;

  private Provider<PollRepository> pollRepositoryProvider;

  private Provider<LoadMessageUseCase> loadMessageUseCaseProvider;

  private Provider<LoadMessageWithTranslationUseCase> loadMessageWithTranslationUseCaseProvider;

  private Provider<MarkMessageReadUseCase> markMessageReadUseCaseProvider;

  private Provider<LockMessageUseCaseRx> lockMessageUseCaseRxProvider;

  private Provider<LockPollUseCaseRx> lockPollUseCaseRxProvider;

  private Provider<PinMessageUseCase> pinMessageUseCaseProvider;

  private Provider<PollInteractorDelegate> pollInteractorDelegateProvider;

  private Provider<LoadUsersUseCaseRx> loadUsersUseCaseRxProvider;

  private Provider<MessageActionsViewModelDelegate.Impl> implProvider;

  private Provider<PollInteractor> pollInteractorProvider;

  private Provider<PollDetailViewModel> pollDetailViewModelProvider;

  private Provider<PresenceService> presenceServiceProvider;

  private Provider<MembershipsService> membershipsServiceProvider;

  private Provider<LeaveGroupUseCaseRx> leaveGroupUseCaseRxProvider;

  private Provider<JoinGroupUseCaseRx> joinGroupUseCaseRxProvider;

  private Provider<LoadTimelineUseCase> loadTimelineUseCaseProvider;

  private Provider<GroupsListInteractor> groupsListInteractorProvider;

  private Provider<GroupsListViewModel> groupsListViewModelProvider;

  private Provider<MoreMenuInteractor> moreMenuInteractorProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<MoreMenuViewModel> moreMenuViewModelProvider;

  private Provider<GroupOptionsInteractor> groupOptionsInteractorProvider;

  private Provider<MessageOptionsInteractor> messageOptionsInteractorProvider;

  private Provider<PlatformAnnouncementService> platformAnnouncementServiceProvider;

  private Provider<PlatformAnnouncementRepository> platformAnnouncementRepositoryProvider;

  private Provider<PlatformAnnouncementInteractor> platformAnnouncementInteractorProvider;

  private Provider<PlatformAnnouncementViewModel> platformAnnouncementViewModelProvider;

  private Provider<ListenForTimelimeUpdatesUseCase> listenForTimelimeUpdatesUseCaseProvider;

  private Provider<MessageOptionsStringProvider> messageOptionsStringProvider;

  private Provider<MessageOptionsUiMapper> messageOptionsUiMapperProvider;

  private Provider<MessageOptionsViewModel> messageOptionsViewModelProvider;

  private Provider<GroupOptionsStringProvider> groupOptionsStringProvider;

  private Provider<GroupOptionsMapper> groupOptionsMapperProvider;

  private Provider<GroupOptionsViewModel> groupOptionsViewModelProvider;

  private Provider<MessageRecipientsListInteractor> messageRecipientsListInteractorProvider;

  private Provider<MessageRecipientsListViewModel> messageRecipientsListViewModelProvider;

  private Provider<NotificationSettingsInteractor> notificationSettingsInteractorProvider;

  private Provider<NotificationSettingMapper> notificationSettingMapperProvider;

  private Provider<LoadPushNotificationSettingsUseCase> loadPushNotificationSettingsUseCaseProvider;

  private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

  private Provider<GroupNotificationSettingsInteractor> groupNotificationSettingsInteractorProvider;

  private Provider<GroupNotificationSettingsViewModel> groupNotificationSettingsViewModelProvider;

  private Provider<PrivacySettingsInteractor> privacySettingsInteractorProvider;

  private Provider<PrivacySettingsViewModel> privacySettingsViewModelProvider;

  private Provider<LoadUserSettingsUseCase> loadUserSettingsUseCaseProvider;

  private Provider<ProfileSettingsViewModel> profileSettingsViewModelProvider;

  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeNewsListFragmentInjector.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeNewFeaturesFragment.NewFeaturesFragmentSubcomponent.Factory> newFeaturesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeMoreMenuFragment.MoreMenuFragmentSubcomponent.Factory> moreMenuFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLauncherActivityInjector.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ConributePrivacySettingsActivity.PrivacySettingsActivitySubcomponent.Factory> privacySettingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOrganizationActivityInjector.OrganizationActivitySubcomponent.Factory> organizationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUserSettingsActivityInjector.ProfileSettingsActivitySubcomponent.Factory> profileSettingsActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeGroupsListFragmentInjector.GroupsListFragmentSubcomponent.Factory> groupsListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeInboxActivityInjector.InboxActivitySubcomponent.Factory> inboxActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributePhoneIddSelectionActivityInjector.PhoneIddSelectionActivitySubcomponent.Factory> phoneIddSelectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributePrivacyStatementActivityInjector.PrivacyStatementActivitySubcomponent.Factory> privacyStatementActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributePrivacyStatementDialogFragmentInjector.PrivacyStatementDialogFragmentSubcomponent.Factory> privacyStatementDialogFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLanguageSelectionActivityInjector.LanguageSelectionActivitySubcomponent.Factory> languageSelectionActivitySubcomponentFactoryProvider;

  private Provider<BroadcastReceiverModule_ContributeLocaleChangeReceiver.LocaleChangeReceiverSubcomponent.Factory> localeChangeReceiverSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory> notificationSettingsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeNotificationsActivityInjector.NotificationSettingsActivitySubcomponent.Factory> notificationSettingsActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeGroupNotificationSettingsFragment.GroupNotificationSettingsFragmentSubcomponent.Factory> groupNotificationSettingsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLockoutActivity.LockoutActivitySubcomponent.Factory> lockoutActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ConributePollDetailActivity.PollDetailActivitySubcomponent.Factory> pollDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent.Factory> newsDetailActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeProfileInfoFragmentInjector.ProfileInfoFragmentSubcomponent.Factory> profileInfoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeProfileContactInfoFragmentInjector.ProfileContactInfoFragmentSubcomponent.Factory> profileContactInfoFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLegalNoticeActivityInjector.LegalNoticeActivitySubcomponent.Factory> legalNoticeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMoreMenuNavigationActivity.MoreMenuNavigationActivitySubcomponent.Factory> moreMenuNavigationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeProfileWithTabsActivityInjector.ProfileWithTabsActivitySubcomponent.Factory> profileWithTabsActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeMessageRecipientsListFragment.MessageRecipientsListFragmentSubcomponent.Factory> messageRecipientsListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeMessageOptionsFragment.MessageOptionsFragmentSubcomponent.Factory> messageOptionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeGroupOptionsFragment.GroupOptionsFragmentSubcomponent.Factory> groupOptionsFragmentSubcomponentFactoryProvider;

  private final PushModule pushModule;

  private final NumberFormatterModule numberFormatterModule;

  private final ClockModule clockModule;

  private final RepositoryModule repositoryModule;

  private final AppModule appModule;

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

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(77).put(WebAppActivity.class, (Provider) webAppActivitySubcomponentFactoryProvider).put(ReactNativeBaseActivity.class, (Provider) reactNativeBaseActivitySubcomponentFactoryProvider).put(ComposeMessageActivity.class, (Provider) composeMessageActivitySubcomponentFactoryProvider).put(ComposePollActivity.class, (Provider) composePollActivitySubcomponentFactoryProvider).put(ComposeNewsActivity.class, (Provider) composeNewsActivitySubcomponentFactoryProvider).put(ConversationActivity.class, (Provider) conversationActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider).put(GroupActivity.class, (Provider) groupActivitySubcomponentFactoryProvider).put(LauncherActivity.class, (Provider) launcherActivitySubcomponentFactoryProvider).put(LegalNoticeActivity.class, (Provider) legalNoticeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(NotificationSettingsActivity.class, (Provider) notificationSettingsActivitySubcomponentFactoryProvider).put(OrganizationActivity.class, (Provider) organizationActivitySubcomponentFactoryProvider).put(PrivacyStatementActivity.class, (Provider) privacyStatementActivitySubcomponentFactoryProvider).put(ProfileWithTabsActivity.class, (Provider) profileWithTabsActivitySubcomponentFactoryProvider).put(SamlLoginActivity.class, (Provider) samlLoginActivitySubcomponentFactoryProvider).put(SamlWebViewActivity.class, (Provider) samlWebViewActivitySubcomponentFactoryProvider).put(SelectNetworkActivity.class, (Provider) selectNetworkActivitySubcomponentFactoryProvider).put(TermsOfUseAcceptanceActivity.class, (Provider) termsOfUseAcceptanceActivitySubcomponentFactoryProvider).put(UserActivity.class, (Provider) userActivitySubcomponentFactoryProvider).put(InboxActivity.class, (Provider) inboxActivitySubcomponentFactoryProvider).put(UserListActivity.class, (Provider) userListActivitySubcomponentFactoryProvider).put(ProfileSettingsActivity.class, (Provider) profileSettingsActivitySubcomponentFactoryProvider).put(VideoActivity.class, (Provider) videoActivitySubcomponentFactoryProvider).put(PhoneIddSelectionActivity.class, (Provider) phoneIddSelectionActivitySubcomponentFactoryProvider).put(LanguageSelectionActivity.class, (Provider) languageSelectionActivitySubcomponentFactoryProvider).put(SetPasswordActivity.class, (Provider) setPasswordActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(ExternalWebAppActivity.class, (Provider) externalWebAppActivitySubcomponentFactoryProvider).put(PrivacySettingsActivity.class, (Provider) privacySettingsActivitySubcomponentFactoryProvider).put(PollDetailActivity.class, (Provider) pollDetailActivitySubcomponentFactoryProvider).put(ChatSettingsActivity.class, (Provider) chatSettingsActivitySubcomponentFactoryProvider).put(SelectUsersActivity.class, (Provider) selectUsersActivitySubcomponentFactoryProvider).put(SelectRecipientActivity.class, (Provider) selectRecipientActivitySubcomponentFactoryProvider).put(UpdateDetailActivity.class, (Provider) updateDetailActivitySubcomponentFactoryProvider).put(NewsDetailActivity.class, (Provider) newsDetailActivitySubcomponentFactoryProvider).put(EventDetailActivity.class, (Provider) eventDetailActivitySubcomponentFactoryProvider).put(EditHistoryActivity.class, (Provider) editHistoryActivitySubcomponentFactoryProvider).put(FeatureAnnouncementsActivity.class, (Provider) featureAnnouncementsActivitySubcomponentFactoryProvider).put(LockoutActivity.class, (Provider) lockoutActivitySubcomponentFactoryProvider).put(MoreMenuNavigationActivity.class, (Provider) moreMenuNavigationActivitySubcomponentFactoryProvider).put(GlobalSearchActivity.class, (Provider) globalSearchActivitySubcomponentFactoryProvider).put(AlertsFragment.class, (Provider) alertsFragmentSubcomponentFactoryProvider).put(EventListFragment.class, (Provider) eventListFragmentSubcomponentFactoryProvider).put(GroupsListFragment.class, (Provider) groupsListFragmentSubcomponentFactoryProvider).put(MessageRecipientsListFragment.class, (Provider) messageRecipientsListFragmentSubcomponentFactoryProvider).put(NewsListFragment.class, (Provider) newsListFragmentSubcomponentFactoryProvider).put(PrivacyStatementDialogFragment.class, (Provider) privacyStatementDialogFragmentSubcomponentFactoryProvider).put(ProfileContactInfoFragment.class, (Provider) profileContactInfoFragmentSubcomponentFactoryProvider).put(ProfileInfoFragment.class, (Provider) profileInfoFragmentSubcomponentFactoryProvider).put(ReactNativeFragment.class, (Provider) reactNativeFragmentSubcomponentFactoryProvider).put(SettingsLegalFragment.class, (Provider) settingsLegalFragmentSubcomponentFactoryProvider).put(TabbedGroupListFragment.class, (Provider) tabbedGroupListFragmentSubcomponentFactoryProvider).put(TabbedUserListFragment.class, (Provider) tabbedUserListFragmentSubcomponentFactoryProvider).put(TimelineFragment.class, (Provider) timelineFragmentSubcomponentFactoryProvider).put(UserListFragment.class, (Provider) userListFragmentSubcomponentFactoryProvider).put(FeaturedFragment.class, (Provider) featuredFragmentSubcomponentFactoryProvider).put(DndSettingsFragment.class, (Provider) dndSettingsFragmentSubcomponentFactoryProvider).put(TosDialogFragment.class, (Provider) tosDialogFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(SettingsAboutFragment.class, (Provider) settingsAboutFragmentSubcomponentFactoryProvider).put(FilesListFragment.class, (Provider) filesListFragmentSubcomponentFactoryProvider).put(CommentsListFragment.class, (Provider) commentsListFragmentSubcomponentFactoryProvider).put(MessageOptionsFragment.class, (Provider) messageOptionsFragmentSubcomponentFactoryProvider).put(ComposeCommentFragment.class, (Provider) composeCommentFragmentSubcomponentFactoryProvider).put(DebugFragment.class, (Provider) debugFragmentSubcomponentFactoryProvider).put(GroupOptionsFragment.class, (Provider) groupOptionsFragmentSubcomponentFactoryProvider).put(GroupNotificationSettingsFragment.class, (Provider) groupNotificationSettingsFragmentSubcomponentFactoryProvider).put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentFactoryProvider).put(EventReminderSettingsDialogFragment.class, (Provider) eventReminderSettingsDialogFragmentSubcomponentFactoryProvider).put(DefaultEventReminderSettingsFragment.class, (Provider) defaultEventReminderSettingsFragmentSubcomponentFactoryProvider).put(NewFeaturesFragment.class, (Provider) newFeaturesFragmentSubcomponentFactoryProvider).put(MoreMenuFragment.class, (Provider) moreMenuFragmentSubcomponentFactoryProvider).put(GlobalSearchResultsFragment.class, (Provider) globalSearchResultsFragmentSubcomponentFactoryProvider).put(GlobalSearchDrilldownFragment.class, (Provider) globalSearchDrilldownFragmentSubcomponentFactoryProvider).put(LocaleChangeReceiver.class, (Provider) localeChangeReceiverSubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private NetworkAppearedCallback getNetworkAppearedCallback() {
    return new NetworkAppearedCallback(provideEmitterSocketProvider.get(), AppModule_ProvideMainThreadHandlerFactory.provideMainThreadHandler(appModule));
  }

  private GetActivityControlUseCase getGetActivityControlUseCase() {
    return new GetActivityControlUseCase(provideActivityControlServiceProvider.get(), lockoutRepositoryProvider.get());
  }

  private AppRepository getAppRepository() {
    return RepositoryModule_ProvideAppRepositoryFactory.provideAppRepository(repositoryModule, provideVallelixServiceProvider.get());
  }

  private StringProvider getStringProvider() {
    return new StringProvider(AppModule_ProvideApplicationContextFactory.provideApplicationContext(appModule));
  }

  private ConfigureGroupNotificationsUseCase getConfigureGroupNotificationsUseCase() {
    return new ConfigureGroupNotificationsUseCase(provideGroupServiceProvider.get(), groupRepositoryProvider.get(), provideIDbHandlerProvider.get());
  }

  private GroupOptionsStringProvider getGroupOptionsStringProvider() {
    return new GroupOptionsStringProvider(AppModule_ProvideApplicationContextFactory.provideApplicationContext(appModule));
  }

  private GetGroupTypesUseCase getGetGroupTypesUseCase() {
    return new GetGroupTypesUseCase(provideIDbHandlerProvider.get(), new Logger());
  }

  private NetworkRepository getNetworkRepository() {
    return RepositoryModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(repositoryModule, provideVallelixServiceProvider.get(), provideIDbHandlerProvider.get(), AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appModule), featureAnnouncementRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  private com.vallelix.storage.repository.message.MessageRepository getMessageRepository() {
    return RepositoryModule_ProvideMessageRepositoryFactory.provideMessageRepository(repositoryModule, provideVallelixServiceProvider.get(), provideIDbHandlerProvider.get(), new MessageDetailEmbedProvider(), new Logger());
  }

  private AcceptConsentForTrackingUseCase getAcceptConsentForTrackingUseCase() {
    return new AcceptConsentForTrackingUseCase(provideTrackingServiceProvider.get(), trackingRepositoryProvider.get(), provideIDbHandlerProvider.get(), RxModule_ProvideIoSchedulerFactory.provideIoScheduler());
  }

  private GetTermsAndConditionsUseCase getGetTermsAndConditionsUseCase() {
    return new GetTermsAndConditionsUseCase(getNetworkRepository());
  }

  private FileRepository getFileRepository() {
    return RepositoryModule_ProvideFileRepositoryFactory.provideFileRepository(repositoryModule, provideVallelixServiceProvider.get(), AppModule_ProvideContentResolverFactory.provideContentResolver(appModule));
  }

  private GetNetworkUseCase getGetNetworkUseCase() {
    return new GetNetworkUseCase(provideIDbHandlerProvider.get());
  }

  private AlertRepository getAlertRepository() {
    return RepositoryModule_ProvideAlertRepositoryFactory.provideAlertRepository(repositoryModule, provideVallelixServiceProvider.get(), new AlertListEmbedProvider());
  }

  private EventsRepository getEventsRepository() {
    return RepositoryModule_ProvideEventsRepositoryFactory.provideEventsRepository(repositoryModule, provideVallelixServiceProvider.get(), provideIDbHandlerProvider.get());
  }

  private MarkMessageReadUseCase getMarkMessageReadUseCase() {
    return new MarkMessageReadUseCase(getMessageRepository());
  }

  private GetNewsDetailUseCase getGetNewsDetailUseCase() {
    return new GetNewsDetailUseCase(getMessageRepository(), getMarkMessageReadUseCase());
  }

  private InitRecipientGroupsUseCase getInitRecipientGroupsUseCase() {
    return new InitRecipientGroupsUseCase(provideRecipientsHelperProvider.get());
  }

  private TimezoneUseCase getTimezoneUseCase() {
    return new TimezoneUseCase(getUserRepository());
  }

  private void initialize(AppModule appModule, ClockModule clockModule, NetworkModule networkModule,
                          NumberFormatterModule numberFormatterModule, ReactNativeModule reactNativeModule,
                          RepositoryModule repositoryModule, PushModule pushModule) {
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModule, ErrorCodeTypeAdapter_Factory.create(), ZonedDateTimeTypeAdapter_Factory.create(), TimeWindowTypeAdapter_Factory.create(), LocalTimeTypeAdapter_Factory.create(), UriTypeAdapter_Factory.create(), InstantTypeAdapter_Factory.create()));
    this.provideApplicationContextProvider = AppModule_ProvideApplicationContextFactory.create(appModule);
    this.provideSharedPreferencesProvider = AppModule_ProvideSharedPreferencesFactory.create(appModule);
    this.provideEnvironmentRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideEnvironmentRepositoryFactory.create(networkModule, provideSharedPreferencesProvider));
    this.provideEnvironmentProvider = DoubleCheck.provider(NetworkModule_ProvideEnvironmentFactory.create(networkModule, provideEnvironmentRepositoryProvider));
    this.provideNetworkUtilsProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkUtilsFactory.create(networkModule, provideApplicationContextProvider, provideEnvironmentProvider));
    this.localFeatureToggleRepositoryProvider = DoubleCheck.provider(LocalFeatureToggleRepository_Factory.create(provideApplicationContextProvider, provideGsonProvider, provideEnvironmentProvider, RxModule_ProvideIoSchedulerFactory.create()));
    this.featureToggleRepositoryProvider = DoubleCheck.provider(FeatureToggleRepository_Factory.create(localFeatureToggleRepositoryProvider, RxModule_ProvideIoSchedulerFactory.create()));
    this.defaultHeaderInterceptorProvider = DefaultHeaderInterceptor_Factory.create(provideNetworkUtilsProvider, localFeatureToggleRepositoryProvider, featureToggleRepositoryProvider);
    this.provideKeyStoreUtilProvider = AppModule_ProvideKeyStoreUtilFactory.create(appModule, provideSharedPreferencesProvider);
    this.provideIDbHandlerProvider = DoubleCheck.provider(AppModule_ProvideIDbHandlerFactory.create(appModule, localFeatureToggleRepositoryProvider));
    this.provideSharedStorageUtilsProvider = DoubleCheck.provider(AppModule_ProvideSharedStorageUtilsFactory.create(appModule, provideSharedPreferencesProvider, provideKeyStoreUtilProvider, provideIDbHandlerProvider));
    // The OkHttp client is resolved later through this delegate, since the auth service it feeds is needed to build the client itself.
    this.provideOkHttpClientProvider = new DelegateFactory<>();
    this.provideAuthServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAuthServiceFactory.create(networkModule, provideOkHttpClientProvider, provideGsonProvider, provideEnvironmentProvider));
    this.authenticationInterceptorProvider = AuthenticationInterceptor_Factory.create(provideSharedStorageUtilsProvider, provideApplicationContextProvider, provideEnvironmentProvider, provideAuthServiceProvider);
    this.localeInterceptorProvider = LocaleInterceptor_Factory.create(provideEnvironmentProvider);
    this.responseInterceptorProvider = ResponseInterceptor_Factory.create(provideGsonProvider, provideEnvironmentProvider);
    this.tokenAuthenticatorProvider = TokenAuthenticator_Factory.create(provideSharedStorageUtilsProvider, provideApplicationContextProvider, provideEnvironmentProvider, provideAuthServiceProvider);
    DelegateFactory.setDelegate(provideOkHttpClientProvider, DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModule, defaultHeaderInterceptorProvider, authenticationInterceptorProvider, localeInterceptorProvider, responseInterceptorProvider, tokenAuthenticatorProvider, VallelixCookieJarContainer_Factory.create())));
    this.provideOkHttpClientFactoryProvider = DoubleCheck.provider(ReactNativeModule_ProvideOkHttpClientFactoryFactory.create(reactNativeModule, provideOkHttpClientProvider));
    this.provideEmitterSocketProvider = DoubleCheck.provider(EmitterModule_ProvideEmitterSocketFactory.create(provideEnvironmentProvider));
    this.provideReactInstanceManagerProvider = DoubleCheck.provider(ReactNativeModule_ProvideReactInstanceManagerFactory.create(reactNativeModule));
    this.provideVallelixServiceProvider = DoubleCheck.provider(NetworkModule_ProvideVallelixServiceFactory.create(networkModule, provideOkHttpClientProvider, provideGsonProvider, provideEnvironmentProvider));
    this.dBUpdateTriggerProvider = DoubleCheck.provider(DBUpdateTrigger_Factory.create(RxModule_ProvideTimerSchedulerFactory.create()));
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(provideIDbHandlerProvider, dBUpdateTriggerProvider, RxModule_ProvideIoSchedulerFactory.create()));
    this.notificationBusProvider = DoubleCheck.provider(NotificationBus_Factory.create(provideEmitterSocketProvider, provideSharedStorageUtilsProvider));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideFirebaseAnalyticsFactory.create(appModule));
    this.provideMixpanelAPIProvider = DoubleCheck.provider(AppModule_ProvideMixpanelAPIFactory.create(appModule, provideEnvironmentProvider));
    this.provideGroupRepositoryProvider = RepositoryModule_ProvideGroupRepositoryFactory.create(repositoryModule, provideVallelixServiceProvider, provideIDbHandlerProvider);
    this.provideRecipientsHelperProvider = DoubleCheck.provider(AppModule_ProvideRecipientsHelperFactory.create(appModule, provideGroupRepositoryProvider, provideIDbHandlerProvider));
    this.lockoutRepositoryProvider = DoubleCheck.provider(LockoutRepository_Factory.create(RxModule_ProvideIoSchedulerFactory.create()));
    this.checkIsInternalUrlUseCaseProvider = SingleCheck.provider(CheckIsInternalUrlUseCase_Factory.create(provideEnvironmentProvider, provideIDbHandlerProvider));
    this.settingsRepositoryProvider = DoubleCheck.provider(SettingsRepository_Factory.create(RxModule_ProvideIoSchedulerFactory.create()));
    this.deviceRepositoryRxProvider = DoubleCheck.provider(DeviceRepositoryRx_Factory.create(RxModule_ProvideIoSchedulerFactory.create(), settingsRepositoryProvider));
    this.webAppActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeWebAppActivityInjector.WebAppActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeWebAppActivityInjector.WebAppActivitySubcomponent.Factory get() {
        return new WebAppActivitySubcomponentFactory();
      }
    };
    this.reactNativeBaseActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeReactNativeBaseActivity.ReactNativeBaseActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeReactNativeBaseActivity.ReactNativeBaseActivitySubcomponent.Factory get() {
        return new ReactNativeBaseActivitySubcomponentFactory();
      }
    };
    this.composeMessageActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory get(
          ) {
        return new ComposeMessageActivitySubcomponentFactory();
      }
    };
    this.composePollActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeComposePollActivityInjector.ComposePollActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeComposePollActivityInjector.ComposePollActivitySubcomponent.Factory get(
          ) {
        return new ComposePollActivitySubcomponentFactory();
      }
    };
    this.composeNewsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeComposeNewsActivityInjector.ComposeNewsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeComposeNewsActivityInjector.ComposeNewsActivitySubcomponent.Factory get(
          ) {
        return new ComposeNewsActivitySubcomponentFactory();
      }
    };
    this.conversationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeConversationActivityInjector.ConversationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeConversationActivityInjector.ConversationActivitySubcomponent.Factory get(
          ) {
        return new ConversationActivitySubcomponentFactory();
      }
    };
    this.forgotPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeForgotPasswordActivityInjector.ForgotPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeForgotPasswordActivityInjector.ForgotPasswordActivitySubcomponent.Factory get(
          ) {
        return new ForgotPasswordActivitySubcomponentFactory();
      }
    };
    this.groupActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeGroupActivityInjector.GroupActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeGroupActivityInjector.GroupActivitySubcomponent.Factory get() {
        return new GroupActivitySubcomponentFactory();
      }
    };
    this.launcherActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLauncherActivityInjector.LauncherActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLauncherActivityInjector.LauncherActivitySubcomponent.Factory get(
          ) {
        return new LauncherActivitySubcomponentFactory();
      }
    };
    this.legalNoticeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLegalNoticeActivityInjector.LegalNoticeActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLegalNoticeActivityInjector.LegalNoticeActivitySubcomponent.Factory get(
          ) {
        return new LegalNoticeActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.notificationSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeNotificationsActivityInjector.NotificationSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeNotificationsActivityInjector.NotificationSettingsActivitySubcomponent.Factory get(
          ) {
        return new NotificationSettingsActivitySubcomponentFactory();
      }
    };
    this.organizationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeOrganizationActivityInjector.OrganizationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeOrganizationActivityInjector.OrganizationActivitySubcomponent.Factory get(
          ) {
        return new OrganizationActivitySubcomponentFactory();
      }
    };
    this.privacyStatementActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributePrivacyStatementActivityInjector.PrivacyStatementActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributePrivacyStatementActivityInjector.PrivacyStatementActivitySubcomponent.Factory get(
          ) {
        return new PrivacyStatementActivitySubcomponentFactory();
      }
    };
    this.profileWithTabsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeProfileWithTabsActivityInjector.ProfileWithTabsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeProfileWithTabsActivityInjector.ProfileWithTabsActivitySubcomponent.Factory get(
          ) {
        return new ProfileWithTabsActivitySubcomponentFactory();
      }
    };
    this.samlLoginActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSamlLoginActivityInjector.SamlLoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSamlLoginActivityInjector.SamlLoginActivitySubcomponent.Factory get(
          ) {
        return new SamlLoginActivitySubcomponentFactory();
      }
    };
    this.samlWebViewActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSamlWebViewActivityInjector.SamlWebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSamlWebViewActivityInjector.SamlWebViewActivitySubcomponent.Factory get(
          ) {
        return new SamlWebViewActivitySubcomponentFactory();
      }
    };
    this.selectNetworkActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSelectNetworkActivityInjector.SelectNetworkActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSelectNetworkActivityInjector.SelectNetworkActivitySubcomponent.Factory get(
          ) {
        return new SelectNetworkActivitySubcomponentFactory();
      }
    };
    this.termsOfUseAcceptanceActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeTermsOfUseAcceptanceActivityInjector.TermsOfUseAcceptanceActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeTermsOfUseAcceptanceActivityInjector.TermsOfUseAcceptanceActivitySubcomponent.Factory get(
          ) {
        return new TermsOfUseAcceptanceActivitySubcomponentFactory();
      }
    };
    this.userActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeUserActivityInjector.UserActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeUserActivityInjector.UserActivitySubcomponent.Factory get() {
        return new UserActivitySubcomponentFactory();
      }
    };
    this.inboxActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeInboxActivityInjector.InboxActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeInboxActivityInjector.InboxActivitySubcomponent.Factory get() {
        return new InboxActivitySubcomponentFactory();
      }
    };
    this.userListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeUserListActivityInjector.UserListActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeUserListActivityInjector.UserListActivitySubcomponent.Factory get(
          ) {
        return new UserListActivitySubcomponentFactory();
      }
    };
    this.profileSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeUserSettingsActivityInjector.ProfileSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeUserSettingsActivityInjector.ProfileSettingsActivitySubcomponent.Factory get(
          ) {
        return new ProfileSettingsActivitySubcomponentFactory();
      }
    };
    this.videoActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeVideoActivityInjector.VideoActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeVideoActivityInjector.VideoActivitySubcomponent.Factory get() {
        return new VideoActivitySubcomponentFactory();
      }
    };
    this.phoneIddSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributePhoneIddSelectionActivityInjector.PhoneIddSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributePhoneIddSelectionActivityInjector.PhoneIddSelectionActivitySubcomponent.Factory get(
          ) {
        return new PhoneIddSelectionActivitySubcomponentFactory();
      }
    };
    this.languageSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLanguageSelectionActivityInjector.LanguageSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLanguageSelectionActivityInjector.LanguageSelectionActivitySubcomponent.Factory get(
          ) {
        return new LanguageSelectionActivitySubcomponentFactory();
      }
    };
    this.setPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSetPasswordActivityInjector.SetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSetPasswordActivityInjector.SetPasswordActivitySubcomponent.Factory get(
          ) {
        return new SetPasswordActivitySubcomponentFactory();
      }
    };
    this.searchActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Factory get() {
        return new SearchActivitySubcomponentFactory();
      }
    };
    this.externalWebAppActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeExternalWebAppActivityActivityInjector.ExternalWebAppActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeExternalWebAppActivityActivityInjector.ExternalWebAppActivitySubcomponent.Factory get(
          ) {
        return new ExternalWebAppActivitySubcomponentFactory();
      }
    };
    this.privacySettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ConributePrivacySettingsActivity.PrivacySettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ConributePrivacySettingsActivity.PrivacySettingsActivitySubcomponent.Factory get(
          ) {
        return new PrivacySettingsActivitySubcomponentFactory();
      }
    };
    this.pollDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ConributePollDetailActivity.PollDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ConributePollDetailActivity.PollDetailActivitySubcomponent.Factory get(
          ) {
        return new PollDetailActivitySubcomponentFactory();
      }
    };
    this.chatSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeChatSettingsActivity.ChatSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeChatSettingsActivity.ChatSettingsActivitySubcomponent.Factory get(
          ) {
        return new ChatSettingsActivitySubcomponentFactory();
      }
    };
    this.selectUsersActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSelectUsersActivity.SelectUsersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSelectUsersActivity.SelectUsersActivitySubcomponent.Factory get(
          ) {
        return new SelectUsersActivitySubcomponentFactory();
      }
    };
    this.selectRecipientActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ConributeSelectRecipientActivity.SelectRecipientActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ConributeSelectRecipientActivity.SelectRecipientActivitySubcomponent.Factory get(
          ) {
        return new SelectRecipientActivitySubcomponentFactory();
      }
    };
    this.updateDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeUpdateDetailActivity.UpdateDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeUpdateDetailActivity.UpdateDetailActivitySubcomponent.Factory get(
          ) {
        return new UpdateDetailActivitySubcomponentFactory();
      }
    };
    this.newsDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent.Factory get(
          ) {
        return new NewsDetailActivitySubcomponentFactory();
      }
    };
    this.eventDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEventDetailActivity.EventDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeEventDetailActivity.EventDetailActivitySubcomponent.Factory get(
          ) {
        return new EventDetailActivitySubcomponentFactory();
      }
    };
    this.editHistoryActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditHistoryActivity.EditHistoryActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeEditHistoryActivity.EditHistoryActivitySubcomponent.Factory get(
          ) {
        return new EditHistoryActivitySubcomponentFactory();
      }
    };
    this.featureAnnouncementsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeFafActivity.FeatureAnnouncementsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeFafActivity.FeatureAnnouncementsActivitySubcomponent.Factory get(
          ) {
        return new FeatureAnnouncementsActivitySubcomponentFactory();
      }
    };
    this.lockoutActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLockoutActivity.LockoutActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLockoutActivity.LockoutActivitySubcomponent.Factory get(
          ) {
        return new LockoutActivitySubcomponentFactory();
      }
    };
    this.moreMenuNavigationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMoreMenuNavigationActivity.MoreMenuNavigationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeMoreMenuNavigationActivity.MoreMenuNavigationActivitySubcomponent.Factory get(
          ) {
        return new MoreMenuNavigationActivitySubcomponentFactory();
      }
    };
    this.globalSearchActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent.Factory get(
          ) {
        return new GlobalSearchActivitySubcomponentFactory();
      }
    };
    this.alertsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeAlertsFragmentInjector.AlertsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeAlertsFragmentInjector.AlertsFragmentSubcomponent.Factory get(
          ) {
        return new AlertsFragmentSubcomponentFactory();
      }
    };
    this.eventListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeEventsListActivityInjector.EventListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeEventsListActivityInjector.EventListFragmentSubcomponent.Factory get(
          ) {
        return new EventListFragmentSubcomponentFactory();
      }
    };
    this.groupsListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGroupsListFragmentInjector.GroupsListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeGroupsListFragmentInjector.GroupsListFragmentSubcomponent.Factory get(
          ) {
        return new GroupsListFragmentSubcomponentFactory();
      }
    };
    this.messageRecipientsListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMessageRecipientsListFragment.MessageRecipientsListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeMessageRecipientsListFragment.MessageRecipientsListFragmentSubcomponent.Factory get(
          ) {
        return new MessageRecipientsListFragmentSubcomponentFactory();
      }
    };
    this.newsListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeNewsListFragmentInjector.NewsListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeNewsListFragmentInjector.NewsListFragmentSubcomponent.Factory get(
          ) {
        return new NewsListFragmentSubcomponentFactory();
      }
    };
    this.privacyStatementDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributePrivacyStatementDialogFragmentInjector.PrivacyStatementDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributePrivacyStatementDialogFragmentInjector.PrivacyStatementDialogFragmentSubcomponent.Factory get(
          ) {
        return new PrivacyStatementDialogFragmentSubcomponentFactory();
      }
    };
    this.profileContactInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeProfileContactInfoFragmentInjector.ProfileContactInfoFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeProfileContactInfoFragmentInjector.ProfileContactInfoFragmentSubcomponent.Factory get(
          ) {
        return new ProfileContactInfoFragmentSubcomponentFactory();
      }
    };
    this.profileInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeProfileInfoFragmentInjector.ProfileInfoFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeProfileInfoFragmentInjector.ProfileInfoFragmentSubcomponent.Factory get(
          ) {
        return new ProfileInfoFragmentSubcomponentFactory();
      }
    };
    this.reactNativeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeReactNativeFragmentInjector.ReactNativeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeReactNativeFragmentInjector.ReactNativeFragmentSubcomponent.Factory get(
          ) {
        return new ReactNativeFragmentSubcomponentFactory();
      }
    };
    this.settingsLegalFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSettingsLegalFragment.SettingsLegalFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeSettingsLegalFragment.SettingsLegalFragmentSubcomponent.Factory get(
          ) {
        return new SettingsLegalFragmentSubcomponentFactory();
      }
    };
    this.tabbedGroupListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeTabbedGroupListFragmentInjector.TabbedGroupListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeTabbedGroupListFragmentInjector.TabbedGroupListFragmentSubcomponent.Factory get(
          ) {
        return new TabbedGroupListFragmentSubcomponentFactory();
      }
    };
    this.tabbedUserListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeTabbedUserListFragmentInjector.TabbedUserListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeTabbedUserListFragmentInjector.TabbedUserListFragmentSubcomponent.Factory get(
          ) {
        return new TabbedUserListFragmentSubcomponentFactory();
      }
    };
    this.timelineFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeTimelineFragmentNewInjector.TimelineFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeTimelineFragmentNewInjector.TimelineFragmentSubcomponent.Factory get(
          ) {
        return new TimelineFragmentSubcomponentFactory();
      }
    };
    this.userListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeUserListFragmentInjector.UserListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeUserListFragmentInjector.UserListFragmentSubcomponent.Factory get(
          ) {
        return new UserListFragmentSubcomponentFactory();
      }
    };
    this.featuredFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeFeaturedFragmentInjector.FeaturedFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeFeaturedFragmentInjector.FeaturedFragmentSubcomponent.Factory get(
          ) {
        return new FeaturedFragmentSubcomponentFactory();
      }
    };
    this.dndSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeDndSettingsFragmentInjector.DndSettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeDndSettingsFragmentInjector.DndSettingsFragmentSubcomponent.Factory get(
          ) {
        return new DndSettingsFragmentSubcomponentFactory();
      }
    };
    this.tosDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeTosDialogFragmentInjector.TosDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeTosDialogFragmentInjector.TosDialogFragmentSubcomponent.Factory get(
          ) {
        return new TosDialogFragmentSubcomponentFactory();
      }
    };
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSettingsFragmentInjector.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeSettingsFragmentInjector.SettingsFragmentSubcomponent.Factory get(
          ) {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
    this.settingsAboutFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSettingsAboutFragmentInjector.SettingsAboutFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeSettingsAboutFragmentInjector.SettingsAboutFragmentSubcomponent.Factory get(
          ) {
        return new SettingsAboutFragmentSubcomponentFactory();
      }
    };
    this.filesListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeFilesListFragment.FilesListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeFilesListFragment.FilesListFragmentSubcomponent.Factory get(
          ) {
        return new FilesListFragmentSubcomponentFactory();
      }
    };
    this.commentsListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCommentsListFragment.CommentsListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeCommentsListFragment.CommentsListFragmentSubcomponent.Factory get(
          ) {
        return new CommentsListFragmentSubcomponentFactory();
      }
    };
    this.messageOptionsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMessageOptionsFragment.MessageOptionsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeMessageOptionsFragment.MessageOptionsFragmentSubcomponent.Factory get(
          ) {
        return new MessageOptionsFragmentSubcomponentFactory();
      }
    };
    this.composeCommentFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeComposeCommentFragment.ComposeCommentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeComposeCommentFragment.ComposeCommentFragmentSubcomponent.Factory get(
          ) {
        return new ComposeCommentFragmentSubcomponentFactory();
      }
    };
  }

    private void initialize2(final AppModule appModule, final ClockModule clockModule, final NetworkModule networkModule,
            final NumberFormatterModule numberFormatterModule, final ReactNativeModule reactNativeModule,
            final RepositoryModule repositoryModule, final PushModule pushModule) {
        this.debugFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_Contributeabstract.DebugFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_Contributeabstract.DebugFragmentSubcomponent.Factory get() {
                return new DebugFragmentSubcomponentFactory();
            }
        };
        this.groupOptionsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGroupOptionsFragment.GroupOptionsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeGroupOptionsFragment.GroupOptionsFragmentSubcomponent.Factory get() {
                return new GroupOptionsFragmentSubcomponentFactory();
            }
        };
        this.groupNotificationSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGroupNotificationSettingsFragment.GroupNotificationSettingsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeGroupNotificationSettingsFragment.GroupNotificationSettingsFragmentSubcomponent.Factory get() {
                return new GroupNotificationSettingsFragmentSubcomponentFactory();
            }
        };
        this.notificationSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory get() {
                return new NotificationSettingsFragmentSubcomponentFactory();
            }
        };
        this.eventReminderSettingsDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeEventReminderDialogFragment.EventReminderSettingsDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeEventReminderDialogFragment.EventReminderSettingsDialogFragmentSubcomponent.Factory get() {
                return new EventReminderSettingsDialogFragmentSubcomponentFactory();
            }
        };
        this.defaultEventReminderSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeDefaultEventReminderSettingsFragment.DefaultEventReminderSettingsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeDefaultEventReminderSettingsFragment.DefaultEventReminderSettingsFragmentSubcomponent.Factory get() {
                return new DefaultEventReminderSettingsFragmentSubcomponentFactory();
            }
        };
        this.newFeaturesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeNewFeaturesFragment.NewFeaturesFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeNewFeaturesFragment.NewFeaturesFragmentSubcomponent.Factory get() {
                return new NewFeaturesFragmentSubcomponentFactory();
            }
        };
        this.moreMenuFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMoreMenuFragment.MoreMenuFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeMoreMenuFragment.MoreMenuFragmentSubcomponent.Factory get() {
                return new MoreMenuFragmentSubcomponentFactory();
            }
        };
        this.globalSearchResultsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGlobalSearchResultsFragment.GlobalSearchResultsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeGlobalSearchResultsFragment.GlobalSearchResultsFragmentSubcomponent.Factory get() {
                return new GlobalSearchResultsFragmentSubcomponentFactory();
            }
        };
        this.globalSearchDrilldownFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGlobalSearchDrillDownFragment.GlobalSearchDrilldownFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ContributeGlobalSearchDrillDownFragment.GlobalSearchDrilldownFragmentSubcomponent.Factory get() {
                return new GlobalSearchDrilldownFragmentSubcomponentFactory();
            }
        };
        this.localeChangeReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverModule_ContributeLocaleChangeReceiver.LocaleChangeReceiverSubcomponent.Factory>() {
            @Override
            public BroadcastReceiverModule_ContributeLocaleChangeReceiver.LocaleChangeReceiverSubcomponent.Factory get() {
                return new LocaleChangeReceiverSubcomponentFactory();
            }
        };
        this.platformAnnouncementRepositoryProvider = DoubleCheck.provider(PlatformAnnouncementRepository_Factory.create(RxModule_ProvideIoSchedulerFactory.create(), this.provideIDbHandlerProvider, this.dBUpdateTriggerProvider));
        this.saveNewPlatformAnnouncementUseCaseProvider = SaveNewPlatformAnnouncementUseCase_Factory.create(this.platformAnnouncementRepositoryProvider);
        this.platformAnnouncementServiceProvider = DoubleCheck.provider(PlatformAnnouncementService_Factory.create(this.notificationBusProvider, this.platformAnnouncementRepositoryProvider, this.saveNewPlatformAnnouncementUseCaseProvider, this.provideGsonProvider));
        this.networkRepositoryRxProvider = DoubleCheck.provider(NetworkRepositoryRx_Factory.create(this.provideIDbHandlerProvider, this.dBUpdateTriggerProvider, this.provideSharedStorageUtilsProvider, this.featureToggleRepositoryProvider, RxModule_ProvideIoSchedulerFactory.create()));
        this.trackingRepositoryProvider = DoubleCheck.provider(TrackingRepository_Factory.create(RxModule_ProvideIoSchedulerFactory.create()));
        this.firebaseAnalyticsImplProvider = FirebaseAnalyticsImpl_Factory.create(this.provideEnvironmentProvider, this.provideFirebaseAnalyticsProvider);
        this.mixpanelAnalyticsImplProvider = MixpanelAnalyticsImpl_Factory.create(this.provideEnvironmentProvider, this.provideMixpanelAPIProvider);
        // Set of all analytics backends handed to the wrapper
        SetFactory.Builder analyticsSetBuilder = SetFactory.builder(2, 0);
        analyticsSetBuilder.addProvider(this.firebaseAnalyticsImplProvider);
        analyticsSetBuilder.addProvider(this.mixpanelAnalyticsImplProvider);
        this.setOfAnalyticsProvider = analyticsSetBuilder.build();
        this.analyticsWrapperProvider = AnalyticsWrapper_Factory.create(this.setOfAnalyticsProvider);
        this.checkAnalyticsToInitilizeUseCaseProvider = DoubleCheck.provider(CheckAnalyticsToInitilizeUseCase_Factory.create(this.trackingRepositoryProvider, this.analyticsWrapperProvider, this.featureToggleRepositoryProvider));
        this.provideRetrofitRxProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitRxFactory.create(networkModule, this.provideOkHttpClientProvider, this.provideGsonProvider, this.provideEnvironmentProvider));
        this.provideActivityControlServiceProvider = DoubleCheck.provider(NetworkModule_ProvideActivityControlServiceFactory.create(networkModule, this.provideRetrofitRxProvider));
        this.checkIsUserLockedOutUseCaseProvider = DoubleCheck.provider(CheckIsUserLockedOutUseCase_Factory.create(this.networkRepositoryRxProvider, this.userRepositoryProvider, this.featureToggleRepositoryProvider, this.lockoutRepositoryProvider));
        this.badgeServiceProvider = DoubleCheck.provider(BadgeService_Factory.create(this.notificationBusProvider));
        this.provideMessageRepositoryProvider = RepositoryModule_ProvideMessageRepositoryFactory.create(repositoryModule, this.provideVallelixServiceProvider, this.provideIDbHandlerProvider, MessageDetailEmbedProvider_Factory.create(), Logger_Factory.create());
        this.markMessageReadUseCaseProvider = MarkMessageReadUseCase_Factory.create(this.provideMessageRepositoryProvider);
        this.getNewsDetailUseCaseProvider = GetNewsDetailUseCase_Factory.create(this.provideMessageRepositoryProvider, this.markMessageReadUseCaseProvider);
        this.provideContentResolverProvider = AppModule_ProvideContentResolverFactory.create(appModule);
        this.provideFileRepositoryProvider = RepositoryModule_ProvideFileRepositoryFactory.create(repositoryModule, this.provideVallelixServiceProvider, this.provideContentResolverProvider);
        this.uploadNewsCoverUseCaseProvider = UploadNewsCoverUseCase_Factory.create(this.provideFileRepositoryProvider);
        this.provideFileUtilsProvider = DoubleCheck.provider(NetworkModule_ProvideFileUtilsFactory.create(networkModule));
        this.uploadRepositoryProvider = DoubleCheck.provider(UploadRepository_Factory.create(RxModule_ProvideIoSchedulerFactory.create()));
        this.mimeTypeHelperProvider = SingleCheck.provider(MimeTypeHelper_Factory.create(this.provideApplicationContextProvider));
        this.provideFileServiceProvider = DoubleCheck.provider(NetworkModule_ProvideFileServiceFactory.create(networkModule, this.provideOkHttpClientProvider, this.provideGsonProvider, this.provideEnvironmentProvider));
        this.fileRequestBodyFactoryProvider = SingleCheck.provider(FileRequestBodyFactory_Factory.create(this.provideApplicationContextProvider));
        this.executeUploadUseCaseProvider = ExecuteUploadUseCase_Factory.create(this.provideFileServiceProvider, this.fileRequestBodyFactoryProvider, this.uploadRepositoryProvider, RxModule_ProvideIoSchedulerFactory.create(), RxModule_ProvideNewThreadSchedulerFactory.create());
        this.startUploadUseCaseProvider = StartUploadUseCase_Factory.create(this.uploadRepositoryProvider, this.mimeTypeHelperProvider, this.executeUploadUseCaseProvider);
        this.cancelUploadUseCaseProvider = CancelUploadUseCase_Factory.create(this.uploadRepositoryProvider, RxModule_ProvideIoSchedulerFactory.create());
        this.filesStringProvider = FilesStringProvider_Factory.create(this.provideApplicationContextProvider);
        this.resourceProvider = ResourceProvider_Factory.create(this.provideApplicationContextProvider);
        this.attachmentUiMappersProvider = AttachmentUiMappers_Factory.create(this.filesStringProvider, this.resourceProvider);
        this.membershipsServiceProvider = DoubleCheck.provider(MembershipsService_Factory.create(this.provideIDbHandlerProvider, this.provideGroupRepositoryProvider, Logger_Factory.create(), this.notificationBusProvider));
        this.getNetworkUseCaseProvider = GetNetworkUseCase_Factory.create(this.provideIDbHandlerProvider);
        this.provideUserRepositoryProvider = RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModule, this.provideVallelixServiceProvider, this.provideIDbHandlerProvider);
        this.getUserUseCaseProvider = GetUserUseCase_Factory.create(this.provideUserRepositoryProvider, this.userRepositoryProvider, DateTimeProvider_Factory.create());
        this.loadDefaultRecipientUseCaseProvider = LoadDefaultRecipientUseCase_Factory.create(this.membershipsServiceProvider, this.getNetworkUseCaseProvider, this.getUserUseCaseProvider, RxModule_ProvideIoSchedulerFactory.create());
        this.provideGroupServiceProvider = DoubleCheck.provider(NetworkModule_ProvideGroupServiceFactory.create(networkModule, this.provideRetrofitRxProvider));
        this.loadRecipientUseCaseProvider = LoadRecipientUseCase_Factory.create(this.loadDefaultRecipientUseCaseProvider, this.provideGroupServiceProvider);
        this.composeNewsViewModelProvider = ComposeNewsViewModel_Factory.create(this.provideMessageRepositoryProvider, this.getNewsDetailUseCaseProvider, this.provideNetworkUtilsProvider, this.uploadNewsCoverUseCaseProvider, this.provideFileUtilsProvider, this.startUploadUseCaseProvider, this.cancelUploadUseCaseProvider, this.uploadRepositoryProvider, this.attachmentUiMappersProvider, this.loadRecipientUseCaseProvider, this.provideRecipientsHelperProvider, RxModule_ProvideUiSchedulerFactory.create(), this.featureToggleRepositoryProvider, Logger_Factory.create());
        this.getUsersUseCaseProvider = GetUsersUseCase_Factory.create(this.provideUserRepositoryProvider);
        this.userListViewModelProvider = UserListViewModel_Factory.create(this.getUsersUseCaseProvider);
        this.stringProvider = StringProvider_Factory.create(this.provideApplicationContextProvider);
        this.timezoneUseCaseProvider = TimezoneUseCase_Factory.create(this.provideUserRepositoryProvider);
        this.dndStatusUseCaseProvider = DndStatusUseCase_Factory.create(this.provideUserRepositoryProvider, this.stringProvider, this.timezoneUseCaseProvider);
        this.presenceDndRepositoryProvider = DoubleCheck.provider(PresenceDndRepository_Factory.create(RxModule_ProvideIoSchedulerFactory.create()));
        this.dndServiceProvider = DoubleCheck.provider(DndService_Factory.create(this.notificationBusProvider, this.dndStatusUseCaseProvider, this.presenceDndRepositoryProvider));
        this.dndViewModelProvider = DndViewModel_Factory.create(this.provideUserRepositoryProvider, this.dndStatusUseCaseProvider, this.timezoneUseCaseProvider, this.getUserUseCaseProvider, this.dndServiceProvider);
        this.updateUserUseCaseProvider = UpdateUserUseCase_Factory.create(this.provideUserRepositoryProvider);
        this.providePhoneNumberUtilProvider = AppModule_ProvidePhoneNumberUtilFactory.create(appModule);
        this.providesEmailMatcherProvider = AppModule_ProvidesEmailMatcherFactory.create(appModule);
        this.provideSystemLocaleProvider = AppModule_ProvideSystemLocaleFactory.create(appModule);
        this.profileSettingsViewModelProvider = ProfileSettingsViewModel_Factory.create(this.getUserUseCaseProvider, this.updateUserUseCaseProvider, this.providePhoneNumberUtilProvider, this.providesEmailMatcherProvider, this.provideSystemLocaleProvider, this.provideGsonProvider);
        this.presenceServiceProvider = DoubleCheck.provider(PresenceService_Factory.create(this.notificationBusProvider, this.provideUserRepositoryProvider, this.presenceDndRepositoryProvider));
        this.conversationViewModelProvider = ConversationViewModel_Factory.create(this.dndStatusUseCaseProvider, this.timezoneUseCaseProvider, this.dndServiceProvider, this.presenceServiceProvider, this.getUserUseCaseProvider, RxModule_ProvideIoSchedulerFactory.create(), this.provideEmitterSocketProvider);
        this.featureAnnouncementRepositoryProvider = DoubleCheck.provider(FeatureAnnouncementRepository_Factory.create(RxModule_ProvideIoSchedulerFactory.create()));
        this.provideNetworkRepositoryProvider = RepositoryModule_ProvideNetworkRepositoryFactory.create(repositoryModule, this.provideVallelixServiceProvider, this.provideIDbHandlerProvider, this.provideSharedPreferencesProvider, this.featureAnnouncementRepositoryProvider, this.featureToggleRepositoryProvider);
        this.getTermsAndConditionsUseCaseProvider = GetTermsAndConditionsUseCase_Factory.create(this.provideNetworkRepositoryProvider);
        this.termsOfUseViewModelProvider = TermsOfUseViewModel_Factory.create(this.getTermsAndConditionsUseCaseProvider, this.stringProvider);
        this.downloadFileRxUseCaseProvider = SingleCheck.provider(DownloadFileRxUseCase_Factory.create(this.provideApplicationContextProvider, this.provideSharedStorageUtilsProvider, this.checkIsInternalUrlUseCaseProvider));
        this.featuredRepositoryProvider = DoubleCheck.provider(FeaturedRepository_Factory.create(RxModule_ProvideIoSchedulerFactory.create()));
        this.provideFeaturedServiceProvider = DoubleCheck.provider(NetworkModule_ProvideFeaturedServiceFactory.create(networkModule, this.provideRetrofitRxProvider));
        this.loadFeaturedUseCaseProvider = SingleCheck.provider(LoadFeaturedUseCase_Factory.create(this.featuredRepositoryProvider, this.provideFeaturedServiceProvider, Logger_Factory.create()));
        this.featuredInteractorProvider = FeaturedInteractor_Factory.create(this.downloadFileRxUseCaseProvider, this.featuredRepositoryProvider, this.loadFeaturedUseCaseProvider, RxModule_ProvideIoSchedulerFactory.create(), RxModule_ProvideTimerSchedulerFactory.create());
        this.featuredViewModelProvider = FeaturedViewModel_Factory.create(this.featuredInteractorProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ProvideSingleThreadSchedulerFactory.create());
        this.answersRepositoryProvider = DoubleCheck.provider(AnswersRepository_Factory.create(RxModule_ProvideIoSchedulerFactory.create()));
        this.composePollRepositoryProvider = DoubleCheck.provider(ComposePollRepository_Factory.create(RxModule_ProvideIoSchedulerFactory.create()));
        this.pollRepositoryProvider = DoubleCheck.provider(PollRepository_Factory.create(this.provideIDbHandlerProvider, this.dBUpdateTriggerProvider, RxModule_ProvideIoSchedulerFactory.create()));
        this.initRecipientGroupsUseCaseProvider = InitRecipientGroupsUseCase_Factory.create(this.provideRecipientsHelperProvider);
        this.providePollServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePollServiceFactory.create(networkModule, this.provideRetrofitRxProvider));
        this.createPollUseCaseProvider = CreatePollUseCase_Factory.create(this.providePollServiceProvider, this.composePollRepositoryProvider, this.provideIDbHandlerProvider, GetMessageContainerIdsUseCase_Factory.create(), this.answersRepositoryProvider);
        this.editPollUseCaseProvider = EditPollUseCase_Factory.create(this.providePollServiceProvider, this.provideIDbHandlerProvider, GetMessageContainerIdsUseCase_Factory.create(), this.composePollRepositoryProvider, this.answersRepositoryProvider);
        this.composePollInteractorProvider = ComposePollInteractor_Factory.create(RxModule_ProvideIoSchedulerFactory.create(), this.loadRecipientUseCaseProvider, this.loadDefaultRecipientUseCaseProvider, this.answersRepositoryProvider, this.composePollRepositoryProvider, this.pollRepositoryProvider, this.initRecipientGroupsUseCaseProvider, this.createPollUseCaseProvider, this.editPollUseCaseProvider);
        this.composePollViewModelProvider = ComposePollViewModel_Factory.create(this.composePollInteractorProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create());
        this.provideMessageServiceProvider = DoubleCheck.provider(NetworkModule_ProvideMessageServiceFactory.create(networkModule, this.provideRetrofitRxProvider));
        this.loadMessageUseCaseProvider = SingleCheck.provider(LoadMessageUseCase_Factory.create(this.provideIDbHandlerProvider, this.providePollServiceProvider, MessageDetailEmbedProvider_Factory.create(), this.provideMessageServiceProvider));
        this.messageRepositoryProvider = DoubleCheck.provider(MessageRepository_Factory.create(this.provideIDbHandlerProvider, this.dBUpdateTriggerProvider, RxModule_ProvideIoSchedulerFactory.create()));
        this.markMessageReadUseCaseRxProvider = MarkMessageReadUseCaseRx_Factory.create(this.provideMessageServiceProvider, this.messageRepositoryProvider);
        this.provideTimelineServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTimelineServiceFactory.create(networkModule, this.provideOkHttpClientProvider, this.provideGsonProvider, this.provideEnvironmentProvider));
        this.pinMessageUseCaseProvider = PinMessageUseCase_Factory.create(this.provideTimelineServiceProvider, this.provideIDbHandlerProvider, this.userRepositoryProvider);
        this.unpinMessageUseCaseProvider = UnpinMessageUseCase_Factory.create(this.provideTimelineServiceProvider, this.provideIDbHandlerProvider, this.userRepositoryProvider);
        this.lockPollUseCaseRxProvider = LockPollUseCaseRx_Factory.create(this.provideIDbHandlerProvider, this.providePollServiceProvider);
        this.lockMessageUseCaseRxProvider = LockMessageUseCaseRx_Factory.create(this.lockPollUseCaseRxProvider, this.provideVallelixServiceProvider, this.provideIDbHandlerProvider);
        this.likeMessageUseCaseRxProvider = LikeMessageUseCaseRx_Factory.create(this.provideVallelixServiceProvider, this.provideIDbHandlerProvider);
        this.allowCommentsForMessageUseCaseRxProvider = AllowCommentsForMessageUseCaseRx_Factory.create(this.provideVallelixServiceProvider, this.provideIDbHandlerProvider);
        this.subscribeToMessageUseCaseRxProvider = SubscribeToMessageUseCaseRx_Factory.create(this.provideVallelixServiceProvider, this.provideIDbHandlerProvider);
        this.deleteMessageUseCaseRxProvider = DeleteMessageUseCaseRx_Factory.create(this.provideMessageServiceProvider, this.provideIDbHandlerProvider, RxModule_ProvideIoSchedulerFactory.create());
        this.provideTranslationServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTranslationServiceFactory.create(networkModule, this.provideRetrofitRxProvider));
        this.messageTranslationRepositoryProvider = DoubleCheck.provider(MessageTranslationRepository_Factory.create(RxModule_ProvideIoSchedulerFactory.create()));
        this.translateMessageUseCaseProvider = TranslateMessageUseCase_Factory.create(this.provideTranslationServiceProvider, this.messageTranslationRepositoryProvider);
    }

  private void initialize3(final AppModule appModuleParam,
      final ClockModule clockModuleParam,
      final NetworkModule networkModuleParam,
      final NumberFormatterModule numberFormatterModuleParam,
      final ReactNativeModule reactNativeModuleParam,
      final RepositoryModule repositoryModuleParam,
      final PushModule pushModuleParam) {
    this.messageActionsInteractorDelegateProvider = MessageActionsInteractorDelegate_Factory.create(this.downloadFileRxUseCaseProvider, this.messageRepositoryProvider, this.pinMessageUseCaseProvider, this.unpinMessageUseCaseProvider, this.lockMessageUseCaseRxProvider, this.likeMessageUseCaseRxProvider, this.allowCommentsForMessageUseCaseRxProvider, this.subscribeToMessageUseCaseRxProvider, this.deleteMessageUseCaseRxProvider, this.translateMessageUseCaseProvider, this.messageTranslationRepositoryProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.votePollUseCaseRxProvider = VotePollUseCaseRx_Factory.create(this.providePollServiceProvider, this.provideIDbHandlerProvider);
    this.unVotePollUseCaseRxProvider = UnVotePollUseCaseRx_Factory.create(this.provideIDbHandlerProvider, this.providePollServiceProvider);
    this.endPollUseCaseRxProvider = EndPollUseCaseRx_Factory.create(this.provideIDbHandlerProvider, this.providePollServiceProvider);
    this.pollInteractorDelegateProvider = PollInteractorDelegate_Factory.create(this.votePollUseCaseRxProvider, this.unVotePollUseCaseRxProvider, this.endPollUseCaseRxProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.pollInteractorProvider = PollInteractor_Factory.create(this.pollRepositoryProvider, this.loadMessageUseCaseProvider, this.markMessageReadUseCaseRxProvider, RxModule_ProvideIoSchedulerFactory.create(), this.messageActionsInteractorDelegateProvider, this.pollInteractorDelegateProvider);
    this.commonMappersProvider = CommonMappers_Factory.create(this.stringProvider, this.filesStringProvider);
    this.timelineUiMessageMappersProvider = TimelineUiMessageMappers_Factory.create(this.provideApplicationContextProvider, this.stringProvider, this.commonMappersProvider);
    this.implProvider = MessageActionsViewModelDelegate_Impl_Factory.create(this.stringProvider);
    this.pollDetailViewModelProvider = PollDetailViewModel_Factory.create(this.pollInteractorProvider, this.timelineUiMessageMappersProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create(), Logger_Factory.create(), this.implProvider, PollViewModelDelegate_Impl_Factory.create());
    this.timelineRepositoryProvider = DoubleCheck.provider(TimelineRepository_Factory.create(this.provideIDbHandlerProvider, this.dBUpdateTriggerProvider, RxModule_ProvideIoSchedulerFactory.create()));
    this.loadTimelineUseCaseProvider = LoadTimelineUseCase_Factory.create(this.provideVallelixServiceProvider, this.provideIDbHandlerProvider);
    this.timelineWatcherProvider = TimelineWatcher_Factory.create(this.membershipsServiceProvider, this.notificationBusProvider);
    this.listenForTimelimeUpdatesUseCaseProvider = ListenForTimelimeUpdatesUseCase_Factory.create(this.provideIDbHandlerProvider, this.timelineWatcherProvider, this.provideMessageRepositoryProvider, this.deleteMessageUseCaseRxProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.groupRepositoryProvider = DoubleCheck.provider(GroupRepository_Factory.create(this.provideIDbHandlerProvider, this.dBUpdateTriggerProvider, RxModule_ProvideIoSchedulerFactory.create()));
    this.getComposeOptionsUseCaseProvider = GetComposeOptionsUseCase_Factory.create(this.initRecipientGroupsUseCaseProvider, this.loadRecipientUseCaseProvider, this.userRepositoryProvider, this.getNetworkUseCaseProvider, this.getUserUseCaseProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.getEventDetailUseCaseProvider = GetEventDetailUseCase_Factory.create(this.provideMessageRepositoryProvider);
    this.cancelEventUseCaseRxProvider = CancelEventUseCaseRx_Factory.create(this.provideIDbHandlerProvider, this.provideMessageRepositoryProvider, this.getEventDetailUseCaseProvider);
    this.reinstateEventUseCaseRxProvider = ReinstateEventUseCaseRx_Factory.create(this.provideIDbHandlerProvider, this.provideMessageRepositoryProvider, this.getEventDetailUseCaseProvider);
    this.changeEventResponseUseCaseRxProvider = ChangeEventResponseUseCaseRx_Factory.create(this.provideIDbHandlerProvider, this.provideMessageRepositoryProvider, this.provideUserRepositoryProvider);
    this.eventActionsInteractorDelegateProvider = EventActionsInteractorDelegate_Factory.create(RxModule_ProvideIoSchedulerFactory.create(), this.cancelEventUseCaseRxProvider, this.reinstateEventUseCaseRxProvider, this.changeEventResponseUseCaseRxProvider, this.loadMessageUseCaseProvider);
    this.timelineInteractorProvider = TimelineInteractor_Factory.create(RxModule_ProvideIoSchedulerFactory.create(), RxModule_ProvideTimerSchedulerFactory.create(), this.timelineRepositoryProvider, this.userRepositoryProvider, this.loadTimelineUseCaseProvider, this.listenForTimelimeUpdatesUseCaseProvider, this.groupRepositoryProvider, this.getComposeOptionsUseCaseProvider, this.messageActionsInteractorDelegateProvider, this.pollInteractorDelegateProvider, this.eventActionsInteractorDelegateProvider, this.featureToggleRepositoryProvider, this.networkRepositoryRxProvider);
    this.timelineViewModelProvider = TimelineViewModel_Factory.create(this.timelineInteractorProvider, this.timelineUiMessageMappersProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create(), Logger_Factory.create(), this.implProvider, PollViewModelDelegate_Impl_Factory.create(), EventActionsViewModelDelegate_Impl_Factory.create());
    this.userSettingsRepositoryProvider = DoubleCheck.provider(UserSettingsRepository_Factory.create(this.settingsRepositoryProvider, RxModule_ProvideIoSchedulerFactory.create()));
    this.loadUserSettingsUseCaseProvider = LoadUserSettingsUseCase_Factory.create(this.provideVallelixServiceProvider, this.provideIDbHandlerProvider, this.userSettingsRepositoryProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.updateUserSettingsUseCaseProvider = UpdateUserSettingsUseCase_Factory.create(this.provideVallelixServiceProvider, this.provideIDbHandlerProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.provideTrackingServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTrackingServiceFactory.create(networkModuleParam, this.provideRetrofitRxProvider));
    this.acceptConsentForTrackingUseCaseProvider = AcceptConsentForTrackingUseCase_Factory.create(this.provideTrackingServiceProvider, this.trackingRepositoryProvider, this.provideIDbHandlerProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.privacySettingsInteractorProvider = PrivacySettingsInteractor_Factory.create(this.loadUserSettingsUseCaseProvider, this.updateUserSettingsUseCaseProvider, this.userRepositoryProvider, this.featureToggleRepositoryProvider, this.acceptConsentForTrackingUseCaseProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.privacySettingsViewModelProvider = PrivacySettingsViewModel_Factory.create(this.privacySettingsInteractorProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ProvideSingleThreadSchedulerFactory.create());
    this.getMessageOptionsUseCaseProvider = GetMessageOptionsUseCase_Factory.create(RxModule_ProvideIoSchedulerFactory.create(), this.messageRepositoryProvider, this.messageTranslationRepositoryProvider, this.getNetworkUseCaseProvider);
    this.getPinnedMessageUseCaseProvider = GetPinnedMessageUseCase_Factory.create(this.provideIDbHandlerProvider);
    this.messageOptionsInteractorProvider = MessageOptionsInteractor_Factory.create(RxModule_ProvideIoSchedulerFactory.create(), this.getMessageOptionsUseCaseProvider, this.getPinnedMessageUseCaseProvider, this.messageRepositoryProvider);
    this.messageOptionsStringProvider = MessageOptionsStringProvider_Factory.create(this.provideApplicationContextProvider);
    this.messageOptionsUiMapperProvider = MessageOptionsUiMapper_Factory.create(this.messageOptionsStringProvider);
    this.messageOptionsViewModelProvider = MessageOptionsViewModel_Factory.create(this.messageOptionsInteractorProvider, this.messageOptionsUiMapperProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ProvideSingleThreadSchedulerFactory.create());
    this.composeRepositoryProvider = DoubleCheck.provider(ComposeRepository_Factory.create(RxModule_ProvideIoSchedulerFactory.create(), this.uploadRepositoryProvider, this.provideIDbHandlerProvider));
    this.loadMetaUrlUseCaseProvider = LoadMetaUrlUseCase_Factory.create(this.provideMessageServiceProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.provideUserServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserServiceFactory.create(networkModuleParam, this.provideRetrofitRxProvider));
    this.provideChatServiceProvider = DoubleCheck.provider(NetworkModule_ProvideChatServiceFactory.create(networkModuleParam, this.provideRetrofitRxProvider));
    this.getUsersUseCaseRxProvider = GetUsersUseCaseRx_Factory.create(this.provideUserServiceProvider, this.provideChatServiceProvider);
    this.sendMessageUseCaseProvider = SendMessageUseCase_Factory.create(this.composeRepositoryProvider, this.provideMessageServiceProvider, MessageDetailEmbedProvider_Factory.create(), this.provideIDbHandlerProvider, GetMessageContainerIdsUseCase_Factory.create());
    this.updateComposeMessageBodyUseCaseProvider = UpdateComposeMessageBodyUseCase_Factory.create(this.composeRepositoryProvider);
    this.composeMessageInteractorProvider = ComposeMessageInteractor_Factory.create(RxModule_ProvideIoSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create(), this.composeRepositoryProvider, this.messageRepositoryProvider, this.loadMetaUrlUseCaseProvider, this.getUsersUseCaseRxProvider, this.startUploadUseCaseProvider, this.cancelUploadUseCaseProvider, this.sendMessageUseCaseProvider, this.updateComposeMessageBodyUseCaseProvider, this.loadDefaultRecipientUseCaseProvider, this.groupRepositoryProvider, this.userRepositoryProvider, this.stringProvider, this.uploadRepositoryProvider);
    this.composeMessageViewModelProvider = ComposeMessageViewModel_Factory.create(this.composeMessageInteractorProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create(), this.commonMappersProvider, this.stringProvider, this.attachmentUiMappersProvider);
    this.getGroupsUseCaseRxProvider = GetGroupsUseCaseRx_Factory.create(this.provideGroupRepositoryProvider, this.groupRepositoryProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.searchGroupsUseCaseProvider = SearchGroupsUseCase_Factory.create(this.provideVallelixServiceProvider, this.provideGroupRepositoryProvider, this.groupRepositoryProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.joinGroupUseCaseRxProvider = JoinGroupUseCaseRx_Factory.create(this.groupRepositoryProvider, this.provideIDbHandlerProvider, this.provideVallelixServiceProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.leaveGroupUseCaseRxProvider = LeaveGroupUseCaseRx_Factory.create(this.provideIDbHandlerProvider, this.groupRepositoryProvider, this.provideVallelixServiceProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.groupsListInteractorProvider = GroupsListInteractor_Factory.create(this.getGroupsUseCaseRxProvider, this.searchGroupsUseCaseProvider, this.joinGroupUseCaseRxProvider, this.leaveGroupUseCaseRxProvider, this.groupRepositoryProvider, RxModule_ProvideTimerSchedulerFactory.create(), RxModule_ProvideIoSchedulerFactory.create());
    this.groupsListViewModelProvider = GroupsListViewModel_Factory.create(this.groupsListInteractorProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ProvideSingleThreadSchedulerFactory.create());
    this.getGroupTypesUseCaseProvider = GetGroupTypesUseCase_Factory.create(this.provideIDbHandlerProvider, Logger_Factory.create());
    this.getGroupOptionsUseCaseProvider = GetGroupOptionsUseCase_Factory.create(this.groupRepositoryProvider, this.getGroupTypesUseCaseProvider);
    this.groupOptionsInteractorProvider = GroupOptionsInteractor_Factory.create(RxModule_ProvideIoSchedulerFactory.create(), this.getGroupOptionsUseCaseProvider);
    this.groupOptionsStringProvider = GroupOptionsStringProvider_Factory.create(this.provideApplicationContextProvider);
    this.groupOptionsMapperProvider = GroupOptionsMapper_Factory.create(this.groupOptionsStringProvider);
    this.groupOptionsViewModelProvider = GroupOptionsViewModel_Factory.create(this.groupOptionsInteractorProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create(), this.groupOptionsMapperProvider);
    this.loadUsersUseCaseRxProvider = LoadUsersUseCaseRx_Factory.create(this.provideUserServiceProvider, this.provideChatServiceProvider, this.userRepositoryProvider, this.presenceDndRepositoryProvider);
    this.chatRepositoryProvider = DoubleCheck.provider(ChatRepository_Factory.create(RxModule_ProvideIoSchedulerFactory.create()));
    this.loadChatDetailsUseCaseProvider = LoadChatDetailsUseCase_Factory.create(this.provideChatServiceProvider, this.chatRepositoryProvider);
    this.updateChatTitleUseCaseProvider = UpdateChatTitleUseCase_Factory.create(this.provideChatServiceProvider, this.chatRepositoryProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.uploadChatAvatarUseCaseProvider = UploadChatAvatarUseCase_Factory.create(this.startUploadUseCaseProvider, this.uploadRepositoryProvider, this.chatRepositoryProvider, this.provideChatServiceProvider);
    this.chatSettingsInteractorProvider = ChatSettingsInteractor_Factory.create(this.loadUsersUseCaseRxProvider, this.getUserUseCaseProvider, this.userRepositoryProvider, this.loadChatDetailsUseCaseProvider, this.chatRepositoryProvider, this.presenceDndRepositoryProvider, this.provideChatServiceProvider, this.updateChatTitleUseCaseProvider, this.uploadChatAvatarUseCaseProvider, RxModule_ProvideIoSchedulerFactory.create(), RxModule_ProvideTimerSchedulerFactory.create());
    this.chatSettingsViewModelProvider = ChatSettingsViewModel_Factory.create(this.chatSettingsInteractorProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create(), this.stringProvider);
    this.provideFilesServiceProvider = DoubleCheck.provider(NetworkModule_ProvideFilesServiceFactory.create(networkModuleParam, this.provideRetrofitRxProvider));
    this.filesRepositoryProvider = DoubleCheck.provider(FilesRepository_Factory.create(RxModule_ProvideIoSchedulerFactory.create()));
    this.getFilesUseCaseRxProvider = GetFilesUseCaseRx_Factory.create(this.provideFilesServiceProvider, this.filesRepositoryProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.checkPermissionsUseCaseProvider = SingleCheck.provider(CheckPermissionsUseCase_Factory.create(this.provideApplicationContextProvider));
    this.filesListInteractorProvider = FilesListInteractor_Factory.create(this.getFilesUseCaseRxProvider, this.downloadFileRxUseCaseProvider, this.checkPermissionsUseCaseProvider, this.filesRepositoryProvider, RxModule_ProvideTimerSchedulerFactory.create(), RxModule_ProvideIoSchedulerFactory.create());
    this.filesListViewModelProvider = FilesListViewModel_Factory.create(this.filesListInteractorProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create(), this.filesStringProvider, this.stringProvider);
    this.recipientsRepositoryProvider = DoubleCheck.provider(RecipientsRepository_Factory.create(RxModule_ProvideIoSchedulerFactory.create()));
    this.getMessageRecipientsUseCaseProvider = GetMessageRecipientsUseCase_Factory.create(this.provideVallelixServiceProvider, this.recipientsRepositoryProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.messageRecipientsListInteractorProvider = MessageRecipientsListInteractor_Factory.create(this.getMessageRecipientsUseCaseProvider, this.recipientsRepositoryProvider, RxModule_ProvideTimerSchedulerFactory.create(), RxModule_ProvideIoSchedulerFactory.create());
    this.messageRecipientsListViewModelProvider = MessageRecipientsListViewModel_Factory.create(this.messageRecipientsListInteractorProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create());
    this.getCommentsUseCaseRxProvider = GetCommentsUseCaseRx_Factory.create(this.provideMessageServiceProvider, this.provideIDbHandlerProvider);
    this.initComposeCommentsUseCaseRxProvider = InitComposeCommentsUseCaseRx_Factory.create(this.provideIDbHandlerProvider, this.stringProvider);
    this.commentsRepositoryProvider = CommentsRepository_Factory.create(this.provideIDbHandlerProvider, this.dBUpdateTriggerProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.loadCommentsWithTranslationUseCaseProvider = SingleCheck.provider(LoadCommentsWithTranslationUseCase_Factory.create(this.commentsRepositoryProvider, this.messageTranslationRepositoryProvider, RxModule_ProvideIoSchedulerFactory.create()));
    this.commentsListInteractorProvider = CommentsListInteractor_Factory.create(this.getCommentsUseCaseRxProvider, this.getUserUseCaseProvider, this.messageRepositoryProvider, this.likeMessageUseCaseRxProvider, this.deleteMessageUseCaseRxProvider, this.downloadFileRxUseCaseProvider, this.initComposeCommentsUseCaseRxProvider, this.networkRepositoryRxProvider, this.translateMessageUseCaseProvider, this.messageTranslationRepositoryProvider, this.loadCommentsWithTranslationUseCaseProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.commentUiMappersProvider = CommentUiMappers_Factory.create(this.stringProvider, this.commonMappersProvider);
    this.commentsListViewModelProvider = CommentsListViewModel_Factory.create(this.commentsListInteractorProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create(), this.commentUiMappersProvider);
    this.selectUsersInteractorProvider = SelectUsersInteractor_Factory.create(this.loadUsersUseCaseRxProvider, this.getUsersUseCaseRxProvider, this.userRepositoryProvider, RxModule_ProvideIoSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create());
    this.selectUsersViewModelProvider = SelectUsersViewModel_Factory.create(this.selectUsersInteractorProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create());
    this.loadMessageWithTranslationUseCaseProvider = SingleCheck.provider(LoadMessageWithTranslationUseCase_Factory.create(this.messageRepositoryProvider, this.messageTranslationRepositoryProvider, RxModule_ProvideIoSchedulerFactory.create()));
    this.updateInteractorProvider = UpdateInteractor_Factory.create(this.loadMessageWithTranslationUseCaseProvider, this.loadMessageUseCaseProvider, this.messageRepositoryProvider, this.markMessageReadUseCaseRxProvider, RxModule_ProvideIoSchedulerFactory.create(), this.messageActionsInteractorDelegateProvider);
    this.updateDetailViewModelProvider = UpdateDetailViewModel_Factory.create(this.updateInteractorProvider, this.timelineUiMessageMappersProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create(), Logger_Factory.create(), this.implProvider);
    this.htmlBodyInteractorDelegateProvider = HtmlBodyInteractorDelegate_Factory.create(this.messageRepositoryProvider, RxModule_ProvideIoSchedulerFactory.create(), this.downloadFileRxUseCaseProvider, this.checkPermissionsUseCaseProvider, this.getNetworkUseCaseProvider, Logger_Factory.create());
    this.acknowledgeNewsReadUseCaseProvider = AcknowledgeNewsReadUseCase_Factory.create(this.provideMessageServiceProvider, this.loadMessageUseCaseProvider);
    this.newsInteractorProvider = NewsInteractor_Factory.create(this.messageRepositoryProvider, this.loadMessageWithTranslationUseCaseProvider, this.loadMessageUseCaseProvider, this.markMessageReadUseCaseRxProvider, RxModule_ProvideIoSchedulerFactory.create(), this.messageActionsInteractorDelegateProvider, this.htmlBodyInteractorDelegateProvider, this.featureToggleRepositoryProvider, this.acknowledgeNewsReadUseCaseProvider);
    this.newsDetailViewModelProvider = NewsDetailViewModel_Factory.create(this.newsInteractorProvider, this.timelineUiMessageMappersProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create(), Logger_Factory.create(), this.implProvider, HtmlBodyViewModelDelegate_Impl_Factory.create(), this.stringProvider);
    this.loadEventUseCaseProvider = SingleCheck.provider(LoadEventUseCase_Factory.create(this.provideIDbHandlerProvider, MessageDetailEmbedProvider_Factory.create(), this.provideMessageServiceProvider));
    this.eventInteractorProvider = EventInteractor_Factory.create(this.messageRepositoryProvider, this.loadEventUseCaseProvider, RxModule_ProvideIoSchedulerFactory.create(), this.markMessageReadUseCaseRxProvider, this.messageActionsInteractorDelegateProvider, this.htmlBodyInteractorDelegateProvider, this.eventActionsInteractorDelegateProvider, this.featureToggleRepositoryProvider);
    this.eventDetailViewModelProvider = EventDetailViewModel_Factory.create(this.eventInteractorProvider, this.timelineUiMessageMappersProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create(), Logger_Factory.create(), this.implProvider, HtmlBodyViewModelDelegate_Impl_Factory.create(), EventActionsViewModelDelegate_Impl_Factory.create(), this.stringProvider);
    this.configureGroupNotificationsUseCaseProvider = ConfigureGroupNotificationsUseCase_Factory.create(this.provideGroupServiceProvider, this.groupRepositoryProvider, this.provideIDbHandlerProvider);
    this.configureAllGroupNotificationsUseCaseProvider = ConfigureAllGroupNotificationsUseCase_Factory.create(this.provideGroupServiceProvider);
    this.groupAllSelectedHolderProvider = DoubleCheck.provider(GroupAllSelectedHolder_Factory.create(RxModule_ProvideIoSchedulerFactory.create()));
    this.groupNotificationSettingsInteractorProvider = GroupNotificationSettingsInteractor_Factory.create(this.groupRepositoryProvider, this.getGroupsUseCaseRxProvider, this.searchGroupsUseCaseProvider, this.configureGroupNotificationsUseCaseProvider, this.configureAllGroupNotificationsUseCaseProvider, this.getGroupTypesUseCaseProvider, this.groupAllSelectedHolderProvider, RxModule_ProvideTimerSchedulerFactory.create(), RxModule_ProvideIoSchedulerFactory.create());
    this.notificationSettingMapperProvider = NotificationSettingMapper_Factory.create(this.provideApplicationContextProvider);
    this.groupNotificationSettingsViewModelProvider = GroupNotificationSettingsViewModel_Factory.create(this.groupNotificationSettingsInteractorProvider, this.notificationSettingMapperProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create());
    this.provideDeviceRepositoryProvider = RepositoryModule_ProvideDeviceRepositoryFactory.create(repositoryModuleParam, this.provideVallelixServiceProvider, this.provideSharedPreferencesProvider, this.deviceRepositoryRxProvider);
  }

  private void initialize4(final AppModule appModuleParam,
      final ClockModule clockModuleParam, final NetworkModule networkModuleParam,
      final NumberFormatterModule numberFormatterModuleParam,
      final ReactNativeModule reactNativeModuleParam,
      final RepositoryModule repositoryModuleParam, final PushModule pushModuleParam) {
    this.changePushNotificationSettingUseCaseProvider = ChangePushNotificationSettingUseCase_Factory.create(provideDeviceRepositoryProvider, deviceRepositoryRxProvider);
    this.changePrivacyLevelUseCaseProvider = ChangePrivacyLevelUseCase_Factory.create(provideDeviceRepositoryProvider, deviceRepositoryRxProvider);
    this.changeUserNotificationSettingUseCaseProvider = ChangeUserNotificationSettingUseCase_Factory.create(userSettingsRepositoryProvider, updateUserSettingsUseCaseProvider);
    this.loadPushNotificationSettingsUseCaseProvider = LoadPushNotificationSettingsUseCase_Factory.create(provideDeviceRepositoryProvider, deviceRepositoryRxProvider, settingsRepositoryProvider, loadUserSettingsUseCaseProvider);
    this.notificationSettingsInteractorProvider = NotificationSettingsInteractor_Factory.create(changePushNotificationSettingUseCaseProvider, changePrivacyLevelUseCaseProvider, changeUserNotificationSettingUseCaseProvider, loadPushNotificationSettingsUseCaseProvider, loadUserSettingsUseCaseProvider, settingsRepositoryProvider, getNetworkUseCaseProvider, GetDeviceIdUseCase_Factory.create(), getGroupTypesUseCaseProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(notificationSettingsInteractorProvider, notificationSettingMapperProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create());
    this.getEditHistoryUseCaseProvider = GetEditHistoryUseCase_Factory.create(provideMessageServiceProvider);
    this.editHistoryInteractorProvider = EditHistoryInteractor_Factory.create(getEditHistoryUseCaseProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.editHistoryUiMappersProvider = EditHistoryUiMappers_Factory.create(provideApplicationContextProvider, commonMappersProvider);
    this.editHistoryViewModelProvider = EditHistoryViewModel_Factory.create(editHistoryInteractorProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create(), editHistoryUiMappersProvider);
    this.eventReminderSettingsMapperProvider = EventReminderSettingsMapper_Factory.create(provideApplicationContextProvider);
    this.defaultEventRemindersRepositoryProvider = DoubleCheck.provider(DefaultEventRemindersRepository_Factory.create(RxModule_ProvideIoSchedulerFactory.create()));
    this.provideSettingsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideSettingsServiceFactory.create(networkModuleParam, provideRetrofitRxProvider));
    this.loadDefaultEventReminderSettingsUseCaseProvider = LoadDefaultEventReminderSettingsUseCase_Factory.create(defaultEventRemindersRepositoryProvider, provideSettingsServiceProvider);
    this.setEventRemindersUseCaseProvider = SetEventRemindersUseCase_Factory.create(provideMessageServiceProvider, provideIDbHandlerProvider);
    this.eventReminderSettingsInteractorProvider = EventReminderSettingsInteractor_Factory.create(messageRepositoryProvider, defaultEventRemindersRepositoryProvider, loadDefaultEventReminderSettingsUseCaseProvider, setEventRemindersUseCaseProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.eventReminderSettingsViewModelProvider = EventReminderSettingsViewModel_Factory.create(eventReminderSettingsMapperProvider, eventReminderSettingsInteractorProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create());
    this.setDefaultEventReminderUseCaseProvider = SetDefaultEventReminderUseCase_Factory.create(provideSettingsServiceProvider, defaultEventRemindersRepositoryProvider);
    this.defaultEventReminderSettingsInteractorProvider = DefaultEventReminderSettingsInteractor_Factory.create(loadDefaultEventReminderSettingsUseCaseProvider, defaultEventRemindersRepositoryProvider, setDefaultEventReminderUseCaseProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.defaultEventReminderSettingsViewModelProvider = DefaultEventReminderSettingsViewModel_Factory.create(eventReminderSettingsMapperProvider, defaultEventReminderSettingsInteractorProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create());
    this.provideAnnouncementServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAnnouncementServiceFactory.create(networkModuleParam, provideRetrofitRxProvider));
    this.markFeatureAnnouncementAsReadUseCaseProvider = MarkFeatureAnnouncementAsReadUseCase_Factory.create(provideAnnouncementServiceProvider);
    this.featureAnnouncementsInteractorProvider = FeatureAnnouncementsInteractor_Factory.create(featureAnnouncementRepositoryProvider, markFeatureAnnouncementAsReadUseCaseProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.featureAnnouncementsViewModelProvider = FeatureAnnouncementsViewModel_Factory.create(featureAnnouncementsInteractorProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create());
    this.getFeatureAnnouncementsUseCaseProvider = GetFeatureAnnouncementsUseCase_Factory.create(featureAnnouncementRepositoryProvider, provideAnnouncementServiceProvider);
    this.newFeaturesInteractorProvider = NewFeaturesInteractor_Factory.create(getFeatureAnnouncementsUseCaseProvider, featureAnnouncementRepositoryProvider, RxModule_ProvideIoSchedulerFactory.create(), RxModule_ProvideTimerSchedulerFactory.create());
    this.newFeaturesViewModelProvider = NewFeaturesViewModel_Factory.create(newFeaturesInteractorProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create());
    this.platformAnnouncementInteractorProvider = PlatformAnnouncementInteractor_Factory.create(RxModule_ProvideIoSchedulerFactory.create(), platformAnnouncementRepositoryProvider);
    this.platformAnnouncementViewModelProvider = PlatformAnnouncementViewModel_Factory.create(platformAnnouncementInteractorProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create());
    this.loadActivityControlStatementUseCaseProvider = LoadActivityControlStatementUseCase_Factory.create(provideActivityControlServiceProvider);
    this.acceptActivityControlStatementUseCaseProvider = AcceptActivityControlStatementUseCase_Factory.create(provideActivityControlServiceProvider, lockoutRepositoryProvider);
    this.lockoutInteractorProvider = LockoutInteractor_Factory.create(loadActivityControlStatementUseCaseProvider, acceptActivityControlStatementUseCaseProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.lockoutUiMapperProvider = LockoutUiMapper_Factory.create(provideApplicationContextProvider);
    this.lockoutViewModelProvider = LockoutViewModel_Factory.create(lockoutInteractorProvider, lockoutUiMapperProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create());
    this.moreMenuInteractorProvider = MoreMenuInteractor_Factory.create(userRepositoryProvider, networkRepositoryRxProvider, provideIDbHandlerProvider, membershipsServiceProvider, RxModule_ProvideIoSchedulerFactory.create());
    this.moreMenuViewModelProvider = MoreMenuViewModel_Factory.create(moreMenuInteractorProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create());
    this.globalSearchUiMapperProvider = GlobalSearchUiMapper_Factory.create(provideApplicationContextProvider, commonMappersProvider, stringProvider);
    this.provideSearchServiceProvider = DoubleCheck.provider(NetworkModule_ProvideSearchServiceFactory.create(networkModuleParam, provideRetrofitRxProvider));
    this.globalSearchRepositoryProvider = DoubleCheck.provider(GlobalSearchRepository_Factory.create(RxModule_ProvideIoSchedulerFactory.create()));
    this.globalSearchUseCaseProvider = DoubleCheck.provider(GlobalSearchUseCase_Factory.create(provideSearchServiceProvider, globalSearchRepositoryProvider));
    this.getFeedbackFormUrlUseCaseProvider = GetFeedbackFormUrlUseCase_Factory.create(networkRepositoryRxProvider, userRepositoryProvider, provideEnvironmentRepositoryProvider);
    this.globalSearchInteractorProvider = GlobalSearchInteractor_Factory.create(globalSearchUseCaseProvider, getFeedbackFormUrlUseCaseProvider, globalSearchRepositoryProvider, featureToggleRepositoryProvider, RxModule_ProvideIoSchedulerFactory.create(), RxModule_ProvideTimerSchedulerFactory.create());
    this.globalSearchViewModelProvider = GlobalSearchViewModel_Factory.create(globalSearchUiMapperProvider, globalSearchInteractorProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create());
    this.globalSearchAllResultsRepositoryProvider = DoubleCheck.provider(GlobalSearchAllResultsRepository_Factory.create(RxModule_ProvideIoSchedulerFactory.create()));
    this.globalSearchForAllResultsUseCaseProvider = GlobalSearchForAllResultsUseCase_Factory.create(provideSearchServiceProvider, globalSearchAllResultsRepositoryProvider, GlobalSearchQueryProvider_Factory.create(), RxModule_ProvideIoSchedulerFactory.create());
    this.globalSearchDrilldownInteractorProvider = GlobalSearchDrilldownInteractor_Factory.create(globalSearchForAllResultsUseCaseProvider, globalSearchAllResultsRepositoryProvider, RxModule_ProvideIoSchedulerFactory.create(), RxModule_ProvideTimerSchedulerFactory.create());
    this.globalSearchDrilldownViewModelProvider = GlobalSearchDrilldownViewModel_Factory.create(globalSearchUiMapperProvider, globalSearchDrilldownInteractorProvider, RxModule_ProvideUiSchedulerFactory.create(), RxModule_ComputationSchedulerFactory.create());
    // Maps each view model class to its provider for the view model factory
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(37).put(ComposeNewsViewModel.class, (Provider) composeNewsViewModelProvider).put(UserListViewModel.class, (Provider) userListViewModelProvider).put(DndViewModel.class, (Provider) dndViewModelProvider).put(ProfileSettingsViewModel.class, (Provider) profileSettingsViewModelProvider).put(ConversationViewModel.class, (Provider) conversationViewModelProvider).put(TermsOfUseViewModel.class, (Provider) termsOfUseViewModelProvider).put(FeaturedViewModel.class, (Provider) featuredViewModelProvider).put(ComposePollViewModel.class, (Provider) composePollViewModelProvider).put(PollDetailViewModel.class, (Provider) pollDetailViewModelProvider).put(TimelineViewModel.class, (Provider) timelineViewModelProvider).put(PrivacySettingsViewModel.class, (Provider) privacySettingsViewModelProvider).put(MessageOptionsViewModel.class, (Provider) messageOptionsViewModelProvider).put(ComposeMessageViewModel.class, (Provider) composeMessageViewModelProvider).put(GroupsListViewModel.class, (Provider) groupsListViewModelProvider).put(GroupOptionsViewModel.class, (Provider) groupOptionsViewModelProvider).put(ChatSettingsViewModel.class, (Provider) chatSettingsViewModelProvider).put(FilesListViewModel.class, (Provider) filesListViewModelProvider).put(MessageRecipientsListViewModel.class, (Provider) messageRecipientsListViewModelProvider).put(CommentsListViewModel.class, (Provider) commentsListViewModelProvider).put(SelectUsersViewModel.class, (Provider) selectUsersViewModelProvider).put(UpdateDetailViewModel.class, (Provider) updateDetailViewModelProvider).put(NewsDetailViewModel.class, (Provider) newsDetailViewModelProvider).put(EventDetailViewModel.class, (Provider) eventDetailViewModelProvider).put(GroupNotificationSettingsViewModel.class, (Provider) groupNotificationSettingsViewModelProvider).put(NotificationSettingsViewModel.class, (Provider) notificationSettingsViewModelProvider).put(EditHistoryViewModel.class, (Provider) editHistoryViewModelProvider).put(EventReminderSettingsViewModel.class, (Provider) eventReminderSettingsViewModelProvider).put(DefaultEventReminderSettingsViewModel.class, (Provider) defaultEventReminderSettingsViewModelProvider).put(FeatureAnnouncementsViewModel.class, (Provider) featureAnnouncementsViewModelProvider).put(NewFeaturesViewModel.class, (Provider) newFeaturesViewModelProvider).put(SearchViewModel.class, (Provider) SearchViewModel_Factory.create()).put(PlatformAnnouncementViewModel.class, (Provider) platformAnnouncementViewModelProvider).put(FragmentBridgeViewModel.class, (Provider) FragmentBridgeViewModel_Factory.create()).put(LockoutViewModel.class, (Provider) lockoutViewModelProvider).put(MoreMenuViewModel.class, (Provider) moreMenuViewModelProvider).put(GlobalSearchViewModel.class, (Provider) globalSearchViewModelProvider).put(GlobalSearchDrilldownViewModel.class, (Provider) globalSearchDrilldownViewModelProvider).build();
    this.vallelixViewModelFactoryProvider = DoubleCheck.provider(VallelixViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  @Override
  public OkHttpClientFactory getHttpClientFactory() {
    return provideOkHttpClientFactoryProvider.get();
  }

  @Override
  public NavigationService getNavigationService() {
    return new NavigationService(provideEmitterSocketProvider.get(), provideReactInstanceManagerProvider.get(), provideSharedStorageUtilsProvider.get(), getSubmitStatusUseCase(), getLogOutUseCase(), provideRecipientsHelperProvider.get(), AppModule_ProvideApplicationContextFactory.provideApplicationContext(appModule), lockoutRepositoryProvider.get(), new Logger());
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public SharedPreferences getPreferences() {
    return AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appModule);
  }

  @Override
  public SharedStorageUtils getSharedStorageUtils() {
    return provideSharedStorageUtilsProvider.get();
  }

  @Override
  public CheckIsInternalUrlUseCase getCheckIsInternalUriUseCase() {
    return checkIsInternalUrlUseCaseProvider.get();
  }

  @Override
  public PushRegistrar getPushRegistrar() {
    return PushModule_ProvidePushRegistrarFactory.providePushRegistrar(pushModule, getUpdateDeviceUseCase(), provideSharedStorageUtilsProvider.get(), AppModule_ProvideUAirshipFactory.provideUAirship(appModule));
  }

  @Override
  public Logger getLogger() {
    return new Logger();
  }

  @Override
  public DBUpdateTrigger getDBUpdateTrigger() {
    return dBUpdateTriggerProvider.get();
  }

  @Override
  public com.vallelix.storage.repository.group.GroupRepository groupRepository() {
    return RepositoryModule_ProvideGroupRepositoryFactory.provideGroupRepository(repositoryModule, provideVallelixServiceProvider.get(), provideIDbHandlerProvider.get());
  }

  @Override
  public IDBHandler dbHandler() {
    return provideIDbHandlerProvider.get();
  }

  @Override
  public void inject(VallelixAppApiBridge target) {
    injectVallelixAppApiBridge(target);
  }

  @Override
  public void inject(VallelixApplication target) {
    injectVallelixApplication(target);
  }

  @Override
  public void inject(ReactVallelixApi target) {
    injectReactVallelixApi(target);
  }

  @Override
  public void inject(ReactBadgeService target) {
    injectReactBadgeService(target);
  }

  @Override
  public void inject(ReactVallelixContext target) {
    injectReactVallelixContext(target);
  }

  @Override
  public void inject(ReactEmitterSocket target) {
    injectReactEmitterSocket(target);
  }

  @Override
  public void inject(ReactNotificationBus target) {
    injectReactNotificationBus(target);
  }

  @Override
  public void inject(ReactBroadcastManager target) {
    injectReactBroadcastManager(target);
  }

  @Override
  public void inject(ReactActivityManager target) {
    injectReactActivityManager(target);
  }

  private VallelixAppApiBridge injectVallelixAppApiBridge(VallelixAppApiBridge instance) {
    VallelixAppApiBridge_MembersInjector.injectDbHandler(instance, provideIDbHandlerProvider.get());
    VallelixAppApiBridge_MembersInjector.injectHttpClient(instance, provideOkHttpClientProvider.get());
    VallelixAppApiBridge_MembersInjector.injectEnvironment(instance, provideEnvironmentProvider.get());
    VallelixAppApiBridge_MembersInjector.injectSharedStorageUtils(instance, provideSharedStorageUtilsProvider.get());
    return instance;
  }

  private VallelixApplication injectVallelixApplication(VallelixApplication instance) {
    VallelixApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    VallelixApplication_MembersInjector.injectEnvironment(instance, provideEnvironmentProvider.get());
    VallelixApplication_MembersInjector.injectLocalFeatureToggleRepository(instance, localFeatureToggleRepositoryProvider.get());
    VallelixApplication_MembersInjector.injectSubmitStatusUseCase(instance, getSubmitStatusUseCase());
    VallelixApplication_MembersInjector.injectEmitterSocket(instance, provideEmitterSocketProvider.get());
    VallelixApplication_MembersInjector.injectPlatformAnnouncementService(instance, platformAnnouncementServiceProvider.get());
    VallelixApplication_MembersInjector.injectNetworkAppearedCallback(instance, getNetworkAppearedCallback());
    VallelixApplication_MembersInjector.injectAnalyticsWrapper(instance, getAnalyticsWrapper());
    VallelixApplication_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    VallelixApplication_MembersInjector.injectNetworkRepositoryRx(instance, networkRepositoryRxProvider.get());
    VallelixApplication_MembersInjector.injectIoScheduler(instance, RxModule_ProvideIoSchedulerFactory.provideIoScheduler());
    VallelixApplication_MembersInjector.injectCheckAnalyticsToInitilizeUseCase(instance, checkAnalyticsToInitilizeUseCaseProvider.get());
    VallelixApplication_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    VallelixApplication_MembersInjector.injectLockoutRepository(instance, lockoutRepositoryProvider.get());
    VallelixApplication_MembersInjector.injectGetActivityControlUseCase(instance, getGetActivityControlUseCase());
    VallelixApplication_MembersInjector.injectFeatureToggleRepository(instance, featureToggleRepositoryProvider.get());
    VallelixApplication_MembersInjector.injectCheckIsUserLockedOutUseCase(instance, checkIsUserLockedOutUseCaseProvider.get());
    VallelixApplication_MembersInjector.injectGlobalRxErrorHandler(instance, new GlobalRxErrorHandler());
    return instance;
  }

  private ReactVallelixApi injectReactVallelixApi(ReactVallelixApi instance) {
    ReactVallelixApi_MembersInjector.injectHttpClient(instance, provideOkHttpClientProvider.get());
    ReactVallelixApi_MembersInjector.injectSharedStorageUtils(instance, provideSharedStorageUtilsProvider.get());
    return instance;
  }

  private ReactBadgeService injectReactBadgeService(ReactBadgeService instance) {
    ReactBadgeService_MembersInjector.injectBadgeService(instance, badgeServiceProvider.get());
    return instance;
  }

  private ReactVallelixContext injectReactVallelixContext(ReactVallelixContext instance) {
    ReactVallelixContext_MembersInjector.injectDbHandler(instance, provideIDbHandlerProvider.get());
    ReactVallelixContext_MembersInjector.injectPreferences(instance, AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appModule));
    ReactVallelixContext_MembersInjector.injectSharedStorageUtils(instance, provideSharedStorageUtilsProvider.get());
    ReactVallelixContext_MembersInjector.injectUAirship(instance, AppModule_ProvideUAirshipFactory.provideUAirship(appModule));
    ReactVallelixContext_MembersInjector.injectEnvironment(instance, provideEnvironmentProvider.get());
    return instance;
  }

  private ReactEmitterSocket injectReactEmitterSocket(ReactEmitterSocket instance) {
    ReactEmitterSocket_MembersInjector.injectEmitterSocket(instance, provideEmitterSocketProvider.get());
    return instance;
  }

  private ReactNotificationBus injectReactNotificationBus(ReactNotificationBus instance) {
    ReactNotificationBus_MembersInjector.injectNotificationBus(instance, notificationBusProvider.get());
    return instance;
  }

  private ReactBroadcastManager injectReactBroadcastManager(ReactBroadcastManager instance) {
    ReactBroadcastManager_MembersInjector.injectSharedStorageUtils(instance, provideSharedStorageUtilsProvider.get());
    return instance;
  }

  private ReactActivityManager injectReactActivityManager(ReactActivityManager instance) {
    ReactActivityManager_MembersInjector.injectSharedStorageUtils(instance, provideSharedStorageUtilsProvider.get());
    ReactActivityManager_MembersInjector.injectNavigationService(instance, getNavigationService());
    return instance;
  }

  private final class MoreMenuFragmentSubcomponentFactory implements FragmentModule_ContributeMoreMenuFragment.MoreMenuFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeMoreMenuFragment.MoreMenuFragmentSubcomponent create(
        MoreMenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MoreMenuFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MoreMenuFragmentSubcomponentImpl implements FragmentModule_ContributeMoreMenuFragment.MoreMenuFragmentSubcomponent {
    private MoreMenuFragmentSubcomponentImpl(MoreMenuFragment fragment) {

    }

    @Override
    public void inject(MoreMenuFragment fragment) {
      injectMoreMenuFragment(fragment);
    }

    private MoreMenuFragment injectMoreMenuFragment(MoreMenuFragment instance) {
      MoreMenuFragment_MembersInjector.injectSharedStorageUtils(instance, provideSharedStorageUtilsProvider.get());
      MoreMenuFragment_MembersInjector.injectViewModelProviderFactory(instance, vallelixViewModelFactoryProvider.get());
      MoreMenuFragment_MembersInjector.injectDbHandler(instance, provideIDbHandlerProvider.get());
      MoreMenuFragment_MembersInjector.injectNavigationService(instance, getNavigationService());
      MoreMenuFragment_MembersInjector.injectSubmitStatusUseCase(instance, getSubmitStatusUseCase());
      MoreMenuFragment_MembersInjector.injectAnalyticsWrapper(instance, getAnalyticsWrapper());
      return instance;
    }
  }

  private final class NewFeaturesFragmentSubcomponentImpl implements FragmentModule_ContributeNewFeaturesFragment.NewFeaturesFragmentSubcomponent {
    private NewFeaturesFragmentSubcomponentImpl(NewFeaturesFragment fragment) {

    }

    @Override
    public void inject(NewFeaturesFragment fragment) {
      injectNewFeaturesFragment(fragment);
    }

    private NewFeaturesFragment injectNewFeaturesFragment(NewFeaturesFragment instance) {
      NewFeaturesFragment_MembersInjector.injectViewModelsFactory(instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class GlobalSearchResultsFragmentSubcomponentFactory implements FragmentModule_ContributeGlobalSearchResultsFragment.GlobalSearchResultsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeGlobalSearchResultsFragment.GlobalSearchResultsFragmentSubcomponent create(
        GlobalSearchResultsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalSearchResultsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GlobalSearchResultsFragmentSubcomponentImpl implements FragmentModule_ContributeGlobalSearchResultsFragment.GlobalSearchResultsFragmentSubcomponent {
    private GlobalSearchResultsFragmentSubcomponentImpl(GlobalSearchResultsFragment fragment) {

    }

    @Override
    public void inject(GlobalSearchResultsFragment fragment) {
      injectGlobalSearchResultsFragment(fragment);
    }

    private GlobalSearchResultsFragment injectGlobalSearchResultsFragment(
        GlobalSearchResultsFragment instance) {
      GlobalSearchResultsFragment_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class GlobalSearchDrilldownFragmentSubcomponentFactory implements FragmentModule_ContributeGlobalSearchDrillDownFragment.GlobalSearchDrilldownFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeGlobalSearchDrillDownFragment.GlobalSearchDrilldownFragmentSubcomponent create(
        GlobalSearchDrilldownFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GlobalSearchDrilldownFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GlobalSearchDrilldownFragmentSubcomponentImpl implements FragmentModule_ContributeGlobalSearchDrillDownFragment.GlobalSearchDrilldownFragmentSubcomponent {
    private GlobalSearchDrilldownFragmentSubcomponentImpl(GlobalSearchDrilldownFragment fragment) {

    }

    @Override
    public void inject(GlobalSearchDrilldownFragment fragment) {
      injectGlobalSearchDrilldownFragment(fragment);
    }

    private GlobalSearchDrilldownFragment injectGlobalSearchDrilldownFragment(
        GlobalSearchDrilldownFragment instance) {
      GlobalSearchDrilldownFragment_MembersInjector.injectSharedStorageUtils(instance, provideSharedStorageUtilsProvider.get());
      GlobalSearchDrilldownFragment_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LocaleChangeReceiverSubcomponentFactory implements BroadcastReceiverModule_ContributeLocaleChangeReceiver.LocaleChangeReceiverSubcomponent.Factory {
    @Override
    public BroadcastReceiverModule_ContributeLocaleChangeReceiver.LocaleChangeReceiverSubcomponent create(
        LocaleChangeReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new LocaleChangeReceiverSubcomponentImpl(receiver);
    }
  }

  private final class LocaleChangeReceiverSubcomponentImpl implements BroadcastReceiverModule_ContributeLocaleChangeReceiver.LocaleChangeReceiverSubcomponent {
    private LocaleChangeReceiverSubcomponentImpl(LocaleChangeReceiver receiver) {

    }

    @Override
    public void inject(LocaleChangeReceiver receiver) {
      injectLocaleChangeReceiver(receiver);
    }

    private LocaleChangeReceiver injectLocaleChangeReceiver(LocaleChangeReceiver instance) {
      LocaleChangeReceiver_MembersInjector.injectTimezoneUseCase(instance, getTimezoneUseCase());
      LocaleChangeReceiver_MembersInjector.injectSharedStorageUtils(instance, provideSharedStorageUtilsProvider.get());
      return instance;
    }
  }

    private final class NewFeaturesFragmentSubcomponentFactory
            implements FragmentModule_ContributeNewFeaturesFragment.NewFeaturesFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeNewFeaturesFragment.NewFeaturesFragmentSubcomponent create(NewFeaturesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NewFeaturesFragmentSubcomponentImpl(fragment);
        }
    }

    private final class DefaultEventReminderSettingsFragmentSubcomponentImpl
            implements FragmentModule_ContributeDefaultEventReminderSettingsFragment.DefaultEventReminderSettingsFragmentSubcomponent {
        private DefaultEventReminderSettingsFragmentSubcomponentImpl(DefaultEventReminderSettingsFragment fragment) {

        }

        private DefaultEventReminderSettingsFragment injectDefaultEventReminderSettingsFragment(DefaultEventReminderSettingsFragment instance) {
            DefaultEventReminderSettingsFragment_MembersInjector.injectViewModelsFactory(instance, vallelixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(DefaultEventReminderSettingsFragment fragment) {
            injectDefaultEventReminderSettingsFragment(fragment);
        }
    }

    private final class DefaultEventReminderSettingsFragmentSubcomponentFactory
            implements FragmentModule_ContributeDefaultEventReminderSettingsFragment.DefaultEventReminderSettingsFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeDefaultEventReminderSettingsFragment.DefaultEventReminderSettingsFragmentSubcomponent create(DefaultEventReminderSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DefaultEventReminderSettingsFragmentSubcomponentImpl(fragment);
        }
    }

    private final class EventReminderSettingsDialogFragmentSubcomponentImpl
            implements FragmentModule_ContributeEventReminderDialogFragment.EventReminderSettingsDialogFragmentSubcomponent {
        private EventReminderSettingsDialogFragmentSubcomponentImpl(EventReminderSettingsDialogFragment fragment) {

        }

        private EventReminderSettingsDialogFragment injectEventReminderSettingsDialogFragment(EventReminderSettingsDialogFragment instance) {
            EventReminderSettingsDialogFragment_MembersInjector.injectViewModelsFactory(instance, vallelixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(EventReminderSettingsDialogFragment fragment) {
            injectEventReminderSettingsDialogFragment(fragment);
        }
    }

    private final class EventReminderSettingsDialogFragmentSubcomponentFactory
            implements FragmentModule_ContributeEventReminderDialogFragment.EventReminderSettingsDialogFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeEventReminderDialogFragment.EventReminderSettingsDialogFragmentSubcomponent create(EventReminderSettingsDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EventReminderSettingsDialogFragmentSubcomponentImpl(fragment);
        }
    }

    private final class NotificationSettingsFragmentSubcomponentImpl
            implements FragmentModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
        private NotificationSettingsFragmentSubcomponentImpl(NotificationSettingsFragment fragment) {

        }

        private NotificationSettingsFragment injectNotificationSettingsFragment(NotificationSettingsFragment instance) {
            NotificationSettingsFragment_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(NotificationSettingsFragment fragment) {
            injectNotificationSettingsFragment(fragment);
        }
    }

    private final class NotificationSettingsFragmentSubcomponentFactory
            implements FragmentModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(NotificationSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NotificationSettingsFragmentSubcomponentImpl(fragment);
        }
    }

    private final class GroupNotificationSettingsFragmentSubcomponentImpl
            implements FragmentModule_ContributeGroupNotificationSettingsFragment.GroupNotificationSettingsFragmentSubcomponent {
        private GroupNotificationSettingsFragmentSubcomponentImpl(GroupNotificationSettingsFragment fragment) {

        }

        private GroupNotificationSettingsFragment injectGroupNotificationSettingsFragment(GroupNotificationSettingsFragment instance) {
            GroupNotificationSettingsFragment_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(GroupNotificationSettingsFragment fragment) {
            injectGroupNotificationSettingsFragment(fragment);
        }
    }

    private final class GroupNotificationSettingsFragmentSubcomponentFactory
            implements FragmentModule_ContributeGroupNotificationSettingsFragment.GroupNotificationSettingsFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeGroupNotificationSettingsFragment.GroupNotificationSettingsFragmentSubcomponent create(GroupNotificationSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GroupNotificationSettingsFragmentSubcomponentImpl(fragment);
        }
    }

    private final class GroupOptionsFragmentSubcomponentImpl
            implements FragmentModule_ContributeGroupOptionsFragment.GroupOptionsFragmentSubcomponent {
        private GroupOptionsFragmentSubcomponentImpl(GroupOptionsFragment fragment) {

        }

        private GroupOptionsFragment injectGroupOptionsFragment(GroupOptionsFragment instance) {
            GroupOptionsFragment_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(GroupOptionsFragment fragment) {
            injectGroupOptionsFragment(fragment);
        }
    }

    private final class GroupOptionsFragmentSubcomponentFactory
            implements FragmentModule_ContributeGroupOptionsFragment.GroupOptionsFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeGroupOptionsFragment.GroupOptionsFragmentSubcomponent create(GroupOptionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GroupOptionsFragmentSubcomponentImpl(fragment);
        }
    }

    private final class DebugFragmentSubcomponentImpl
            implements FragmentModule_Contributeabstract.DebugFragmentSubcomponent {
        private DebugFragmentSubcomponentImpl(DebugFragment fragment) {

        }

        private DebugFragment injectDebugFragment(DebugFragment instance) {
            DebugFragment_MembersInjector.injectRepositoryLocal(instance, localFeatureToggleRepositoryProvider.get());
            DebugFragment_MembersInjector.injectFeatureToggleRepository(instance, featureToggleRepositoryProvider.get());
            DebugFragment_MembersInjector.injectDbHandler(instance, provideIDbHandlerProvider.get());
            return instance;
        }

        @Override
        public void inject(DebugFragment fragment) {
            injectDebugFragment(fragment);
        }
    }

    private final class DebugFragmentSubcomponentFactory
            implements FragmentModule_Contributeabstract.DebugFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_Contributeabstract.DebugFragmentSubcomponent create(DebugFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DebugFragmentSubcomponentImpl(fragment);
        }
    }

    private final class ComposeCommentFragmentSubcomponentImpl
            implements FragmentModule_ContributeComposeCommentFragment.ComposeCommentFragmentSubcomponent {
        private ComposeCommentFragmentSubcomponentImpl(ComposeCommentFragment fragment) {

        }

        private ComposeCommentFragment injectComposeCommentFragment(ComposeCommentFragment instance) {
            ComposeCommentFragment_MembersInjector.injectViewModelProviderFactory(instance, vallelixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ComposeCommentFragment fragment) {
            injectComposeCommentFragment(fragment);
        }
    }

    private final class ComposeCommentFragmentSubcomponentFactory
            implements FragmentModule_ContributeComposeCommentFragment.ComposeCommentFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeComposeCommentFragment.ComposeCommentFragmentSubcomponent create(ComposeCommentFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ComposeCommentFragmentSubcomponentImpl(fragment);
        }
    }

    private final class MessageOptionsFragmentSubcomponentImpl
            implements FragmentModule_ContributeMessageOptionsFragment.MessageOptionsFragmentSubcomponent {
        private MessageOptionsFragmentSubcomponentImpl(MessageOptionsFragment fragment) {

        }

        private MessageOptionsFragment injectMessageOptionsFragment(MessageOptionsFragment instance) {
            MessageOptionsFragment_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(MessageOptionsFragment fragment) {
            injectMessageOptionsFragment(fragment);
        }
    }

    private final class MessageOptionsFragmentSubcomponentFactory
            implements FragmentModule_ContributeMessageOptionsFragment.MessageOptionsFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeMessageOptionsFragment.MessageOptionsFragmentSubcomponent create(MessageOptionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MessageOptionsFragmentSubcomponentImpl(fragment);
        }
    }

    private final class CommentsListFragmentSubcomponentImpl
            implements FragmentModule_ContributeCommentsListFragment.CommentsListFragmentSubcomponent {
        private CommentsListFragmentSubcomponentImpl(CommentsListFragment fragment) {

        }

        private CommentsListFragment injectCommentsListFragment(CommentsListFragment instance) {
            CommentsListFragment_MembersInjector.injectStringProvider(instance, getStringProvider());
            CommentsListFragment_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(CommentsListFragment fragment) {
            injectCommentsListFragment(fragment);
        }
    }

    private final class CommentsListFragmentSubcomponentFactory
            implements FragmentModule_ContributeCommentsListFragment.CommentsListFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeCommentsListFragment.CommentsListFragmentSubcomponent create(CommentsListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CommentsListFragmentSubcomponentImpl(fragment);
        }
    }

    private final class FilesListFragmentSubcomponentImpl
            implements FragmentModule_ContributeFilesListFragment.FilesListFragmentSubcomponent {
        private FilesListFragmentSubcomponentImpl(FilesListFragment fragment) {

        }

        private FilesListFragment injectFilesListFragment(FilesListFragment instance) {
            FilesListFragment_MembersInjector.injectViewModelsFactory(instance, vallelixViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(FilesListFragment fragment) {
            injectFilesListFragment(fragment);
        }
    }

    private final class FilesListFragmentSubcomponentFactory
            implements FragmentModule_ContributeFilesListFragment.FilesListFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeFilesListFragment.FilesListFragmentSubcomponent create(FilesListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FilesListFragmentSubcomponentImpl(fragment);
        }
    }

    private final class SettingsAboutFragmentSubcomponentImpl
            implements FragmentModule_ContributeSettingsAboutFragmentInjector.SettingsAboutFragmentSubcomponent {
        private SettingsAboutFragmentSubcomponentImpl(SettingsAboutFragment fragment) {

        }

        private SettingsAboutFragment injectSettingsAboutFragment(SettingsAboutFragment instance) {
            SettingsAboutFragment_MembersInjector.injectEnvironment(instance, provideEnvironmentProvider.get());
            SettingsAboutFragment_MembersInjector.injectLocalFeatureToggleRepository(instance, localFeatureToggleRepositoryProvider.get());
            SettingsAboutFragment_MembersInjector.injectFeatureToggleRepository(instance, featureToggleRepositoryProvider.get());
            SettingsAboutFragment_MembersInjector.injectGetNetworkRepository(instance, networkRepositoryRxProvider.get());
            return instance;
        }

        @Override
        public void inject(SettingsAboutFragment fragment) {
            injectSettingsAboutFragment(fragment);
        }
    }

    private final class SettingsAboutFragmentSubcomponentFactory
            implements FragmentModule_ContributeSettingsAboutFragmentInjector.SettingsAboutFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeSettingsAboutFragmentInjector.SettingsAboutFragmentSubcomponent create(SettingsAboutFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SettingsAboutFragmentSubcomponentImpl(fragment);
        }
    }

    private final class SettingsFragmentSubcomponentImpl
            implements FragmentModule_ContributeSettingsFragmentInjector.SettingsFragmentSubcomponent {
        private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {

        }

        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            SettingsFragment_MembersInjector.injectSharedStorageUtils(instance, provideSharedStorageUtilsProvider.get());
            SettingsFragment_MembersInjector.injectGetNetworkUseCase(instance, getGetNetworkUseCase());
            SettingsFragment_MembersInjector.injectFeatureToggleRepository(instance, featureToggleRepositoryProvider.get());
            return instance;
        }

        @Override
        public void inject(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }
    }

    private final class SettingsFragmentSubcomponentFactory
            implements FragmentModule_ContributeSettingsFragmentInjector.SettingsFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeSettingsFragmentInjector.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SettingsFragmentSubcomponentImpl(fragment);
        }
    }

    private final class TosDialogFragmentSubcomponentImpl
            implements FragmentModule_ContributeTosDialogFragmentInjector.TosDialogFragmentSubcomponent {
        private TosDialogFragmentSubcomponentImpl(TosDialogFragment fragment) {

        }

        private TosDialogFragment injectTosDialogFragment(TosDialogFragment instance) {
            TosDialogFragment_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
            TosDialogFragment_MembersInjector.injectNavigationService(instance, getNavigationService());
            TosDialogFragment_MembersInjector.injectSharedStorageUtils(instance, provideSharedStorageUtilsProvider.get());
            return instance;
        }

        @Override
        public void inject(TosDialogFragment fragment) {
            injectTosDialogFragment(fragment);
        }
    }

    private final class TosDialogFragmentSubcomponentFactory
            implements FragmentModule_ContributeTosDialogFragmentInjector.TosDialogFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ContributeTosDialogFragmentInjector.TosDialogFragmentSubcomponent create(TosDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TosDialogFragmentSubcomponentImpl(fragment);
        }
    }

  private final class DndSettingsFragmentSubcomponentImpl
      implements FragmentModule_ContributeDndSettingsFragmentInjector.DndSettingsFragmentSubcomponent {

    private DndSettingsFragmentSubcomponentImpl(DndSettingsFragment fragment){}
    
    @Override
    public void inject(DndSettingsFragment fragment) {
          injectDndSettingsFragment(fragment);
    }
    
    private DndSettingsFragment injectDndSettingsFragment(
      DndSettingsFragment instance) {
      DndSettingsFragment_MembersInjector.injectViewModelFactory(
          instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FeaturedFragmentSubcomponentImpl
      implements FragmentModule_ContributeFeaturedFragmentInjector.FeaturedFragmentSubcomponent {

    private FeaturedFragmentSubcomponentImpl(FeaturedFragment fragment){}
    
    @Override
    public void inject(FeaturedFragment fragment) {
          injectFeaturedFragment(fragment);
    }
    
    private FeaturedFragment injectFeaturedFragment(FeaturedFragment instance) {
      FeaturedFragment_MembersInjector.injectViewModelsFactory(
          instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class UserListFragmentSubcomponentImpl
      implements FragmentModule_ContributeUserListFragmentInjector.UserListFragmentSubcomponent {

    private UserListFragmentSubcomponentImpl(UserListFragment fragment){}
    
    @Override
    public void inject(UserListFragment fragment) {
          injectUserListFragment(fragment);
    }
    
    private UserListFragment injectUserListFragment(UserListFragment instance) {
      UserListFragment_MembersInjector.injectViewModelFactory(
          instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class TimelineFragmentSubcomponentImpl
      implements FragmentModule_ContributeTimelineFragmentNewInjector.TimelineFragmentSubcomponent {

    private TimelineFragmentSubcomponentImpl(TimelineFragment fragment){}
    
    @Override
    public void inject(TimelineFragment fragment) {
          injectTimelineFragment(fragment);
    }
    
    private TimelineFragment injectTimelineFragment(TimelineFragment instance) {
      TimelineFragment_MembersInjector.injectViewModelsFactory(
          instance, vallelixViewModelFactoryProvider.get());
      TimelineFragment_MembersInjector.injectStringProvider(
          instance, getStringProvider());
      TimelineFragment_MembersInjector.injectAnalytics(
          instance, getAnalyticsWrapper());
      TimelineFragment_MembersInjector.injectSharedStorageUtils(
          instance, provideSharedStorageUtilsProvider.get());
      return instance;
    }
  }

  private final class TabbedUserListFragmentSubcomponentImpl
      implements FragmentModule_ContributeTabbedUserListFragmentInjector.TabbedUserListFragmentSubcomponent {

    private TabbedUserListFragmentSubcomponentImpl(TabbedUserListFragment fragment){}
    
    private GetMyGroupsUseCase getGetMyGroupsUseCase() {
      return new GetMyGroupsUseCase(provideIDbHandlerProvider.get());
    }
    
    private UserListContainerPresenter getUserListContainerPresenter() {
      return new UserListContainerPresenter(getGetNetworkUseCase(), getGetMyGroupsUseCase(), getGetGroupTypesUseCase(), getStringProvider(), NumberFormatterModule_ProvidesNumberFormatFactory.providesNumberFormat(numberFormatterModule), new Logger());
    }
    
    @Override
    public void inject(TabbedUserListFragment fragment) {
          injectTabbedUserListFragment(fragment);
    }
    
    private TabbedUserListFragment injectTabbedUserListFragment(TabbedUserListFragment instance) {
      TabbedUserListFragment_MembersInjector.injectPresenter(
          instance, getUserListContainerPresenter());
      return instance;
    }
  }

  private final class TabbedGroupListFragmentSubcomponentImpl
      implements FragmentModule_ContributeTabbedGroupListFragmentInjector.TabbedGroupListFragmentSubcomponent {

    private TabbedGroupListFragmentSubcomponentImpl(TabbedGroupListFragment fragment){}
    
    @Override
    public void inject(TabbedGroupListFragment fragment) {
          injectTabbedGroupListFragment(fragment);
    }
    
    private TabbedGroupListFragment injectTabbedGroupListFragment(
      TabbedGroupListFragment instance) {
      TabbedGroupListFragment_MembersInjector.injectStringProvider(
          instance, getStringProvider());
      TabbedGroupListFragment_MembersInjector.injectDbHandler(
          instance, provideIDbHandlerProvider.get());
      return instance;
    }
  }

  private final class SettingsLegalFragmentSubcomponentImpl
      implements FragmentModule_ContributeSettingsLegalFragment.SettingsLegalFragmentSubcomponent {

    private SettingsLegalFragmentSubcomponentImpl(SettingsLegalFragment fragment){}
    
    @Override
    public void inject(SettingsLegalFragment fragment) {
          injectSettingsLegalFragment(fragment);
    }
    
    private SettingsLegalFragment injectSettingsLegalFragment(SettingsLegalFragment instance) {
      SettingsLegalFragment_MembersInjector.injectGetNetworkUseCase(
          instance, getGetNetworkUseCase());
      SettingsLegalFragment_MembersInjector.injectSharedStorageUtils(
          instance, provideSharedStorageUtilsProvider.get());
      return instance;
    }
  }

  private final class ReactNativeFragmentSubcomponentImpl
      implements FragmentModule_ContributeReactNativeFragmentInjector.ReactNativeFragmentSubcomponent {

    private ReactNativeFragmentSubcomponentImpl(ReactNativeFragment fragment){}
    
    @Override
    public void inject(ReactNativeFragment fragment) {
          injectReactNativeFragment(fragment);
    }
    
    private ReactNativeFragment injectReactNativeFragment(ReactNativeFragment instance) {
      ReactNativeFragment_MembersInjector.injectReactInstanceManager(
          instance, provideReactInstanceManagerProvider.get());
      ReactNativeFragment_MembersInjector.injectViewModelsFactory(
          instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ProfileInfoFragmentSubcomponentImpl
      implements FragmentModule_ContributeProfileInfoFragmentInjector.ProfileInfoFragmentSubcomponent {

    private ProfileInfoFragmentSubcomponentImpl(ProfileInfoFragment fragment){}
    
    @Override
    public void inject(ProfileInfoFragment fragment) {
          injectProfileInfoFragment(fragment);
    }
    
    private ProfileInfoFragment injectProfileInfoFragment(ProfileInfoFragment instance) {
      ProfileSettingsFragment_MembersInjector.injectViewModelFactory(
          instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ProfileContactInfoFragmentSubcomponentImpl
      implements FragmentModule_ContributeProfileContactInfoFragmentInjector.ProfileContactInfoFragmentSubcomponent {

    private ProfileContactInfoFragmentSubcomponentImpl(ProfileContactInfoFragment fragment){}
    
    @Override
    public void inject(ProfileContactInfoFragment fragment) {
          injectProfileContactInfoFragment(fragment);
    }
    
    private ProfileContactInfoFragment injectProfileContactInfoFragment(
      ProfileContactInfoFragment instance) {
      ProfileSettingsFragment_MembersInjector.injectViewModelFactory(
          instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PrivacyStatementDialogFragmentSubcomponentImpl
      implements FragmentModule_ContributePrivacyStatementDialogFragmentInjector.PrivacyStatementDialogFragmentSubcomponent {

    private PrivacyStatementDialogFragmentSubcomponentImpl(PrivacyStatementDialogFragment fragment){}
    
    private AcceptPrivacyStatementUseCase getAcceptPrivacyStatementUseCase() {
      return new AcceptPrivacyStatementUseCase(getNetworkRepository(),
        provideIDbHandlerProvider.get(),
        provideSharedStorageUtilsProvider.get());
    }
    
    @Override
    public void inject(PrivacyStatementDialogFragment fragment) {
          injectPrivacyStatementDialogFragment(fragment);
    }
    
    private PrivacyStatementDialogFragment injectPrivacyStatementDialogFragment(
      PrivacyStatementDialogFragment instance) {
      PrivacyStatementDialogFragment_MembersInjector.injectAcceptPrivacyStatementUseCase(
          instance, getAcceptPrivacyStatementUseCase());
      PrivacyStatementDialogFragment_MembersInjector.injectSharedStorageUtils(
          instance, provideSharedStorageUtilsProvider.get());
      return instance;
    }
  }

  private final class NewsListFragmentSubcomponentImpl
      implements FragmentModule_ContributeNewsListFragmentInjector.NewsListFragmentSubcomponent {

    private NewsListFragmentSubcomponentImpl(NewsListFragment fragment){}
    
    private GetNewsListUseCase getGetNewsListUseCase() {
      return new GetNewsListUseCase(getMessageRepository());
    }
    
    private NewsListMapper getNewsListMapper() {
      return new NewsListMapper(AppModule_ProvideApplicationContextFactory.provideApplicationContext(appModule));
    }
    
    private NewsListPresenter getNewsListPresenter() {
      return new NewsListPresenter(getGetNewsListUseCase(), getGetNewsDetailUseCase(), getGetNetworkUseCase(), getInitRecipientGroupsUseCase(), new Logger(), featureToggleRepositoryProvider.get(), getNewsListMapper(), RxModule_ProvideIoSchedulerFactory.provideIoScheduler(), RxModule_ProvideUiSchedulerFactory.provideUiScheduler());
    }
    
    @Override
    public void inject(NewsListFragment fragment) {
          injectNewsListFragment(fragment);
    }
    
    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      NewsListFragment_MembersInjector.injectPresenter(
          instance, getNewsListPresenter());
      NewsListFragment_MembersInjector.injectMembershipsService(
          instance, membershipsServiceProvider.get());
      NewsListFragment_MembersInjector.injectFeatureToggleRepository(
          instance, featureToggleRepositoryProvider.get());
      NewsListFragment_MembersInjector.injectSharedStorageUtils(
          instance, provideSharedStorageUtilsProvider.get());
      NewsListFragment_MembersInjector.injectViewModelsFactory(
          instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DndSettingsFragmentSubcomponentFactory
      implements FragmentModule_ContributeDndSettingsFragmentInjector.DndSettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeDndSettingsFragmentInjector.DndSettingsFragmentSubcomponent create(DndSettingsFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new DndSettingsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FeaturedFragmentSubcomponentFactory
      implements FragmentModule_ContributeFeaturedFragmentInjector.FeaturedFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeFeaturedFragmentInjector.FeaturedFragmentSubcomponent create(FeaturedFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new FeaturedFragmentSubcomponentImpl(fragment);
    }
  }

  private final class UserListFragmentSubcomponentFactory
      implements FragmentModule_ContributeUserListFragmentInjector.UserListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeUserListFragmentInjector.UserListFragmentSubcomponent create(UserListFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new UserListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TimelineFragmentSubcomponentFactory
      implements FragmentModule_ContributeTimelineFragmentNewInjector.TimelineFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeTimelineFragmentNewInjector.TimelineFragmentSubcomponent create(TimelineFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new TimelineFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TabbedUserListFragmentSubcomponentFactory
      implements FragmentModule_ContributeTabbedUserListFragmentInjector.TabbedUserListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeTabbedUserListFragmentInjector.TabbedUserListFragmentSubcomponent create(TabbedUserListFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new TabbedUserListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TabbedGroupListFragmentSubcomponentFactory
      implements FragmentModule_ContributeTabbedGroupListFragmentInjector.TabbedGroupListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeTabbedGroupListFragmentInjector.TabbedGroupListFragmentSubcomponent create(TabbedGroupListFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new TabbedGroupListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SettingsLegalFragmentSubcomponentFactory
      implements FragmentModule_ContributeSettingsLegalFragment.SettingsLegalFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeSettingsLegalFragment.SettingsLegalFragmentSubcomponent create(SettingsLegalFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new SettingsLegalFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReactNativeFragmentSubcomponentFactory
      implements FragmentModule_ContributeReactNativeFragmentInjector.ReactNativeFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeReactNativeFragmentInjector.ReactNativeFragmentSubcomponent create(ReactNativeFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new ReactNativeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ProfileInfoFragmentSubcomponentFactory
      implements FragmentModule_ContributeProfileInfoFragmentInjector.ProfileInfoFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeProfileInfoFragmentInjector.ProfileInfoFragmentSubcomponent create(ProfileInfoFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new ProfileInfoFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ProfileContactInfoFragmentSubcomponentFactory
      implements FragmentModule_ContributeProfileContactInfoFragmentInjector.ProfileContactInfoFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeProfileContactInfoFragmentInjector.ProfileContactInfoFragmentSubcomponent create(ProfileContactInfoFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new ProfileContactInfoFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PrivacyStatementDialogFragmentSubcomponentFactory
      implements FragmentModule_ContributePrivacyStatementDialogFragmentInjector.PrivacyStatementDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributePrivacyStatementDialogFragmentInjector.PrivacyStatementDialogFragmentSubcomponent create(PrivacyStatementDialogFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new PrivacyStatementDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class NewsListFragmentSubcomponentFactory
      implements FragmentModule_ContributeNewsListFragmentInjector.NewsListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeNewsListFragmentInjector.NewsListFragmentSubcomponent create(NewsListFragment fragment){
      Preconditions.checkNotNull(fragment);
      return new NewsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MessageRecipientsListFragmentSubcomponentImpl implements FragmentModule_ContributeMessageRecipientsListFragment.MessageRecipientsListFragmentSubcomponent {
    private MessageRecipientsListFragmentSubcomponentImpl(MessageRecipientsListFragment fragment) {

    }

    @Override
    public void inject(MessageRecipientsListFragment fragment) {
      injectMessageRecipientsListFragment(fragment);
    }

    private MessageRecipientsListFragment injectMessageRecipientsListFragment(
        MessageRecipientsListFragment instance) {
      MessageRecipientsListFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.getStringProvider());
      MessageRecipientsListFragment_MembersInjector.injectViewModelsFactory(instance, DaggerAppComponent.this.vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MessageRecipientsListFragmentSubcomponentFactory implements FragmentModule_ContributeMessageRecipientsListFragment.MessageRecipientsListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeMessageRecipientsListFragment.MessageRecipientsListFragmentSubcomponent create(
        MessageRecipientsListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MessageRecipientsListFragmentSubcomponentImpl(instance);
    }
  }

  private final class GroupsListFragmentSubcomponentImpl implements FragmentModule_ContributeGroupsListFragmentInjector.GroupsListFragmentSubcomponent {
    private GroupsListFragmentSubcomponentImpl(GroupsListFragment fragment) {

    }

    @Override
    public void inject(GroupsListFragment fragment) {
      injectGroupsListFragment(fragment);
    }

    private GroupsListFragment injectGroupsListFragment(GroupsListFragment instance) {
      GroupsListFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.getStringProvider());
      GroupsListFragment_MembersInjector.injectViewModelsFactory(instance, DaggerAppComponent.this.vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class GroupsListFragmentSubcomponentFactory implements FragmentModule_ContributeGroupsListFragmentInjector.GroupsListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeGroupsListFragmentInjector.GroupsListFragmentSubcomponent create(
        GroupsListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GroupsListFragmentSubcomponentImpl(instance);
    }
  }

  private final class EventListFragmentSubcomponentImpl implements FragmentModule_ContributeEventsListActivityInjector.EventListFragmentSubcomponent {
    private EventListFragmentSubcomponentImpl(EventListFragment fragment) {

    }

    private GetEventsListUseCase getGetEventsListUseCase() {
      return new GetEventsListUseCase(DaggerAppComponent.this.getEventsRepository(), DaggerAppComponent.this.getUserRepository());
    }

    private EventsListPresenter getEventsListPresenter() {
      return new EventsListPresenter(getGetEventsListUseCase(), DaggerAppComponent.this.getStringProvider(), ClockModule_ProvidesClockFactory.providesClock(DaggerAppComponent.this.clockModule));
    }

    @Override
    public void inject(EventListFragment fragment) {
      injectEventListFragment(fragment);
    }

    private EventListFragment injectEventListFragment(EventListFragment instance) {
      EventListFragment_MembersInjector.injectPresenter(instance, getEventsListPresenter());
      return instance;
    }
  }

  private final class EventListFragmentSubcomponentFactory implements FragmentModule_ContributeEventsListActivityInjector.EventListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeEventsListActivityInjector.EventListFragmentSubcomponent create(
        EventListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EventListFragmentSubcomponentImpl(instance);
    }
  }

  private final class AlertsFragmentSubcomponentImpl implements FragmentModule_ContributeAlertsFragmentInjector.AlertsFragmentSubcomponent {
    private AlertsFragmentSubcomponentImpl(AlertsFragment fragment) {

    }

    private JoinGroupUseCase getJoinGroupUseCase() {
      return new JoinGroupUseCase(DaggerAppComponent.this.groupRepository());
    }

    private LeaveGroupUseCase getLeaveGroupUseCase() {
      return new LeaveGroupUseCase(DaggerAppComponent.this.groupRepository());
    }

    private GetAlertsUseCase getGetAlertsUseCase() {
      return new GetAlertsUseCase(DaggerAppComponent.this.getAlertRepository());
    }

    private MarkAlertsReadUseCase getMarkAlertsReadUseCase() {
      return new MarkAlertsReadUseCase(DaggerAppComponent.this.getAlertRepository());
    }

    private MarkAlertReadUseCase getMarkAlertReadUseCase() {
      return new MarkAlertReadUseCase(DaggerAppComponent.this.getAlertRepository());
    }

    private AlertsPresenter getAlertsPresenter() {
      return new AlertsPresenter(getJoinGroupUseCase(), getLeaveGroupUseCase(), getGetAlertsUseCase(), getMarkAlertsReadUseCase(), getMarkAlertReadUseCase());
    }

    @Override
    public void inject(AlertsFragment fragment) {
      injectAlertsFragment(fragment);
    }

    private AlertsFragment injectAlertsFragment(AlertsFragment instance) {
      AlertsFragment_MembersInjector.injectPresenter(instance, getAlertsPresenter());
      AlertsFragment_MembersInjector.injectSharedStorageUtils(instance, DaggerAppComponent.this.provideSharedStorageUtilsProvider.get());
      AlertsFragment_MembersInjector.injectNavigationService(instance, DaggerAppComponent.this.getNavigationService());
      AlertsFragment_MembersInjector.injectViewModelsFactory(instance, DaggerAppComponent.this.vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AlertsFragmentSubcomponentFactory implements FragmentModule_ContributeAlertsFragmentInjector.AlertsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeAlertsFragmentInjector.AlertsFragmentSubcomponent create(
        AlertsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AlertsFragmentSubcomponentImpl(instance);
    }
  }

  private final class GlobalSearchActivitySubcomponentImpl implements ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent {
    private GlobalSearchActivitySubcomponentImpl(GlobalSearchActivity activity) {

    }

    @Override
    public void inject(GlobalSearchActivity activity) {
      injectGlobalSearchActivity(activity);
    }

    private GlobalSearchActivity injectGlobalSearchActivity(GlobalSearchActivity instance) {
      GlobalSearchActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.vallelixViewModelFactoryProvider.get());
      GlobalSearchActivity_MembersInjector.injectSharedStorageUtils(instance, DaggerAppComponent.this.provideSharedStorageUtilsProvider.get());
      return instance;
    }
  }

  private final class GlobalSearchActivitySubcomponentFactory implements ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent create(
        GlobalSearchActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GlobalSearchActivitySubcomponentImpl(instance);
    }
  }

  private final class MoreMenuNavigationActivitySubcomponentImpl implements ActivityModule_ContributeMoreMenuNavigationActivity.MoreMenuNavigationActivitySubcomponent {
    private MoreMenuNavigationActivitySubcomponentImpl(MoreMenuNavigationActivity activity) {

    }

    @Override
    public void inject(MoreMenuNavigationActivity activity) {
      injectMoreMenuNavigationActivity(activity);
    }

    private MoreMenuNavigationActivity injectMoreMenuNavigationActivity(
        MoreMenuNavigationActivity instance) {
      MoreMenuNavigationActivity_MembersInjector.injectSharedStorageUtils(instance, DaggerAppComponent.this.provideSharedStorageUtilsProvider.get());
      return instance;
    }
  }

  private final class MoreMenuNavigationActivitySubcomponentFactory implements ActivityModule_ContributeMoreMenuNavigationActivity.MoreMenuNavigationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeMoreMenuNavigationActivity.MoreMenuNavigationActivitySubcomponent create(
        MoreMenuNavigationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MoreMenuNavigationActivitySubcomponentImpl(instance);
    }
  }

  private final class LockoutActivitySubcomponentImpl implements ActivityModule_ContributeLockoutActivity.LockoutActivitySubcomponent {
    private LockoutActivitySubcomponentImpl(LockoutActivity activity) {

    }

    @Override
    public void inject(LockoutActivity lockoutActivity) {
      injectLockoutActivity(lockoutActivity);
    }

    private LockoutActivity injectLockoutActivity(LockoutActivity instance) {
      LockoutActivity_MembersInjector.injectViewModelsFactory(instance, DaggerAppComponent.this.vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LockoutActivitySubcomponentFactory implements ActivityModule_ContributeLockoutActivity.LockoutActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLockoutActivity.LockoutActivitySubcomponent create(LockoutActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LockoutActivitySubcomponentImpl(instance);
    }
  }

  private final class FeatureAnnouncementsActivitySubcomponentImpl implements ActivityModule_ContributeFafActivity.FeatureAnnouncementsActivitySubcomponent {
    private FeatureAnnouncementsActivitySubcomponentImpl(FeatureAnnouncementsActivity activity) {

    }

    @Override
    public void inject(FeatureAnnouncementsActivity fafActivity) {
      injectFeatureAnnouncementsActivity(fafActivity);
    }

    private FeatureAnnouncementsActivity injectFeatureAnnouncementsActivity(
        FeatureAnnouncementsActivity instance) {
      FeatureAnnouncementsActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FeatureAnnouncementsActivitySubcomponentFactory implements ActivityModule_ContributeFafActivity.FeatureAnnouncementsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeFafActivity.FeatureAnnouncementsActivitySubcomponent create(
        FeatureAnnouncementsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FeatureAnnouncementsActivitySubcomponentImpl(instance);
    }
  }

  private final class EditHistoryActivitySubcomponentImpl implements ActivityModule_ContributeEditHistoryActivity.EditHistoryActivitySubcomponent {
    private EditHistoryActivitySubcomponentImpl(EditHistoryActivity activity) {

    }

    @Override
    public void inject(EditHistoryActivity activity) {
      injectEditHistoryActivity(activity);
    }

    private EditHistoryActivity injectEditHistoryActivity(EditHistoryActivity instance) {
      EditHistoryActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class EditHistoryActivitySubcomponentFactory implements ActivityModule_ContributeEditHistoryActivity.EditHistoryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeEditHistoryActivity.EditHistoryActivitySubcomponent create(
        EditHistoryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditHistoryActivitySubcomponentImpl(instance);
    }
  }

  private final class EventDetailActivitySubcomponentImpl implements ActivityModule_ContributeEventDetailActivity.EventDetailActivitySubcomponent {
    private EventDetailActivitySubcomponentImpl(EventDetailActivity activity) {

    }

    @Override
    public void inject(EventDetailActivity eventDetailActivity) {
      injectEventDetailActivity(eventDetailActivity);
    }

    private EventDetailActivity injectEventDetailActivity(EventDetailActivity instance) {
      EventDetailActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.vallelixViewModelFactoryProvider.get());
      EventDetailActivity_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.getStringProvider());
      return instance;
    }
  }

  private final class EventDetailActivitySubcomponentFactory implements ActivityModule_ContributeEventDetailActivity.EventDetailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeEventDetailActivity.EventDetailActivitySubcomponent create(
        EventDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EventDetailActivitySubcomponentImpl(instance);
    }
  }

  private final class NewsDetailActivitySubcomponentImpl implements ActivityModule_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent {
    private NewsDetailActivitySubcomponentImpl(NewsDetailActivity activity) {

    }

    @Override
    public void inject(NewsDetailActivity activity) {
      injectNewsDetailActivity(activity);
    }

    private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
      NewsDetailActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.vallelixViewModelFactoryProvider.get());
      NewsDetailActivity_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.getStringProvider());
      NewsDetailActivity_MembersInjector.injectAnalyticsWrapper(instance, DaggerAppComponent.this.getAnalyticsWrapper());
      return instance;
    }
  }

  private final class NewsDetailActivitySubcomponentFactory implements ActivityModule_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent create(
        NewsDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NewsDetailActivitySubcomponentImpl(instance);
    }
  }

  private final class UpdateDetailActivitySubcomponentImpl implements ActivityModule_ContributeUpdateDetailActivity.UpdateDetailActivitySubcomponent {
    private UpdateDetailActivitySubcomponentImpl(UpdateDetailActivity activity) {

    }

    @Override
    public void inject(UpdateDetailActivity activity) {
      injectUpdateDetailActivity(activity);
    }

    private UpdateDetailActivity injectUpdateDetailActivity(UpdateDetailActivity instance) {
      UpdateDetailActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.vallelixViewModelFactoryProvider.get());
      UpdateDetailActivity_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.getStringProvider());
      return instance;
    }
  }

  private final class UpdateDetailActivitySubcomponentFactory implements ActivityModule_ContributeUpdateDetailActivity.UpdateDetailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeUpdateDetailActivity.UpdateDetailActivitySubcomponent create(
        UpdateDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UpdateDetailActivitySubcomponentImpl(instance);
    }
  }

  private final class SelectRecipientActivitySubcomponentImpl implements ActivityModule_ConributeSelectRecipientActivity.SelectRecipientActivitySubcomponent {
    private SelectRecipientActivitySubcomponentImpl(SelectRecipientActivity activity) {

    }

    private RecipientsStringProvider getRecipientsStringProvider() {
      return new RecipientsStringProvider(AppModule_ProvideApplicationContextFactory.provideApplicationContext(DaggerAppComponent.this.appModule));
    }

    private IconStringProvider getIconStringProvider() {
      return new IconStringProvider(AppModule_ProvideApplicationContextFactory.provideApplicationContext(DaggerAppComponent.this.appModule));
    }

    @Override
    public void inject(SelectRecipientActivity activity) {
      injectSelectRecipientActivity(activity);
    }

    private SelectRecipientActivity injectSelectRecipientActivity(SelectRecipientActivity instance) {
      SelectRecipientActivity_MembersInjector.injectRecipientsHelper(instance, DaggerAppComponent.this.provideRecipientsHelperProvider.get());
      SelectRecipientActivity_MembersInjector.injectDbHandler(instance, DaggerAppComponent.this.provideIDbHandlerProvider.get());
      SelectRecipientActivity_MembersInjector.injectRecipientsStringProvider(instance, getRecipientsStringProvider());
      SelectRecipientActivity_MembersInjector.injectIconStringProvider(instance, getIconStringProvider());
      return instance;
    }
  }

  private final class UserActivitySubcomponentImpl
      implements ActivityModule_ContributeUserActivityInjector.UserActivitySubcomponent {

    private UserActivitySubcomponentImpl(UserActivity activity) {
      }

    private UpdateAvatarUseCase getUpdateAvatarUseCase() {
      return new UpdateAvatarUseCase(getFileRepository(), getUserRepository(), new DateTimeProvider());
    }

    private UpdateCoverUseCase getUpdateCoverUseCase() {
      return new UpdateCoverUseCase(getFileRepository(), getUserRepository());
    }

    private UserPresenter getUserPresenter() {
      return new UserPresenter(getGetUserUseCase(), getUpdateAvatarUseCase(), getUpdateCoverUseCase(), getUserRepository(), getGetNetworkUseCase(), (FileUtils) provideFileUtilsProvider.get(), new DateTimeProvider());
    }

    @Override
    public void inject(UserActivity activity) {
      injectUserActivity(activity);
    }

    private UserActivity injectUserActivity(UserActivity instance) {
      ProfileWithTabsActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
      UserActivity_MembersInjector.injectPresenter(instance, getUserPresenter());
      UserActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
      UserActivity_MembersInjector.injectReactInstanceManager(instance, provideReactInstanceManagerProvider.get());
      return instance;
    }
  }

  private final class InboxActivitySubcomponentImpl
      implements ActivityModule_ContributeInboxActivityInjector.InboxActivitySubcomponent {

    private InboxActivitySubcomponentImpl(InboxActivity activity) {
      }

    @Override
    public void inject(InboxActivity activity) {
      injectInboxActivity(activity);
    }

    private InboxActivity injectInboxActivity(InboxActivity instance) {
      InboxActivity_MembersInjector.injectReactInstanceManager(instance, (ReactInstanceManager) provideReactInstanceManagerProvider.get());
      return instance;
    }
  }

  private final class InboxActivitySubcomponentFactory
      implements ActivityModule_ContributeInboxActivityInjector.InboxActivitySubcomponent.Factory {

    @Override
    public ActivityModule_ContributeInboxActivityInjector.InboxActivitySubcomponent create(InboxActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InboxActivitySubcomponentImpl(activity);
    }
  }

  private final class UserListActivitySubcomponentImpl
      implements ActivityModule_ContributeUserListActivityInjector.UserListActivitySubcomponent {

    private UserListActivitySubcomponentImpl(UserListActivity activity) {
      }

    private GetMyGroupsUseCase getGetMyGroupsUseCase() {
      return new GetMyGroupsUseCase((IDBHandler) provideIDbHandlerProvider.get());
    }

    private UserListContainerPresenter getUserListContainerPresenter() {
      return new UserListContainerPresenter(getGetNetworkUseCase(), getGetMyGroupsUseCase(), getGetGroupTypesUseCase(), getStringProvider(), NumberFormatterModule_ProvidesNumberFormatFactory.providesNumberFormat(numberFormatterModule), new Logger());
    }

    @Override
    public void inject(UserListActivity activity) {
      injectUserListActivity(activity);
    }

    private UserListActivity injectUserListActivity(UserListActivity instance) {
      UserListActivity_MembersInjector.injectPresenter(instance, getUserListContainerPresenter());
      return instance;
    }
  }

  private final class UserListActivitySubcomponentFactory
      implements ActivityModule_ContributeUserListActivityInjector.UserListActivitySubcomponent.Factory {

    @Override
    public ActivityModule_ContributeUserListActivityInjector.UserListActivitySubcomponent create(UserListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserListActivitySubcomponentImpl(activity);
    }
  }

  private final class ProfileSettingsActivitySubcomponentImpl
      implements ActivityModule_ContributeUserSettingsActivityInjector.ProfileSettingsActivitySubcomponent {

    private ProfileSettingsActivitySubcomponentImpl(ProfileSettingsActivity activity) {
      }

    @Override
    public void inject(ProfileSettingsActivity activity) {
      injectProfileSettingsActivity(activity);
    }

    private ProfileSettingsActivity injectProfileSettingsActivity(ProfileSettingsActivity instance) {
      ProfileSettingsActivity_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ProfileSettingsActivitySubcomponentFactory
      implements ActivityModule_ContributeUserSettingsActivityInjector.ProfileSettingsActivitySubcomponent.Factory {

    @Override
    public ActivityModule_ContributeUserSettingsActivityInjector.ProfileSettingsActivitySubcomponent create(
        ProfileSettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProfileSettingsActivitySubcomponentImpl(activity);
    }
  }

  private final class VideoActivitySubcomponentImpl
      implements ActivityModule_ContributeVideoActivityInjector.VideoActivitySubcomponent {

    private VideoActivitySubcomponentImpl(VideoActivity activity) {
      }

    @Override
    public void inject(VideoActivity activity) {
      injectVideoActivity(activity);
    }

    private VideoActivity injectVideoActivity(VideoActivity instance) {
      VideoActivity_MembersInjector.injectFileRepository(instance, getFileRepository());
      VideoActivity_MembersInjector.injectNetworkUtils(instance, provideNetworkUtilsProvider.get());
      return instance;
    }
  }

  private final class VideoActivitySubcomponentFactory
      implements ActivityModule_ContributeVideoActivityInjector.VideoActivitySubcomponent.Factory {

    @Override
    public ActivityModule_ContributeVideoActivityInjector.VideoActivitySubcomponent create(VideoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VideoActivitySubcomponentImpl(activity);
    }
  }

  private final class PhoneIddSelectionActivitySubcomponentImpl
      implements ActivityModule_ContributePhoneIddSelectionActivityInjector.PhoneIddSelectionActivitySubcomponent {

    private PhoneIddSelectionActivitySubcomponentImpl(PhoneIddSelectionActivity activity) {
      }

    @Override
    public void inject(PhoneIddSelectionActivity activity) {
      injectPhoneIddSelectionActivity(activity);
    }

    private PhoneIddSelectionActivity injectPhoneIddSelectionActivity(PhoneIddSelectionActivity instance) {
      PhoneIddSelectionActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  private final class PhoneIddSelectionActivitySubcomponentFactory
      implements ActivityModule_ContributePhoneIddSelectionActivityInjector.PhoneIddSelectionActivitySubcomponent.Factory {

    @Override
    public ActivityModule_ContributePhoneIddSelectionActivityInjector.PhoneIddSelectionActivitySubcomponent create(
        PhoneIddSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PhoneIddSelectionActivitySubcomponentImpl(activity);
    }
  }

  private final class LanguageSelectionActivitySubcomponentImpl
      implements ActivityModule_ContributeLanguageSelectionActivityInjector.LanguageSelectionActivitySubcomponent {

    private LanguageSelectionActivitySubcomponentImpl(LanguageSelectionActivity activity) {
      }

    @Override
    public void inject(LanguageSelectionActivity activity) {
      injectLanguageSelectionActivity(activity);
    }

    private LanguageSelectionActivity injectLanguageSelectionActivity(LanguageSelectionActivity instance) {
      LanguageSelectionActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  private final class LanguageSelectionActivitySubcomponentFactory
      implements ActivityModule_ContributeLanguageSelectionActivityInjector.LanguageSelectionActivitySubcomponent.Factory {

    @Override
    public ActivityModule_ContributeLanguageSelectionActivityInjector.LanguageSelectionActivitySubcomponent create(
        LanguageSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LanguageSelectionActivitySubcomponentImpl(activity);
    }
  }

  private final class SetPasswordActivitySubcomponentImpl
      implements ActivityModule_ContributeSetPasswordActivityInjector.SetPasswordActivitySubcomponent {

    private SetPasswordActivitySubcomponentImpl(SetPasswordActivity activity) {
      }

    private PasswordAnalyzer getPasswordAnalyzer() {
      return PasswordAnalyzer_Factory.newInstance(PasswordScorer_Factory.newInstance());
    }

    private SetPasswordPresenter getSetPasswordPresenter() {
      return new SetPasswordPresenter(getPasswordAnalyzer(), getUserRepository());
    }

    @Override
    public void inject(SetPasswordActivity activity) {
      injectSetPasswordActivity(activity);
    }

    private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
      SetPasswordActivity_MembersInjector.injectPresenter(instance, getSetPasswordPresenter());
      return instance;
    }
  }

  private final class SetPasswordActivitySubcomponentFactory
      implements ActivityModule_ContributeSetPasswordActivityInjector.SetPasswordActivitySubcomponent.Factory {

    @Override
    public ActivityModule_ContributeSetPasswordActivityInjector.SetPasswordActivitySubcomponent create(
        SetPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SetPasswordActivitySubcomponentImpl(activity);
    }
  }

  private final class SearchActivitySubcomponentImpl
      implements ActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent {

    private SearchActivitySubcomponentImpl(SearchActivity activity) {
      }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivity_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SearchActivitySubcomponentFactory
      implements ActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent.Factory {

    @Override
    public ActivityModule_ContributeSearchActivityInjector.SearchActivitySubcomponent create(SearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SearchActivitySubcomponentImpl(activity);
    }
  }

  private final class ExternalWebAppActivitySubcomponentImpl
      implements ActivityModule_ContributeExternalWebAppActivityActivityInjector.ExternalWebAppActivitySubcomponent {

    private ExternalWebAppActivitySubcomponentImpl(ExternalWebAppActivity activity) {
      }

    @Override
    public void inject(ExternalWebAppActivity activity) {
      injectExternalWebAppActivity(activity);
    }

    private ExternalWebAppActivity injectExternalWebAppActivity(ExternalWebAppActivity instance) {
      ExternalWebAppActivity_MembersInjector.injectGetNetworkUseCase(instance, getGetNetworkUseCase());
      ExternalWebAppActivity_MembersInjector.injectAnalyticsWrapper(instance, getAnalyticsWrapper());
      return instance;
    }
  }

  private final class ExternalWebAppActivitySubcomponentFactory
      implements ActivityModule_ContributeExternalWebAppActivityActivityInjector.ExternalWebAppActivitySubcomponent.Factory {

    @Override
    public ActivityModule_ContributeExternalWebAppActivityActivityInjector.ExternalWebAppActivitySubcomponent create(
        ExternalWebAppActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ExternalWebAppActivitySubcomponentImpl(activity);
    }
  }

  private final class PrivacySettingsActivitySubcomponentImpl
      implements ActivityModule_ConributePrivacySettingsActivity.PrivacySettingsActivitySubcomponent {

    private PrivacySettingsActivitySubcomponentImpl(PrivacySettingsActivity activity) {
      }

    @Override
    public void inject(PrivacySettingsActivity activity) {
      injectPrivacySettingsActivity(activity);
    }

    private PrivacySettingsActivity injectPrivacySettingsActivity(PrivacySettingsActivity instance) {
      PrivacySettingsActivity_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PrivacySettingsActivitySubcomponentFactory
      implements ActivityModule_ConributePrivacySettingsActivity.PrivacySettingsActivitySubcomponent.Factory {

    @Override
    public ActivityModule_ConributePrivacySettingsActivity.PrivacySettingsActivitySubcomponent create(
        PrivacySettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PrivacySettingsActivitySubcomponentImpl(activity);
    }
  }

  private final class PollDetailActivitySubcomponentImpl
      implements ActivityModule_ConributePollDetailActivity.PollDetailActivitySubcomponent {

    private PollDetailActivitySubcomponentImpl(PollDetailActivity activity) {
      }

    @Override
    public void inject(PollDetailActivity activity) {
      injectPollDetailActivity(activity);
    }

    private PollDetailActivity injectPollDetailActivity(PollDetailActivity instance) {
      PollDetailActivity_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
      PollDetailActivity_MembersInjector.injectStringProvider(instance, getStringProvider());
      return instance;
    }
  }

  private final class PollDetailActivitySubcomponentFactory
      implements ActivityModule_ConributePollDetailActivity.PollDetailActivitySubcomponent.Factory {

    @Override
    public ActivityModule_ConributePollDetailActivity.PollDetailActivitySubcomponent create(PollDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PollDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class ChatSettingsActivitySubcomponentImpl
      implements ActivityModule_ContributeChatSettingsActivity.ChatSettingsActivitySubcomponent {

    private ChatSettingsActivitySubcomponentImpl(ChatSettingsActivity activity) {
      }

    @Override
    public void inject(ChatSettingsActivity activity) {
      injectChatSettingsActivity(activity);
    }

    private ChatSettingsActivity injectChatSettingsActivity(ChatSettingsActivity instance) {
      ChatSettingsActivity_MembersInjector.injectViewModelsFactory(instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChatSettingsActivitySubcomponentFactory
      implements ActivityModule_ContributeChatSettingsActivity.ChatSettingsActivitySubcomponent.Factory {

    @Override
    public ActivityModule_ContributeChatSettingsActivity.ChatSettingsActivitySubcomponent create(
        ChatSettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChatSettingsActivitySubcomponentImpl(activity);
    }
  }

  private final class SelectUsersActivitySubcomponentImpl
      implements ActivityModule_ContributeSelectUsersActivity.SelectUsersActivitySubcomponent {

    private SelectUsersActivitySubcomponentImpl(SelectUsersActivity activity) {
      }

    @Override
    public void inject(SelectUsersActivity activity) {
      injectSelectUsersActivity(activity);
    }

    private SelectUsersActivity injectSelectUsersActivity(SelectUsersActivity instance) {
      SelectUsersActivity_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SelectUsersActivitySubcomponentFactory
      implements ActivityModule_ContributeSelectUsersActivity.SelectUsersActivitySubcomponent.Factory {

    @Override
    public ActivityModule_ContributeSelectUsersActivity.SelectUsersActivitySubcomponent create(
        SelectUsersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectUsersActivitySubcomponentImpl(activity);
    }
  }

  private final class SelectRecipientActivitySubcomponentFactory
      implements ActivityModule_ConributeSelectRecipientActivity.SelectRecipientActivitySubcomponent.Factory {

    @Override
    public ActivityModule_ConributeSelectRecipientActivity.SelectRecipientActivitySubcomponent create(
        SelectRecipientActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectRecipientActivitySubcomponentImpl(activity);
    }
  }

  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private Provider<CheckIsAnnouncementAvailableUseCase> checkIsAnnouncementAvailableUseCaseProvider;

    private MainActivitySubcomponentImpl(MainActivity mainActivity) {
      initialize(mainActivity);
    }

    private CheckUserConsentForTrackingUseCase getCheckUserConsentForTrackingUseCase() {
      return new CheckUserConsentForTrackingUseCase(userRepositoryProvider.get(), featureToggleRepositoryProvider.get());
    }

    private TrackingConsentMapper getTrackingConsentMapper() {
      return new TrackingConsentMapper(AppModule_ProvideApplicationContextFactory.provideApplicationContext(appModule));
    }

    private void initialize(MainActivity mainActivity) {
      this.checkIsAnnouncementAvailableUseCaseProvider = SingleCheck.provider(CheckIsAnnouncementAvailableUseCase_Factory.create(featureAnnouncementRepositoryProvider, featureToggleRepositoryProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectBadgeService(instance, badgeServiceProvider.get());
      MainActivity_MembersInjector.injectDndService(instance, dndServiceProvider.get());
      MainActivity_MembersInjector.injectEmitterSocket(instance, provideEmitterSocketProvider.get());
      MainActivity_MembersInjector.injectNavigationService(instance, getNavigationService());
      MainActivity_MembersInjector.injectDbHandler(instance, provideIDbHandlerProvider.get());
      MainActivity_MembersInjector.injectNetworkRepository(instance, getNetworkRepository());
      MainActivity_MembersInjector.injectMembershipsService(instance, membershipsServiceProvider.get());
      MainActivity_MembersInjector.injectMessageRepository(instance, getMessageRepository());
      MainActivity_MembersInjector.injectReactInstanceManager(instance, provideReactInstanceManagerProvider.get());
      MainActivity_MembersInjector.injectSharedStorageUtils(instance, provideSharedStorageUtilsProvider.get());
      MainActivity_MembersInjector.injectViewModelProviderFactory(instance, vallelixViewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectEnvironment(instance, provideEnvironmentProvider.get());
      MainActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
      MainActivity_MembersInjector.injectSubmitStatusUseCase(instance, getSubmitStatusUseCase());
      MainActivity_MembersInjector.injectAnalyticsWrapper(instance, getAnalyticsWrapper());
      MainActivity_MembersInjector.injectLogger(instance, new Logger());
      MainActivity_MembersInjector.injectCheckIsAnnouncementAvailableUseCase(instance, checkIsAnnouncementAvailableUseCaseProvider.get());
      MainActivity_MembersInjector.injectFeatureAnnouncementRepository(instance, featureAnnouncementRepositoryProvider.get());
      MainActivity_MembersInjector.injectCheckUserConsentForTrackingUseCase(instance, getCheckUserConsentForTrackingUseCase());
      MainActivity_MembersInjector.injectTrackingConsentMapper(instance, getTrackingConsentMapper());
      MainActivity_MembersInjector.injectAcceptConsentForTrackingUseCase(instance, getAcceptConsentForTrackingUseCase());
      MainActivity_MembersInjector.injectLockoutRepository(instance, lockoutRepositoryProvider.get());
      MainActivity_MembersInjector.injectCheckIsUserLockedOutUseCase(instance, checkIsUserLockedOutUseCaseProvider.get());
      return instance;
    }
  }

  private final class NotificationSettingsActivitySubcomponentFactory implements ActivityModule_ContributeNotificationsActivityInjector.NotificationSettingsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeNotificationsActivityInjector.NotificationSettingsActivitySubcomponent create(NotificationSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NotificationSettingsActivitySubcomponentImpl(instance);
    }
  }

  private final class NotificationSettingsActivitySubcomponentImpl implements ActivityModule_ContributeNotificationsActivityInjector.NotificationSettingsActivitySubcomponent {
    private NotificationSettingsActivitySubcomponentImpl(NotificationSettingsActivity notificationSettingsActivity) {
    }

    @Override
    public void inject(NotificationSettingsActivity activity) {
    }
  }

  private final class OrganizationActivitySubcomponentFactory implements ActivityModule_ContributeOrganizationActivityInjector.OrganizationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeOrganizationActivityInjector.OrganizationActivitySubcomponent create(OrganizationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OrganizationActivitySubcomponentImpl(instance);
    }
  }

  private final class OrganizationActivitySubcomponentImpl implements ActivityModule_ContributeOrganizationActivityInjector.OrganizationActivitySubcomponent {
    private OrganizationActivitySubcomponentImpl(OrganizationActivity organizationActivity) {
    }

    @Override
    public void inject(OrganizationActivity activity) {
    }
  }

  private final class PrivacyStatementActivitySubcomponentFactory implements ActivityModule_ContributePrivacyStatementActivityInjector.PrivacyStatementActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributePrivacyStatementActivityInjector.PrivacyStatementActivitySubcomponent create(PrivacyStatementActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PrivacyStatementActivitySubcomponentImpl(instance);
    }
  }

  private final class PrivacyStatementActivitySubcomponentImpl implements ActivityModule_ContributePrivacyStatementActivityInjector.PrivacyStatementActivitySubcomponent {
    private PrivacyStatementActivitySubcomponentImpl(PrivacyStatementActivity privacyStatementActivity) {
    }

    private GetPrivacyStatementUseCase getGetPrivacyStatementUseCase() {
      return new GetPrivacyStatementUseCase(getNetworkRepository());
    }

    private AcceptPrivacyStatementUseCase getAcceptPrivacyStatementUseCase() {
      return new AcceptPrivacyStatementUseCase(getNetworkRepository(), provideIDbHandlerProvider.get(), provideSharedStorageUtilsProvider.get());
    }

    private PrivacyStatementPresenter getPrivacyStatementPresenter() {
      return new PrivacyStatementPresenter(getGetPrivacyStatementUseCase(), getAcceptPrivacyStatementUseCase(), getStringProvider(), provideSharedStorageUtilsProvider.get());
    }

    @Override
    public void inject(PrivacyStatementActivity activity) {
      injectPrivacyStatementActivity(activity);
    }

    private PrivacyStatementActivity injectPrivacyStatementActivity(PrivacyStatementActivity instance) {
      PrivacyStatementActivity_MembersInjector.injectPresenter(instance, getPrivacyStatementPresenter());
      return instance;
    }
  }

  private final class ProfileWithTabsActivitySubcomponentFactory implements ActivityModule_ContributeProfileWithTabsActivityInjector.ProfileWithTabsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeProfileWithTabsActivityInjector.ProfileWithTabsActivitySubcomponent create(ProfileWithTabsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileWithTabsActivitySubcomponentImpl(instance);
    }
  }

  private final class ProfileWithTabsActivitySubcomponentImpl implements ActivityModule_ContributeProfileWithTabsActivityInjector.ProfileWithTabsActivitySubcomponent {
    private ProfileWithTabsActivitySubcomponentImpl(ProfileWithTabsActivity profileWithTabsActivity) {
    }

    @Override
    public void inject(ProfileWithTabsActivity activity) {
      injectProfileWithTabsActivity(activity);
    }

    private ProfileWithTabsActivity injectProfileWithTabsActivity(ProfileWithTabsActivity instance) {
      ProfileWithTabsActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  private final class SamlLoginActivitySubcomponentFactory implements ActivityModule_ContributeSamlLoginActivityInjector.SamlLoginActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSamlLoginActivityInjector.SamlLoginActivitySubcomponent create(SamlLoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SamlLoginActivitySubcomponentImpl(instance);
    }
  }

  private final class SamlLoginActivitySubcomponentImpl implements ActivityModule_ContributeSamlLoginActivityInjector.SamlLoginActivitySubcomponent {
    private SamlLoginActivitySubcomponentImpl(SamlLoginActivity samlLoginActivity) {
    }

    @Override
    public void inject(SamlLoginActivity activity) {
      injectSamlLoginActivity(activity);
    }

    private SamlLoginActivity injectSamlLoginActivity(SamlLoginActivity instance) {
      SamlLoginActivity_MembersInjector.injectAuthRepository(instance, getAuthRepository());
      SamlLoginActivity_MembersInjector.injectSharedStorageUtils(instance, provideSharedStorageUtilsProvider.get());
      return instance;
    }
  }

  private final class SamlWebViewActivitySubcomponentFactory implements ActivityModule_ContributeSamlWebViewActivityInjector.SamlWebViewActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSamlWebViewActivityInjector.SamlWebViewActivitySubcomponent create(SamlWebViewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SamlWebViewActivitySubcomponentImpl(instance);
    }
  }

  private final class SamlWebViewActivitySubcomponentImpl implements ActivityModule_ContributeSamlWebViewActivityInjector.SamlWebViewActivitySubcomponent {
    private SamlWebViewActivitySubcomponentImpl(SamlWebViewActivity samlWebViewActivity) {
    }

    @Override
    public void inject(SamlWebViewActivity activity) {
      injectSamlWebViewActivity(activity);
    }

    private SamlWebViewActivity injectSamlWebViewActivity(SamlWebViewActivity instance) {
      SamlWebViewActivity_MembersInjector.injectPushRegistrar(instance, getPushRegistrar());
      SamlWebViewActivity_MembersInjector.injectSharedStorageUtils(instance, provideSharedStorageUtilsProvider.get());
      return instance;
    }
  }

  private final class SelectNetworkActivitySubcomponentFactory implements ActivityModule_ContributeSelectNetworkActivityInjector.SelectNetworkActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSelectNetworkActivityInjector.SelectNetworkActivitySubcomponent create(SelectNetworkActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SelectNetworkActivitySubcomponentImpl(instance);
    }
  }

  private final class SelectNetworkActivitySubcomponentImpl implements ActivityModule_ContributeSelectNetworkActivityInjector.SelectNetworkActivitySubcomponent {
    private SelectNetworkActivitySubcomponentImpl(SelectNetworkActivity selectNetworkActivity) {
    }

    private SelectNetworkPresenter getSelectNetworkPresenter() {
      return new SelectNetworkPresenter(getNetworkRepository(), provideSharedStorageUtilsProvider.get(), new Logger(), getAnalyticsWrapper(), lockoutRepositoryProvider.get());
    }

    @Override
    public void inject(SelectNetworkActivity activity) {
      injectSelectNetworkActivity(activity);
    }

    private SelectNetworkActivity injectSelectNetworkActivity(SelectNetworkActivity instance) {
      SelectNetworkActivity_MembersInjector.injectPresenter(instance, getSelectNetworkPresenter());
      SelectNetworkActivity_MembersInjector.injectNavigationService(instance, getNavigationService());
      SelectNetworkActivity_MembersInjector.injectSharedStorageUtils(instance, provideSharedStorageUtilsProvider.get());
      return instance;
    }
  }

  private final class TermsOfUseAcceptanceActivitySubcomponentFactory implements ActivityModule_ContributeTermsOfUseAcceptanceActivityInjector.TermsOfUseAcceptanceActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeTermsOfUseAcceptanceActivityInjector.TermsOfUseAcceptanceActivitySubcomponent create(TermsOfUseAcceptanceActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TermsOfUseAcceptanceActivitySubcomponentImpl(instance);
    }
  }

  private final class TermsOfUseAcceptanceActivitySubcomponentImpl implements ActivityModule_ContributeTermsOfUseAcceptanceActivityInjector.TermsOfUseAcceptanceActivitySubcomponent {
    private TermsOfUseAcceptanceActivitySubcomponentImpl(TermsOfUseAcceptanceActivity termsOfUseAcceptanceActivity) {
    }

    private AcceptTermsAndConditionsUseCase getAcceptTermsAndConditionsUseCase() {
      return new AcceptTermsAndConditionsUseCase(getNetworkRepository());
    }

    private TermsOfUsePresenter getTermsOfUsePresenter() {
      return new TermsOfUsePresenter(getGetTermsAndConditionsUseCase(), getAcceptTermsAndConditionsUseCase(), getStringProvider());
    }

    @Override
    public void inject(TermsOfUseAcceptanceActivity activity) {
      injectTermsOfUseAcceptanceActivity(activity);
    }

    private TermsOfUseAcceptanceActivity injectTermsOfUseAcceptanceActivity(
        TermsOfUseAcceptanceActivity instance) {
      TermsOfUseAcceptanceActivity_MembersInjector.injectPresenter(instance, getTermsOfUsePresenter());
      return instance;
    }
  }

  private final class UserActivitySubcomponentFactory implements ActivityModule_ContributeUserActivityInjector.UserActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeUserActivityInjector.UserActivitySubcomponent create(UserActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UserActivitySubcomponentImpl(instance);
    }
  }

  private final class ConversationActivitySubcomponentImpl implements ActivityModule_ContributeConversationActivityInjector.ConversationActivitySubcomponent {
    private ConversationActivitySubcomponentImpl(ConversationActivity instance) {

    }

    @Override
    public void inject(ConversationActivity activity) {
      injectConversationActivity(activity);
    }

    private ConversationActivity injectConversationActivity(ConversationActivity instance) {
      ReactNativeBaseActivity_MembersInjector.injectReactInstanceManager(instance, provideReactInstanceManagerProvider.get());
      ConversationActivity_MembersInjector.injectReactInstanceManager(instance, provideReactInstanceManagerProvider.get());
      ConversationActivity_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
      ConversationActivity_MembersInjector.injectLogger(instance, new Logger());
      ConversationActivity_MembersInjector.injectEnvironment(instance, provideEnvironmentProvider.get());
      return instance;
    }
  }

  private final class ConversationActivitySubcomponentFactory implements ActivityModule_ContributeConversationActivityInjector.ConversationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeConversationActivityInjector.ConversationActivitySubcomponent create(ConversationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ConversationActivitySubcomponentImpl(instance);
    }
  }

  private final class ForgotPasswordActivitySubcomponentImpl implements ActivityModule_ContributeForgotPasswordActivityInjector.ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivity instance) {

    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivity_MembersInjector.injectUserRepository(instance, getUserRepository());
      ForgotPasswordActivity_MembersInjector.injectSharedStorageUtils(instance, provideSharedStorageUtilsProvider.get());
      return instance;
    }
  }

  private final class ForgotPasswordActivitySubcomponentFactory implements ActivityModule_ContributeForgotPasswordActivityInjector.ForgotPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeForgotPasswordActivityInjector.ForgotPasswordActivitySubcomponent create(ForgotPasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordActivitySubcomponentImpl(instance);
    }
  }

  private final class GroupActivitySubcomponentImpl implements ActivityModule_ContributeGroupActivityInjector.GroupActivitySubcomponent {
    private GroupActivitySubcomponentImpl(GroupActivity instance) {

    }

    @Override
    public void inject(GroupActivity activity) {
      injectGroupActivity(activity);
    }

    private GroupActivity injectGroupActivity(GroupActivity instance) {
      ProfileWithTabsActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
      GroupActivity_MembersInjector.injectDbHandler(instance, provideIDbHandlerProvider.get());
      GroupActivity_MembersInjector.injectGroupRepository(instance, groupRepository());
      GroupActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
      GroupActivity_MembersInjector.injectConfigureGroupNotificationsUseCase(instance, getConfigureGroupNotificationsUseCase());
      GroupActivity_MembersInjector.injectGroupOptionsStringProvider(instance, getGroupOptionsStringProvider());
      GroupActivity_MembersInjector.injectGetGroupTypesUseCase(instance, getGetGroupTypesUseCase());
      GroupActivity_MembersInjector.injectJoinGroupUseCase(instance, new JoinGroupUseCase(DaggerAppComponent.this.groupRepository()));
      GroupActivity_MembersInjector.injectLeaveGroupUseCase(instance, new LeaveGroupUseCase(DaggerAppComponent.this.groupRepository()));
      return instance;
    }
  }

  private final class GroupActivitySubcomponentFactory implements ActivityModule_ContributeGroupActivityInjector.GroupActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeGroupActivityInjector.GroupActivitySubcomponent create(GroupActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GroupActivitySubcomponentImpl(instance);
    }
  }

  private final class LauncherActivitySubcomponentImpl implements ActivityModule_ContributeLauncherActivityInjector.LauncherActivitySubcomponent {
    private LauncherActivitySubcomponentImpl(LauncherActivity instance) {

    }

    @Override
    public void inject(LauncherActivity activity) {
      injectLauncherActivity(activity);
    }

    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      LauncherActivity_MembersInjector.injectAuthRepository(instance, getAuthRepository());
      LauncherActivity_MembersInjector.injectSharedStorageUtils(instance, provideSharedStorageUtilsProvider.get());
      LauncherActivity_MembersInjector.injectNavigationService(instance, getNavigationService());
      LauncherActivity_MembersInjector.injectEnvironment(instance, provideEnvironmentProvider.get());
      return instance;
    }
  }

  private final class LauncherActivitySubcomponentFactory implements ActivityModule_ContributeLauncherActivityInjector.LauncherActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLauncherActivityInjector.LauncherActivitySubcomponent create(LauncherActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LauncherActivitySubcomponentImpl(instance);
    }
  }

  private final class LegalNoticeActivitySubcomponentImpl implements ActivityModule_ContributeLegalNoticeActivityInjector.LegalNoticeActivitySubcomponent {
    private LegalNoticeActivitySubcomponentImpl(LegalNoticeActivity instance) {

    }

    @Override
    public void inject(LegalNoticeActivity activity) {
      injectLegalNoticeActivity(activity);
    }

    private LegalNoticeActivity injectLegalNoticeActivity(LegalNoticeActivity instance) {
      LegalNoticeActivity_MembersInjector.injectPresenter(instance, getLegalNoticePresenter());
      return instance;
    }

    private GetLegalNoticeUseCase getGetLegalNoticeUseCase() {
      return new GetLegalNoticeUseCase(getNetworkRepository());
    }

    private LegalNoticePresenter getLegalNoticePresenter() {
      return new LegalNoticePresenter(getGetLegalNoticeUseCase(), getStringProvider());
    }
  }

  private final class LegalNoticeActivitySubcomponentFactory implements ActivityModule_ContributeLegalNoticeActivityInjector.LegalNoticeActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLegalNoticeActivityInjector.LegalNoticeActivitySubcomponent create(LegalNoticeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LegalNoticeActivitySubcomponentImpl(instance);
    }
  }

  private final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity instance) {

    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectLoginUseCase(instance, getLoginUseCase());
      LoginActivity_MembersInjector.injectSharedStorageUtils(instance, provideSharedStorageUtilsProvider.get());
      LoginActivity_MembersInjector.injectAnalyticsWrapper(instance, getAnalyticsWrapper());
      return instance;
    }

    private LoginUseCase getLoginUseCase() {
      return new LoginUseCase(getAuthRepository(), getPushRegistrar());
    }
  }

  private final class LoginActivitySubcomponentFactory implements ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent create(LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl(instance);
    }
  }

  private final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  private final class ReactNativeBaseActivitySubcomponentImpl implements ActivityModule_ContributeReactNativeBaseActivity.ReactNativeBaseActivitySubcomponent {
    private ReactNativeBaseActivitySubcomponentImpl(ReactNativeBaseActivity instance) {

    }

    @Override
    public void inject(ReactNativeBaseActivity activity) {
      injectReactNativeBaseActivity(activity);
    }

    private ReactNativeBaseActivity injectReactNativeBaseActivity(ReactNativeBaseActivity instance) {
      ReactNativeBaseActivity_MembersInjector.injectReactInstanceManager(instance, provideReactInstanceManagerProvider.get());
      return instance;
    }
  }

  private final class ReactNativeBaseActivitySubcomponentFactory implements ActivityModule_ContributeReactNativeBaseActivity.ReactNativeBaseActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeReactNativeBaseActivity.ReactNativeBaseActivitySubcomponent create(ReactNativeBaseActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ReactNativeBaseActivitySubcomponentImpl(instance);
    }
  }

  public static final class Builder {
    private AppModule appModule;

    private PushModule pushModule;

    private ClockModule clockModule;

    private NetworkModule networkModule;

    private NumberFormatterModule numberFormatterModule;

    private ReactNativeModule reactNativeModule;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Deprecated
    public Builder emitterModule(EmitterModule emitterModule) {
      Preconditions.checkNotNull(emitterModule);
      return this;
    }

    @Deprecated
    public Builder rxModule(RxModule rxModule) {
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder clockModule(ClockModule clockModule) {
      this.clockModule = Preconditions.checkNotNull(clockModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder numberFormatterModule(NumberFormatterModule numberFormatterModule) {
      this.numberFormatterModule = Preconditions.checkNotNull(numberFormatterModule);
      return this;
    }

    public Builder reactNativeModule(ReactNativeModule reactNativeModule) {
      this.reactNativeModule = Preconditions.checkNotNull(reactNativeModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder pushModule(PushModule pushModule) {
      this.pushModule = Preconditions.checkNotNull(pushModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (clockModule == null) {
        this.clockModule = new ClockModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (numberFormatterModule == null) {
        this.numberFormatterModule = new NumberFormatterModule();
      }
      Preconditions.checkBuilderRequirement(reactNativeModule, ReactNativeModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (pushModule == null) {
        this.pushModule = new PushModule();
      }
      return new DaggerAppComponent(appModule, clockModule, networkModule, numberFormatterModule, reactNativeModule, repositoryModule, pushModule);
    }
  }

  private final class ComposeMessageActivitySubcomponentImpl implements ActivityModule_ContributeComposeMessageActivity.ComposeMessageActivitySubcomponent {
    private ComposeMessageActivitySubcomponentImpl(ComposeMessageActivity instance) {

    }

    @Override
    public void inject(ComposeMessageActivity activity) {
      injectComposeMessageActivity(activity);
    }

    private ComposeMessageActivity injectComposeMessageActivity(ComposeMessageActivity instance) {
      ComposeMessageActivity_MembersInjector.injectViewModelProviderFactory(instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ComposeMessageActivitySubcomponentFactory implements ActivityModule_ContributeComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeComposeMessageActivity.ComposeMessageActivitySubcomponent create(ComposeMessageActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ComposeMessageActivitySubcomponentImpl(instance);
    }
  }

  private final class ComposeNewsActivitySubcomponentImpl implements ActivityModule_ContributeComposeNewsActivityInjector.ComposeNewsActivitySubcomponent {
    private ComposeNewsActivitySubcomponentImpl(ComposeNewsActivity instance) {

    }

    @Override
    public void inject(ComposeNewsActivity activity) {
      injectComposeNewsActivity(activity);
    }

    private ComposeNewsActivity injectComposeNewsActivity(ComposeNewsActivity instance) {
      ComposeNewsActivity_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ComposeNewsActivitySubcomponentFactory implements ActivityModule_ContributeComposeNewsActivityInjector.ComposeNewsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeComposeNewsActivityInjector.ComposeNewsActivitySubcomponent create(ComposeNewsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ComposeNewsActivitySubcomponentImpl(instance);
    }
  }

  private final class ComposePollActivitySubcomponentImpl implements ActivityModule_ContributeComposePollActivityInjector.ComposePollActivitySubcomponent {
    private ComposePollActivitySubcomponentImpl(ComposePollActivity instance) {

    }

    @Override
    public void inject(ComposePollActivity activity) {
      injectComposePollActivity(activity);
    }

    private ComposePollActivity injectComposePollActivity(ComposePollActivity instance) {
      ComposePollActivity_MembersInjector.injectViewModelFactory(instance, vallelixViewModelFactoryProvider.get());
      ComposePollActivity_MembersInjector.injectStringProvider(instance, getStringProvider());
      return instance;
    }
  }

  private final class ComposePollActivitySubcomponentFactory implements ActivityModule_ContributeComposePollActivityInjector.ComposePollActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeComposePollActivityInjector.ComposePollActivitySubcomponent create(ComposePollActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ComposePollActivitySubcomponentImpl(instance);
    }
  }

  private final class WebAppActivitySubcomponentImpl implements ActivityModule_ContributeWebAppActivityInjector.WebAppActivitySubcomponent {
    private WebAppActivitySubcomponentImpl(WebAppActivity instance) {

    }

    @Override
    public void inject(WebAppActivity activity) {
      injectWebAppActivity(activity);
    }

    private WebAppActivity injectWebAppActivity(WebAppActivity instance) {
      WebAppActivity_MembersInjector.injectRepository(instance, getAppRepository());
      WebAppActivity_MembersInjector.injectAnalyticsWrapper(instance, getAnalyticsWrapper());
      return instance;
    }
  }

  private final class WebAppActivitySubcomponentFactory implements ActivityModule_ContributeWebAppActivityInjector.WebAppActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeWebAppActivityInjector.WebAppActivitySubcomponent create(WebAppActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WebAppActivitySubcomponentImpl(instance);
    }
  }
}

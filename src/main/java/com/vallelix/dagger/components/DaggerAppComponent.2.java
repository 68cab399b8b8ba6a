package com.vallelix.dagger.components;

import android.content.ContentResolver;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.vallelix.Environment;
import com.vallelix.EnvironmentRepository;
import com.vallelix.api.ActivityControlService;
import com.vallelix.api.AnnouncementsService;
import com.vallelix.api.AuthService;
import com.vallelix.api.ChatService;
import com.vallelix.api.FeaturedService;
import com.vallelix.api.FileService;
import com.vallelix.api.FilesService;
import com.vallelix.api.interceptor.LocaleInterceptor;
import com.vallelix.dagger.modules.ActivityModule_ConributePollDetailActivity;
import com.vallelix.dagger.modules.ActivityModule_ConributePrivacySettingsActivity;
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
import com.vallelix.dagger.modules.ActivityModule_ContributeUserSettingsActivityInjector;
import com.vallelix.dagger.modules.BroadcastReceiverModule_ContributeLocaleChangeReceiver;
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
import com.vallelix.service.MembershipsService;
import com.vallelix.service.NotificationBus;
import com.vallelix.service.PlatformAnnouncementService;
import com.vallelix.service.PresenceService;
import com.vallelix.service.emitter.EmitterSocket;
import com.vallelix.storage.repository.GroupRepository;
import com.vallelix.storage.repository.MessageRepository;
import com.vallelix.storage.repository.PlatformAnnouncementRepository;
import com.vallelix.storage.repository.PresenceDndRepository;
import com.vallelix.storage.repository.device.DeviceRepository;
import com.vallelix.storage.repository.featuretoggle.LocalFeatureToggleRepository;
import com.vallelix.storage.repository.file.FileRepository;
import com.vallelix.storage.repository.message.MessageTranslationRepository;
import com.vallelix.storage.repository.network.NetworkRepositoryRx;
import com.vallelix.storage.repository.poll.PollRepository;
import com.vallelix.ui.activities.activitycontrol.LockoutInteractor;
import com.vallelix.ui.activities.activitycontrol.LockoutRepository;
import com.vallelix.ui.activities.activitycontrol.LockoutUiMapper;
import com.vallelix.ui.activities.activitycontrol.LockoutViewModel;
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesInteractor;
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesViewModel;
import com.vallelix.ui.activities.more.MoreMenuInteractor;
import com.vallelix.ui.activities.more.MoreMenuViewModel;
import com.vallelix.ui.activities.settings.notification.NotificationSettingMapper;
import com.vallelix.ui.activities.settings.notification.NotificationSettingsInteractor;
import com.vallelix.ui.activities.settings.notification.NotificationSettingsViewModel;
import com.vallelix.ui.fragments.options.group.GroupOptionsInteractor;
import com.vallelix.ui.fragments.options.group.GroupOptionsMapper;
import com.vallelix.ui.fragments.options.group.GroupOptionsStringProvider;
import com.vallelix.ui.fragments.options.group.GroupOptionsViewModel;
import com.vallelix.ui.fragments.options.message.MessageOptionsInteractor;
import com.vallelix.ui.fragments.options.message.MessageOptionsStringProvider;
import com.vallelix.ui.fragments.options.message.MessageOptionsUiMapper;
import com.vallelix.ui.fragments.options.message.MessageOptionsViewModel;
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsInteractor;
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsViewModel;
import com.vallelix.usecase.InitRecipientGroupsUseCase;
import com.vallelix.usecase.JoinGroupUseCaseRx;
import com.vallelix.usecase.LeaveGroupUseCaseRx;
import com.vallelix.usecase.LikeMessageUseCaseRx;
import com.vallelix.usecase.ListenForTimelimeUpdatesUseCase;
import com.vallelix.usecase.LoadActivityControlStatementUseCase;
import com.vallelix.usecase.LoadChatDetailsUseCase;
import com.vallelix.usecase.LoadCommentsWithTranslationUseCase;
import com.vallelix.usecase.LoadDefaultEventReminderSettingsUseCase;
import com.vallelix.usecase.LoadDefaultRecipientUseCase;
import com.vallelix.usecase.LoadEventUseCase;
import com.vallelix.usecase.LoadFeaturedUseCase;
import com.vallelix.usecase.LoadMessageUseCase;
import com.vallelix.usecase.LoadMessageWithTranslationUseCase;
import com.vallelix.usecase.LoadMetaUrlUseCase;
import com.vallelix.usecase.LoadPushNotificationSettingsUseCase;
import com.vallelix.usecase.LoadRecipientUseCase;
import com.vallelix.usecase.LoadTimelineUseCase;
import com.vallelix.usecase.LoadUserSettingsUseCase;
import com.vallelix.usecase.LoadUsersUseCaseRx;
import com.vallelix.usecase.LockMessageUseCaseRx;
import com.vallelix.usecase.LockPollUseCaseRx;
import com.vallelix.usecase.MarkFeatureAnnouncementAsReadUseCase;
import com.vallelix.usecase.MarkMessageReadUseCase;
import com.vallelix.usecase.MarkMessageReadUseCaseRx;
import com.vallelix.usecase.PinMessageUseCase;
import com.vallelix.usecase.comments.InitComposeCommentsUseCaseRx;
import com.vallelix.usecase.kvi.MixpanelAnalyticsImpl;
import com.vallelix.util.FileUtils;
import com.vallelix.util.helper.MimeTypeHelper;
import com.vallelix.viewmodel.delegates.htmlbody.HtmlBodyInteractorDelegate;
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsInteractorDelegate;
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsViewModelDelegate;
import com.vallelix.viewmodel.delegates.poll.PollInteractorDelegate;
import com.vallelix.viewmodel.groups.GroupsListInteractor;
import com.vallelix.viewmodel.groups.GroupsListViewModel;
import com.vallelix.viewmodel.news.NewsDetailViewModel;
import com.vallelix.viewmodel.news.NewsInteractor;
import com.vallelix.viewmodel.platformannouncement.PlatformAnnouncementInteractor;
import com.vallelix.viewmodel.platformannouncement.PlatformAnnouncementViewModel;
import com.vallelix.viewmodel.polls.PollDetailViewModel;
import com.vallelix.viewmodel.polls.PollInteractor;
import com.vallelix.viewmodel.privacy.PrivacySettingsInteractor;
import com.vallelix.viewmodel.privacy.PrivacySettingsViewModel;
import com.vallelix.viewmodel.recipeints.MessageRecipientsListInteractor;
import com.vallelix.viewmodel.recipeints.MessageRecipientsListViewModel;
import com.vallelix.viewmodel.user.ProfileSettingsViewModel;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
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

}

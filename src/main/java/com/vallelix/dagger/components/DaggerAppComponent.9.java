package com.vallelix.dagger.components;

import androidx.lifecycle.ViewModel;
import com.vallelix.dagger.modules.AppModule;
import com.vallelix.dagger.modules.ClockModule;
import com.vallelix.dagger.modules.NetworkModule;
import com.vallelix.dagger.modules.NetworkModule_ProvideAnnouncementServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideSearchServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideSettingsServiceFactory;
import com.vallelix.dagger.modules.NumberFormatterModule;
import com.vallelix.dagger.modules.PushModule;
import com.vallelix.dagger.modules.ReactNativeModule;
import com.vallelix.dagger.modules.RepositoryModule;
import com.vallelix.dagger.modules.RxModule_ComputationSchedulerFactory;
import com.vallelix.dagger.modules.RxModule_ProvideIoSchedulerFactory;
import com.vallelix.dagger.modules.RxModule_ProvideTimerSchedulerFactory;
import com.vallelix.dagger.modules.RxModule_ProvideUiSchedulerFactory;
import com.vallelix.storage.repository.DefaultEventRemindersRepository;
import com.vallelix.storage.repository.DefaultEventRemindersRepository_Factory;
import com.vallelix.storage.repository.FeatureAnnouncementRepository;
import com.vallelix.storage.repository.device.DeviceRepositoryRx;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.storage.repository.search.GlobalSearchAllResultsRepository;
import com.vallelix.storage.repository.search.GlobalSearchAllResultsRepository_Factory;
import com.vallelix.storage.repository.search.GlobalSearchRepository;
import com.vallelix.storage.repository.search.GlobalSearchRepository_Factory;
import com.vallelix.ui.activities.activitycontrol.LockoutInteractor;
import com.vallelix.ui.activities.activitycontrol.LockoutInteractor_Factory;
import com.vallelix.ui.activities.activitycontrol.LockoutRepository;
import com.vallelix.ui.activities.activitycontrol.LockoutUiMapper;
import com.vallelix.ui.activities.activitycontrol.LockoutUiMapper_Factory;
import com.vallelix.ui.activities.activitycontrol.LockoutViewModel;
import com.vallelix.ui.activities.activitycontrol.LockoutViewModel_Factory;
import com.vallelix.ui.activities.featureannouncements.FeatureAnnouncementsInteractor;
import com.vallelix.ui.activities.featureannouncements.FeatureAnnouncementsInteractor_Factory;
import com.vallelix.ui.activities.featureannouncements.FeatureAnnouncementsViewModel;
import com.vallelix.ui.activities.featureannouncements.FeatureAnnouncementsViewModel_Factory;
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesInteractor_Factory;
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesViewModel;
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesViewModel_Factory;
import com.vallelix.ui.activities.more.MoreMenuInteractor_Factory;
import com.vallelix.ui.activities.more.MoreMenuViewModel;
import com.vallelix.ui.activities.more.MoreMenuViewModel_Factory;
import com.vallelix.ui.activities.settings.notification.NotificationSettingsInteractor_Factory;
import com.vallelix.ui.activities.settings.notification.NotificationSettingsViewModel;
import com.vallelix.ui.activities.settings.notification.NotificationSettingsViewModel_Factory;
import com.vallelix.ui.fragments.options.group.GroupOptionsViewModel;
import com.vallelix.ui.fragments.options.message.MessageOptionsViewModel;
import com.vallelix.ui.fragments.settings.dnd.DndViewModel;
import com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings.DefaultEventReminderSettingsInteractor;
import com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings.DefaultEventReminderSettingsInteractor_Factory;
import com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings.DefaultEventReminderSettingsViewModel;
import com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings.DefaultEventReminderSettingsViewModel_Factory;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsInteractor;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsInteractor_Factory;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsMapper;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsMapper_Factory;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsViewModel;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsViewModel_Factory;
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsViewModel;
import com.vallelix.ui.globalsearch.GlobalSearchInteractor;
import com.vallelix.ui.globalsearch.GlobalSearchInteractor_Factory;
import com.vallelix.ui.globalsearch.GlobalSearchUiMapper;
import com.vallelix.ui.globalsearch.GlobalSearchUiMapper_Factory;
import com.vallelix.ui.globalsearch.GlobalSearchViewModel;
import com.vallelix.ui.globalsearch.GlobalSearchViewModel_Factory;
import com.vallelix.ui.globalsearch.drilldown.GlobalSearchDrilldownInteractor;
import com.vallelix.ui.globalsearch.drilldown.GlobalSearchDrilldownInteractor_Factory;
import com.vallelix.ui.globalsearch.drilldown.GlobalSearchDrilldownViewModel;
import com.vallelix.ui.globalsearch.drilldown.GlobalSearchDrilldownViewModel_Factory;
import com.vallelix.ui.models.mappers.CommonMappers;
import com.vallelix.ui.models.mappers.EditHistoryUiMappers;
import com.vallelix.ui.models.mappers.EditHistoryUiMappers_Factory;
import com.vallelix.usecase.AcceptActivityControlStatementUseCase;
import com.vallelix.usecase.AcceptActivityControlStatementUseCase_Factory;
import com.vallelix.usecase.ChangePrivacyLevelUseCase;
import com.vallelix.usecase.ChangePrivacyLevelUseCase_Factory;
import com.vallelix.usecase.ChangePushNotificationSettingUseCase;
import com.vallelix.usecase.ChangePushNotificationSettingUseCase_Factory;
import com.vallelix.usecase.ChangeUserNotificationSettingUseCase;
import com.vallelix.usecase.ChangeUserNotificationSettingUseCase_Factory;
import com.vallelix.usecase.GetDeviceIdUseCase_Factory;
import com.vallelix.usecase.GetEditHistoryUseCase;
import com.vallelix.usecase.GetEditHistoryUseCase_Factory;
import com.vallelix.usecase.GetFeatureAnnouncementsUseCase;
import com.vallelix.usecase.GetFeatureAnnouncementsUseCase_Factory;
import com.vallelix.usecase.GetFeedbackFormUrlUseCase;
import com.vallelix.usecase.GetFeedbackFormUrlUseCase_Factory;
import com.vallelix.usecase.GetGroupTypesUseCase;
import com.vallelix.usecase.GetNetworkUseCase;
import com.vallelix.usecase.LoadActivityControlStatementUseCase;
import com.vallelix.usecase.LoadActivityControlStatementUseCase_Factory;
import com.vallelix.usecase.LoadDefaultEventReminderSettingsUseCase;
import com.vallelix.usecase.LoadDefaultEventReminderSettingsUseCase_Factory;
import com.vallelix.usecase.LoadPushNotificationSettingsUseCase;
import com.vallelix.usecase.LoadPushNotificationSettingsUseCase_Factory;
import com.vallelix.usecase.LoadUserSettingsUseCase;
import com.vallelix.usecase.MarkFeatureAnnouncementAsReadUseCase_Factory;
import com.vallelix.usecase.SetDefaultEventReminderUseCase_Factory;
import com.vallelix.usecase.SetEventRemindersUseCase_Factory;
import com.vallelix.usecase.search.GlobalSearchForAllResultsUseCase;
import com.vallelix.usecase.search.GlobalSearchForAllResultsUseCase_Factory;
import com.vallelix.usecase.search.GlobalSearchQueryProvider_Factory;
import com.vallelix.usecase.search.GlobalSearchUseCase;
import com.vallelix.usecase.search.GlobalSearchUseCase_Factory;
import com.vallelix.viewmodel.ComposeNewsViewModel;
import com.vallelix.viewmodel.FragmentBridgeViewModel;
import com.vallelix.viewmodel.FragmentBridgeViewModel_Factory;
import com.vallelix.viewmodel.VallelixViewModelFactory_Factory;
import com.vallelix.viewmodel.chatsettings.ChatSettingsViewModel;
import com.vallelix.viewmodel.comments.CommentsListViewModel;
import com.vallelix.viewmodel.compose.ComposeMessageViewModel;
import com.vallelix.viewmodel.conversation.ConversationViewModel;
import com.vallelix.viewmodel.edithistory.EditHistoryInteractor;
import com.vallelix.viewmodel.edithistory.EditHistoryInteractor_Factory;
import com.vallelix.viewmodel.edithistory.EditHistoryViewModel;
import com.vallelix.viewmodel.edithistory.EditHistoryViewModel_Factory;
import com.vallelix.viewmodel.events.EventDetailViewModel;
import com.vallelix.viewmodel.featured.FeaturedViewModel;
import com.vallelix.viewmodel.files.FilesListViewModel;
import com.vallelix.viewmodel.groups.GroupsListViewModel;
import com.vallelix.viewmodel.news.NewsDetailViewModel;
import com.vallelix.viewmodel.platformannouncement.PlatformAnnouncementInteractor_Factory;
import com.vallelix.viewmodel.platformannouncement.PlatformAnnouncementViewModel;
import com.vallelix.viewmodel.platformannouncement.PlatformAnnouncementViewModel_Factory;
import com.vallelix.viewmodel.polls.ComposePollViewModel;
import com.vallelix.viewmodel.polls.PollDetailViewModel;
import com.vallelix.viewmodel.privacy.PrivacySettingsViewModel;
import com.vallelix.viewmodel.recipeints.MessageRecipientsListViewModel;
import com.vallelix.viewmodel.search.SearchViewModel;
import com.vallelix.viewmodel.search.SearchViewModel_Factory;
import com.vallelix.viewmodel.selectusers.SelectUsersViewModel;
import com.vallelix.viewmodel.timeline.TimelineViewModel;
import com.vallelix.viewmodel.tos.TermsOfUseViewModel;
import com.vallelix.viewmodel.update.UpdateDetailViewModel;
import com.vallelix.viewmodel.user.ProfileSettingsViewModel;
import com.vallelix.viewmodel.user.UserListViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<ComposeNewsViewModel> composeNewsViewModelProvider;

  private Provider<ComposePollViewModel> composePollViewModelProvider;

  private Provider<ConversationViewModel> conversationViewModelProvider;

  private Provider<ComposeMessageViewModel> composeMessageViewModelProvider;

  private Provider<GroupsListViewModel> groupsListViewModelProvider;

  private Provider<GroupOptionsViewModel> groupOptionsViewModelProvider;

  private Provider<ChatSettingsViewModel> chatSettingsViewModelProvider;

  private Provider<FilesListViewModel> filesListViewModelProvider;

  private Provider<CommentsListViewModel> commentsListViewModelProvider;

  private Provider<EventDetailViewModel> eventDetailViewModelProvider;

  private Provider<GroupNotificationSettingsViewModel> groupNotificationSettingsViewModelProvider;

  private Provider<EditHistoryViewModel> editHistoryViewModelProvider;

  private Provider<EventReminderSettingsViewModel> eventReminderSettingsViewModelProvider;

  private Provider<DefaultEventReminderSettingsViewModel> defaultEventReminderSettingsViewModelProvider;

  private Provider<AcceptActivityControlStatementUseCase> acceptActivityControlStatementUseCaseProvider;

  private Provider<GlobalSearchUseCase> globalSearchUseCaseProvider;

  private Provider<GlobalSearchForAllResultsUseCase> globalSearchForAllResultsUseCaseProvider;

  private Provider<DeviceRepositoryRx> deviceRepositoryRxProvider;

  private Provider<CommonMappers> commonMappersProvider;

  private Provider<LockoutRepository> lockoutRepositoryProvider;

  private Provider<GetGroupTypesUseCase> getGroupTypesUseCaseProvider;

  private Provider<GlobalSearchRepository> globalSearchRepositoryProvider;

  private Provider<GlobalSearchAllResultsRepository> globalSearchAllResultsRepositoryProvider;

  private Provider<GetFeatureAnnouncementsUseCase> getFeatureAnnouncementsUseCaseProvider;

  private Provider<LoadActivityControlStatementUseCase> loadActivityControlStatementUseCaseProvider;

  private Provider<LockoutInteractor> lockoutInteractorProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<FeaturedViewModel> featuredViewModelProvider;

  private Provider<LoadDefaultEventReminderSettingsUseCase> loadDefaultEventReminderSettingsUseCaseProvider;

  private Provider<GlobalSearchUiMapper> globalSearchUiMapperProvider;

  private Provider<DndViewModel> dndViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<GlobalSearchViewModel> globalSearchViewModelProvider;

  private Provider<GlobalSearchInteractor> globalSearchInteractorProvider;

  private Provider<GlobalSearchDrilldownViewModel> globalSearchDrilldownViewModelProvider;

  private Provider<GlobalSearchDrilldownInteractor> globalSearchDrilldownInteractorProvider;

  private Provider<GetFeedbackFormUrlUseCase> getFeedbackFormUrlUseCaseProvider;

  private Provider<EditHistoryInteractor> editHistoryInteractorProvider;

  private Provider<EditHistoryUiMappers> editHistoryUiMappersProvider;

  private Provider<EventReminderSettingsMapper> eventReminderSettingsMapperProvider;

  private Provider<EventReminderSettingsInteractor> eventReminderSettingsInteractorProvider;

  private Provider<DefaultEventReminderSettingsInteractor> defaultEventReminderSettingsInteractorProvider;

  private Provider<FeatureAnnouncementsInteractor> featureAnnouncementsInteractorProvider;

  private Provider<FeatureAnnouncementsViewModel> featureAnnouncementsViewModelProvider;

  private Provider<LoadPushNotificationSettingsUseCase> loadPushNotificationSettingsUseCaseProvider;

  private Provider<ChangeUserNotificationSettingUseCase> changeUserNotificationSettingUseCaseProvider;

  private Provider<DefaultEventRemindersRepository> defaultEventRemindersRepositoryProvider;

  private Provider<LockoutUiMapper> lockoutUiMapperProvider;

  private Provider<FeatureAnnouncementRepository> featureAnnouncementRepositoryProvider;

  private Provider<LoadUserSettingsUseCase> loadUserSettingsUseCaseProvider;

  private Provider<ChangePrivacyLevelUseCase> changePrivacyLevelUseCaseProvider;

  private Provider<LockoutViewModel> lockoutViewModelProvider;

  private Provider<ChangePushNotificationSettingUseCase> changePushNotificationSettingUseCaseProvider;

  private Provider<GetNetworkUseCase> getNetworkUseCaseProvider;

  private Provider<GetEditHistoryUseCase> getEditHistoryUseCaseProvider;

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
}

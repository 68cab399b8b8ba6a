package com.vallelix.dagger.components;

import com.vallelix.api.interceptor.AuthenticationInterceptor;
import com.vallelix.api.interceptor.DefaultHeaderInterceptor;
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
import com.vallelix.dagger.modules.FragmentModule_Contributeabstract;
import com.vallelix.service.BadgeService;
import com.vallelix.service.DndService;
import com.vallelix.storage.repository.ChatRepository;
import com.vallelix.storage.repository.CommentsRepository;
import com.vallelix.storage.repository.ComposeRepository;
import com.vallelix.storage.repository.DBUpdateTrigger;
import com.vallelix.storage.repository.DefaultEventRemindersRepository;
import com.vallelix.storage.repository.FeatureAnnouncementRepository;
import com.vallelix.storage.repository.FilesRepository;
import com.vallelix.storage.repository.device.DeviceRepositoryRx;
import com.vallelix.storage.repository.featured.FeaturedRepository;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.storage.repository.poll.AnswersRepository;
import com.vallelix.storage.repository.poll.ComposePollRepository;
import com.vallelix.storage.repository.search.GlobalSearchAllResultsRepository;
import com.vallelix.storage.repository.search.GlobalSearchRepository;
import com.vallelix.ui.activities.featureannouncements.FeatureAnnouncementsInteractor;
import com.vallelix.ui.activities.featureannouncements.FeatureAnnouncementsViewModel;
import com.vallelix.ui.fragments.settings.dnd.DndViewModel;
import com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings.DefaultEventReminderSettingsInteractor;
import com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings.DefaultEventReminderSettingsViewModel;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsInteractor;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsMapper;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsViewModel;
import com.vallelix.ui.fragments.settings.notification.group.GroupAllSelectedHolder;
import com.vallelix.ui.globalsearch.GlobalSearchInteractor;
import com.vallelix.ui.globalsearch.GlobalSearchUiMapper;
import com.vallelix.ui.globalsearch.GlobalSearchViewModel;
import com.vallelix.ui.globalsearch.drilldown.GlobalSearchDrilldownInteractor;
import com.vallelix.ui.globalsearch.drilldown.GlobalSearchDrilldownViewModel;
import com.vallelix.ui.models.mappers.AttachmentUiMappers;
import com.vallelix.ui.models.mappers.CommentUiMappers;
import com.vallelix.ui.models.mappers.CommonMappers;
import com.vallelix.ui.models.mappers.EditHistoryUiMappers;
import com.vallelix.usecase.AcceptActivityControlStatementUseCase;
import com.vallelix.usecase.AcceptConsentForTrackingUseCase;
import com.vallelix.usecase.AcknowledgeNewsReadUseCase;
import com.vallelix.usecase.AllowCommentsForMessageUseCaseRx;
import com.vallelix.usecase.CancelEventUseCaseRx;
import com.vallelix.usecase.ChangeEventResponseUseCaseRx;
import com.vallelix.usecase.ChangePrivacyLevelUseCase;
import com.vallelix.usecase.ChangePushNotificationSettingUseCase;
import com.vallelix.usecase.ChangeUserNotificationSettingUseCase;
import com.vallelix.usecase.CheckAnalyticsToInitilizeUseCase;
import com.vallelix.usecase.CheckIsInternalUrlUseCase;
import com.vallelix.usecase.CheckIsUserLockedOutUseCase;
import com.vallelix.usecase.CheckPermissionsUseCase;
import com.vallelix.usecase.ConfigureAllGroupNotificationsUseCase;
import com.vallelix.usecase.ConfigureGroupNotificationsUseCase;
import com.vallelix.usecase.CreatePollUseCase;
import com.vallelix.usecase.DeleteMessageUseCaseRx;
import com.vallelix.usecase.DndStatusUseCase;
import com.vallelix.usecase.DownloadFileRxUseCase;
import com.vallelix.usecase.EditPollUseCase;
import com.vallelix.usecase.EndPollUseCaseRx;
import com.vallelix.usecase.FilesStringProvider;
import com.vallelix.usecase.GetCommentsUseCaseRx;
import com.vallelix.usecase.GetComposeOptionsUseCase;
import com.vallelix.usecase.GetEditHistoryUseCase;
import com.vallelix.usecase.GetEventDetailUseCase;
import com.vallelix.usecase.GetFeatureAnnouncementsUseCase;
import com.vallelix.usecase.GetFeedbackFormUrlUseCase;
import com.vallelix.usecase.GetFilesUseCaseRx;
import com.vallelix.usecase.GetGroupOptionsUseCase;
import com.vallelix.usecase.GetGroupTypesUseCase;
import com.vallelix.usecase.GetGroupsUseCaseRx;
import com.vallelix.usecase.GetMessageOptionsUseCase;
import com.vallelix.usecase.GetMessageRecipientsUseCase;
import com.vallelix.usecase.GetNetworkUseCase;
import com.vallelix.usecase.GetNewsDetailUseCase;
import com.vallelix.usecase.GetPinnedMessageUseCase;
import com.vallelix.usecase.GetTermsAndConditionsUseCase;
import com.vallelix.usecase.GetUserUseCase;
import com.vallelix.usecase.GetUsersUseCase;
import com.vallelix.usecase.GetUsersUseCaseRx;
import com.vallelix.usecase.kvi.AnalyticsWrapper;
import com.vallelix.usecase.kvi.FirebaseAnalyticsImpl;
import com.vallelix.usecase.search.GlobalSearchForAllResultsUseCase;
import com.vallelix.usecase.search.GlobalSearchUseCase;
import com.vallelix.usecase.uploader.CancelUploadUseCase;
import com.vallelix.usecase.uploader.ExecuteUploadUseCase;
import com.vallelix.usecase.uploader.FileRequestBodyFactory;
import com.vallelix.viewmodel.ComposeNewsViewModel;
import com.vallelix.viewmodel.chatsettings.ChatSettingsInteractor;
import com.vallelix.viewmodel.chatsettings.ChatSettingsViewModel;
import com.vallelix.viewmodel.comments.CommentsListInteractor;
import com.vallelix.viewmodel.comments.CommentsListViewModel;
import com.vallelix.viewmodel.compose.ComposeMessageInteractor;
import com.vallelix.viewmodel.compose.ComposeMessageViewModel;
import com.vallelix.viewmodel.conversation.ConversationViewModel;
import com.vallelix.viewmodel.delegates.event.EventActionsInteractorDelegate;
import com.vallelix.viewmodel.edithistory.EditHistoryInteractor;
import com.vallelix.viewmodel.edithistory.EditHistoryViewModel;
import com.vallelix.viewmodel.events.EventDetailViewModel;
import com.vallelix.viewmodel.events.EventInteractor;
import com.vallelix.viewmodel.featured.FeaturedInteractor;
import com.vallelix.viewmodel.featured.FeaturedViewModel;
import com.vallelix.viewmodel.files.FilesListInteractor;
import com.vallelix.viewmodel.files.FilesListViewModel;
import com.vallelix.viewmodel.polls.ComposePollInteractor;
import com.vallelix.viewmodel.polls.ComposePollViewModel;

import javax.inject.Provider;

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
}

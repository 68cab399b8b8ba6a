package com.vallelix.dagger.components;
import com.vallelix.dagger.modules.AppModule;
import com.vallelix.dagger.modules.ClockModule;
import com.vallelix.dagger.modules.NetworkModule;
import com.vallelix.dagger.modules.NetworkModule_ProvideChatServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideFilesServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideTrackingServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideUserServiceFactory;
import com.vallelix.dagger.modules.NumberFormatterModule;
import com.vallelix.dagger.modules.PushModule;
import com.vallelix.dagger.modules.ReactNativeModule;
import com.vallelix.dagger.modules.RepositoryModule;
import com.vallelix.dagger.modules.RepositoryModule_ProvideDeviceRepositoryFactory;
import com.vallelix.dagger.modules.RxModule_ComputationSchedulerFactory;
import com.vallelix.dagger.modules.RxModule_ProvideIoSchedulerFactory;
import com.vallelix.dagger.modules.RxModule_ProvideSingleThreadSchedulerFactory;
import com.vallelix.dagger.modules.RxModule_ProvideTimerSchedulerFactory;
import com.vallelix.dagger.modules.RxModule_ProvideUiSchedulerFactory;
import com.vallelix.service.TimelineWatcher_Factory;
import com.vallelix.storage.UserSettingsRepository_Factory;
import com.vallelix.storage.repository.ChatRepository;
import com.vallelix.storage.repository.ChatRepository_Factory;
import com.vallelix.storage.repository.CommentsRepository;
import com.vallelix.storage.repository.CommentsRepository_Factory;
import com.vallelix.storage.repository.ComposeRepository;
import com.vallelix.storage.repository.ComposeRepository_Factory;
import com.vallelix.storage.repository.DBUpdateTrigger;
import com.vallelix.storage.repository.FilesRepository;
import com.vallelix.storage.repository.FilesRepository_Factory;
import com.vallelix.storage.repository.GroupRepository;
import com.vallelix.storage.repository.GroupRepository_Factory;
import com.vallelix.storage.repository.RecipientsRepository_Factory;
import com.vallelix.storage.repository.TimelineRepository_Factory;
import com.vallelix.storage.repository.device.DeviceRepositoryRx;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.storage.repository.message.MessageDetailEmbedProvider_Factory;
import com.vallelix.ui.activities.settings.notification.NotificationSettingMapper_Factory;
import com.vallelix.ui.fragments.options.group.GroupOptionsInteractor;
import com.vallelix.ui.fragments.options.group.GroupOptionsInteractor_Factory;
import com.vallelix.ui.fragments.options.group.GroupOptionsMapper;
import com.vallelix.ui.fragments.options.group.GroupOptionsMapper_Factory;
import com.vallelix.ui.fragments.options.group.GroupOptionsStringProvider;
import com.vallelix.ui.fragments.options.group.GroupOptionsStringProvider_Factory;
import com.vallelix.ui.fragments.options.group.GroupOptionsViewModel;
import com.vallelix.ui.fragments.options.group.GroupOptionsViewModel_Factory;
import com.vallelix.ui.fragments.options.message.MessageOptionsInteractor_Factory;
import com.vallelix.ui.fragments.options.message.MessageOptionsStringProvider_Factory;
import com.vallelix.ui.fragments.options.message.MessageOptionsUiMapper_Factory;
import com.vallelix.ui.fragments.options.message.MessageOptionsViewModel_Factory;
import com.vallelix.ui.fragments.settings.notification.group.GroupAllSelectedHolder;
import com.vallelix.ui.fragments.settings.notification.group.GroupAllSelectedHolder_Factory;
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsInteractor;
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsInteractor_Factory;
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsViewModel;
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsViewModel_Factory;
import com.vallelix.ui.models.mappers.AttachmentUiMappers;
import com.vallelix.ui.models.mappers.CommentUiMappers;
import com.vallelix.ui.models.mappers.CommentUiMappers_Factory;
import com.vallelix.ui.models.mappers.CommonMappers;
import com.vallelix.ui.models.mappers.CommonMappers_Factory;
import com.vallelix.ui.models.mappers.TimelineUiMessageMappers_Factory;
import com.vallelix.usecase.AcceptConsentForTrackingUseCase;
import com.vallelix.usecase.AcceptConsentForTrackingUseCase_Factory;
import com.vallelix.usecase.AcknowledgeNewsReadUseCase;
import com.vallelix.usecase.AcknowledgeNewsReadUseCase_Factory;
import com.vallelix.usecase.AllowCommentsForMessageUseCaseRx;
import com.vallelix.usecase.CancelEventUseCaseRx;
import com.vallelix.usecase.CancelEventUseCaseRx_Factory;
import com.vallelix.usecase.ChangeEventResponseUseCaseRx;
import com.vallelix.usecase.ChangeEventResponseUseCaseRx_Factory;
import com.vallelix.usecase.CheckPermissionsUseCase;
import com.vallelix.usecase.CheckPermissionsUseCase_Factory;
import com.vallelix.usecase.ConfigureAllGroupNotificationsUseCase;
import com.vallelix.usecase.ConfigureAllGroupNotificationsUseCase_Factory;
import com.vallelix.usecase.ConfigureGroupNotificationsUseCase;
import com.vallelix.usecase.ConfigureGroupNotificationsUseCase_Factory;
import com.vallelix.usecase.DeleteMessageUseCaseRx;
import com.vallelix.usecase.DownloadFileRxUseCase;
import com.vallelix.usecase.EndPollUseCaseRx;
import com.vallelix.usecase.EndPollUseCaseRx_Factory;
import com.vallelix.usecase.FilesStringProvider;
import com.vallelix.usecase.GetCommentsUseCaseRx;
import com.vallelix.usecase.GetCommentsUseCaseRx_Factory;
import com.vallelix.usecase.GetComposeOptionsUseCase;
import com.vallelix.usecase.GetComposeOptionsUseCase_Factory;
import com.vallelix.usecase.GetEventDetailUseCase;
import com.vallelix.usecase.GetEventDetailUseCase_Factory;
import com.vallelix.usecase.GetFilesUseCaseRx;
import com.vallelix.usecase.GetFilesUseCaseRx_Factory;
import com.vallelix.usecase.GetGroupOptionsUseCase;
import com.vallelix.usecase.GetGroupOptionsUseCase_Factory;
import com.vallelix.usecase.GetGroupTypesUseCase;
import com.vallelix.usecase.GetGroupTypesUseCase_Factory;
import com.vallelix.usecase.GetGroupsUseCaseRx;
import com.vallelix.usecase.GetGroupsUseCaseRx_Factory;
import com.vallelix.usecase.GetMessageContainerIdsUseCase_Factory;
import com.vallelix.usecase.GetMessageOptionsUseCase;
import com.vallelix.usecase.GetMessageOptionsUseCase_Factory;
import com.vallelix.usecase.GetMessageRecipientsUseCase;
import com.vallelix.usecase.GetMessageRecipientsUseCase_Factory;
import com.vallelix.usecase.GetNetworkUseCase;
import com.vallelix.usecase.GetPinnedMessageUseCase;
import com.vallelix.usecase.GetPinnedMessageUseCase_Factory;
import com.vallelix.usecase.GetUserUseCase;
import com.vallelix.usecase.GetUsersUseCaseRx;
import com.vallelix.usecase.GetUsersUseCaseRx_Factory;
import com.vallelix.usecase.JoinGroupUseCaseRx_Factory;
import com.vallelix.usecase.LeaveGroupUseCaseRx_Factory;
import com.vallelix.usecase.ListenForTimelimeUpdatesUseCase_Factory;
import com.vallelix.usecase.LoadChatDetailsUseCase_Factory;
import com.vallelix.usecase.LoadCommentsWithTranslationUseCase_Factory;
import com.vallelix.usecase.LoadEventUseCase_Factory;
import com.vallelix.usecase.LoadMessageWithTranslationUseCase_Factory;
import com.vallelix.usecase.LoadMetaUrlUseCase_Factory;
import com.vallelix.usecase.LoadTimelineUseCase_Factory;
import com.vallelix.usecase.LoadUserSettingsUseCase_Factory;
import com.vallelix.usecase.LoadUsersUseCaseRx_Factory;
import com.vallelix.usecase.ReinstateEventUseCaseRx_Factory;
import com.vallelix.usecase.SearchGroupsUseCase_Factory;
import com.vallelix.usecase.SendMessageUseCase_Factory;
import com.vallelix.usecase.UnVotePollUseCaseRx_Factory;
import com.vallelix.usecase.UpdateChatTitleUseCase_Factory;
import com.vallelix.usecase.UpdateComposeMessageBodyUseCase_Factory;
import com.vallelix.usecase.UpdateUserSettingsUseCase_Factory;
import com.vallelix.usecase.UploadChatAvatarUseCase_Factory;
import com.vallelix.usecase.VotePollUseCaseRx_Factory;
import com.vallelix.usecase.comments.InitComposeCommentsUseCaseRx_Factory;
import com.vallelix.usecase.uploader.CancelUploadUseCase;
import com.vallelix.util.Logger_Factory;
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
import com.vallelix.viewmodel.delegates.event.EventActionsInteractorDelegate;
import com.vallelix.viewmodel.delegates.event.EventActionsInteractorDelegate_Factory;
import com.vallelix.viewmodel.delegates.event.EventActionsViewModelDelegate_Impl_Factory;
import com.vallelix.viewmodel.delegates.htmlbody.HtmlBodyInteractorDelegate;
import com.vallelix.viewmodel.delegates.htmlbody.HtmlBodyInteractorDelegate_Factory;
import com.vallelix.viewmodel.delegates.htmlbody.HtmlBodyViewModelDelegate_Impl_Factory;
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsInteractorDelegate_Factory;
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsViewModelDelegate;
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsViewModelDelegate_Impl_Factory;
import com.vallelix.viewmodel.delegates.poll.PollInteractorDelegate_Factory;
import com.vallelix.viewmodel.delegates.poll.PollViewModelDelegate_Impl_Factory;
import com.vallelix.viewmodel.events.EventDetailViewModel;
import com.vallelix.viewmodel.events.EventDetailViewModel_Factory;
import com.vallelix.viewmodel.events.EventInteractor;
import com.vallelix.viewmodel.events.EventInteractor_Factory;
import com.vallelix.viewmodel.files.FilesListInteractor;
import com.vallelix.viewmodel.files.FilesListInteractor_Factory;
import com.vallelix.viewmodel.files.FilesListViewModel;
import com.vallelix.viewmodel.files.FilesListViewModel_Factory;
import com.vallelix.viewmodel.groups.GroupsListInteractor;
import com.vallelix.viewmodel.groups.GroupsListInteractor_Factory;
import com.vallelix.viewmodel.groups.GroupsListViewModel;
import com.vallelix.viewmodel.groups.GroupsListViewModel_Factory;
import com.vallelix.viewmodel.news.NewsDetailViewModel_Factory;
import com.vallelix.viewmodel.news.NewsInteractor_Factory;
import com.vallelix.viewmodel.polls.PollDetailViewModel_Factory;
import com.vallelix.viewmodel.polls.PollInteractor_Factory;
import com.vallelix.viewmodel.privacy.PrivacySettingsInteractor_Factory;
import com.vallelix.viewmodel.privacy.PrivacySettingsViewModel_Factory;
import com.vallelix.viewmodel.recipeints.MessageRecipientsListInteractor_Factory;
import com.vallelix.viewmodel.recipeints.MessageRecipientsListViewModel_Factory;
import com.vallelix.viewmodel.selectusers.SelectUsersInteractor_Factory;
import com.vallelix.viewmodel.selectusers.SelectUsersViewModel_Factory;
import com.vallelix.viewmodel.timeline.TimelineInteractor_Factory;
import com.vallelix.viewmodel.timeline.TimelineViewModel_Factory;
import com.vallelix.viewmodel.update.UpdateDetailViewModel_Factory;
import com.vallelix.viewmodel.update.UpdateInteractor_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {

  private Provider<AcceptConsentForTrackingUseCase>
      acceptConsentForTrackingUseCaseProvider;

  private Provider<AcknowledgeNewsReadUseCase> acknowledgeNewsReadUseCaseProvider;

  private Provider<AllowCommentsForMessageUseCaseRx>
      allowCommentsForMessageUseCaseRxProvider;

  private Provider<AttachmentUiMappers> attachmentUiMappersProvider;

  private Provider<CancelEventUseCaseRx> cancelEventUseCaseRxProvider;

  private Provider<CancelUploadUseCase> cancelUploadUseCaseProvider;

  private Provider<ChangeEventResponseUseCaseRx> changeEventResponseUseCaseRxProvider;

  private Provider<ChatRepository> chatRepositoryProvider;

  private Provider<ChatSettingsInteractor> chatSettingsInteractorProvider;

  private Provider<ChatSettingsViewModel> chatSettingsViewModelProvider;

  private Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider;

  private Provider<CommentUiMappers> commentUiMappersProvider;

  private Provider<CommentsListInteractor> commentsListInteractorProvider;

  private Provider<CommentsListViewModel> commentsListViewModelProvider;

  private Provider<CommentsRepository> commentsRepositoryProvider;

  private Provider<CommonMappers> commonMappersProvider;

  private Provider<ComposeMessageInteractor> composeMessageInteractorProvider;

  private Provider<ComposeMessageViewModel> composeMessageViewModelProvider;

  private Provider<ComposeRepository> composeRepositoryProvider;

  private Provider<ConfigureAllGroupNotificationsUseCase>
      configureAllGroupNotificationsUseCaseProvider;

  private Provider<ConfigureGroupNotificationsUseCase>
      configureGroupNotificationsUseCaseProvider;

  private Provider<DBUpdateTrigger> dBUpdateTriggerProvider;

  private Provider<DeleteMessageUseCaseRx> deleteMessageUseCaseRxProvider;

  private Provider<DeviceRepositoryRx> deviceRepositoryRxProvider;

  private Provider<DownloadFileRxUseCase> downloadFileRxUseCaseProvider;

  private Provider<EndPollUseCaseRx> endPollUseCaseRxProvider;

  private Provider<EventActionsInteractorDelegate> eventActionsInteractorDelegateProvider;

  private Provider<EventDetailViewModel> eventDetailViewModelProvider;

  private Provider<EventInteractor> eventInteractorProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<FilesListInteractor> filesListInteractorProvider;

  private Provider<FilesListViewModel> filesListViewModelProvider;

  private Provider<FilesRepository> filesRepositoryProvider;

  private Provider<FilesStringProvider> filesStringProvider;

  private Provider<GetCommentsUseCaseRx> getCommentsUseCaseRxProvider;

  private Provider<GetComposeOptionsUseCase> getComposeOptionsUseCaseProvider;

  private Provider<GetEventDetailUseCase> getEventDetailUseCaseProvider;

  private Provider<GetFilesUseCaseRx> getFilesUseCaseRxProvider;

  private Provider<GetGroupOptionsUseCase> getGroupOptionsUseCaseProvider;

  private Provider<GetGroupTypesUseCase> getGroupTypesUseCaseProvider;

  private Provider<GetGroupsUseCaseRx> getGroupsUseCaseRxProvider;

  private Provider<GetMessageOptionsUseCase> getMessageOptionsUseCaseProvider;

  private Provider<GetMessageRecipientsUseCase> getMessageRecipientsUseCaseProvider;

  private Provider<GetNetworkUseCase> getNetworkUseCaseProvider;

  private Provider<GetPinnedMessageUseCase> getPinnedMessageUseCaseProvider;

  private Provider<GetUserUseCase> getUserUseCaseProvider;

  private Provider<GetUsersUseCaseRx> getUsersUseCaseRxProvider;

  private Provider<GroupAllSelectedHolder> groupAllSelectedHolderProvider;

  private Provider<GroupNotificationSettingsInteractor>
      groupNotificationSettingsInteractorProvider;

  private Provider<GroupNotificationSettingsViewModel>
      groupNotificationSettingsViewModelProvider;

  private Provider<GroupOptionsInteractor> groupOptionsInteractorProvider;

  private Provider<GroupOptionsMapper> groupOptionsMapperProvider;

  private Provider<GroupOptionsStringProvider> groupOptionsStringProvider;

  private Provider<GroupOptionsViewModel> groupOptionsViewModelProvider;

  private Provider<GroupRepository> groupRepositoryProvider;

  private Provider<GroupsListInteractor> groupsListInteractorProvider;

  private Provider<GroupsListViewModel> groupsListViewModelProvider;

  private Provider<HtmlBodyInteractorDelegate> htmlBodyInteractorDelegateProvider;

  private Provider<MessageActionsViewModelDelegate.Impl> implProvider;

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
}

package com.vallelix.dagger.components;

import com.vallelix.dagger.modules.AppModule;
import com.vallelix.dagger.modules.AppModule_ProvideContentResolverFactory;
import com.vallelix.dagger.modules.AppModule_ProvidePhoneNumberUtilFactory;
import com.vallelix.dagger.modules.AppModule_ProvideSystemLocaleFactory;
import com.vallelix.dagger.modules.AppModule_ProvidesEmailMatcherFactory;
import com.vallelix.dagger.modules.BroadcastReceiverModule_ContributeLocaleChangeReceiver;
import com.vallelix.dagger.modules.ClockModule;
import com.vallelix.dagger.modules.FragmentModule_ContributeDefaultEventReminderSettingsFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeEventReminderDialogFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeGlobalSearchDrillDownFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeGlobalSearchResultsFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeGroupNotificationSettingsFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeGroupOptionsFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeMoreMenuFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeNewFeaturesFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeNotificationSettingsFragment;
import com.vallelix.dagger.modules.FragmentModule_Contributeabstract;
import com.vallelix.dagger.modules.NetworkModule;
import com.vallelix.dagger.modules.NetworkModule_ProvideActivityControlServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideFeaturedServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideFileServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideFileUtilsFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideGroupServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideMessageServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvidePollServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideRetrofitRxFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideTimelineServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideTranslationServiceFactory;
import com.vallelix.dagger.modules.NumberFormatterModule;
import com.vallelix.dagger.modules.PushModule;
import com.vallelix.dagger.modules.ReactNativeModule;
import com.vallelix.dagger.modules.RepositoryModule;
import com.vallelix.dagger.modules.RepositoryModule_ProvideFileRepositoryFactory;
import com.vallelix.dagger.modules.RepositoryModule_ProvideMessageRepositoryFactory;
import com.vallelix.dagger.modules.RepositoryModule_ProvideNetworkRepositoryFactory;
import com.vallelix.dagger.modules.RepositoryModule_ProvideUserRepositoryFactory;
import com.vallelix.dagger.modules.RxModule_ComputationSchedulerFactory;
import com.vallelix.dagger.modules.RxModule_ProvideIoSchedulerFactory;
import com.vallelix.dagger.modules.RxModule_ProvideNewThreadSchedulerFactory;
import com.vallelix.dagger.modules.RxModule_ProvideSingleThreadSchedulerFactory;
import com.vallelix.dagger.modules.RxModule_ProvideTimerSchedulerFactory;
import com.vallelix.dagger.modules.RxModule_ProvideUiSchedulerFactory;
import com.vallelix.service.BadgeService;
import com.vallelix.service.BadgeService_Factory;
import com.vallelix.service.DndService;
import com.vallelix.service.DndService_Factory;
import com.vallelix.service.MembershipsService_Factory;
import com.vallelix.service.PlatformAnnouncementService_Factory;
import com.vallelix.service.PresenceService_Factory;
import com.vallelix.storage.repository.DBUpdateTrigger;
import com.vallelix.storage.repository.FeatureAnnouncementRepository;
import com.vallelix.storage.repository.FeatureAnnouncementRepository_Factory;
import com.vallelix.storage.repository.MessageRepository_Factory;
import com.vallelix.storage.repository.PlatformAnnouncementRepository_Factory;
import com.vallelix.storage.repository.PresenceDndRepository_Factory;
import com.vallelix.storage.repository.TrackingRepository_Factory;
import com.vallelix.storage.repository.featured.FeaturedRepository;
import com.vallelix.storage.repository.featured.FeaturedRepository_Factory;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.storage.repository.message.MessageDetailEmbedProvider_Factory;
import com.vallelix.storage.repository.message.MessageTranslationRepository_Factory;
import com.vallelix.storage.repository.network.NetworkRepositoryRx_Factory;
import com.vallelix.storage.repository.poll.AnswersRepository;
import com.vallelix.storage.repository.poll.AnswersRepository_Factory;
import com.vallelix.storage.repository.poll.ComposePollRepository;
import com.vallelix.storage.repository.poll.ComposePollRepository_Factory;
import com.vallelix.storage.repository.poll.PollRepository_Factory;
import com.vallelix.ui.fragments.settings.dnd.DndViewModel;
import com.vallelix.ui.fragments.settings.dnd.DndViewModel_Factory;
import com.vallelix.ui.models.mappers.AttachmentUiMappers;
import com.vallelix.ui.models.mappers.AttachmentUiMappers_Factory;
import com.vallelix.usecase.AllowCommentsForMessageUseCaseRx;
import com.vallelix.usecase.AllowCommentsForMessageUseCaseRx_Factory;
import com.vallelix.usecase.CheckAnalyticsToInitilizeUseCase;
import com.vallelix.usecase.CheckAnalyticsToInitilizeUseCase_Factory;
import com.vallelix.usecase.CheckIsInternalUrlUseCase;
import com.vallelix.usecase.CheckIsUserLockedOutUseCase;
import com.vallelix.usecase.CheckIsUserLockedOutUseCase_Factory;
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
import com.vallelix.usecase.FilesStringProvider;
import com.vallelix.usecase.FilesStringProvider_Factory;
import com.vallelix.usecase.GetMessageContainerIdsUseCase_Factory;
import com.vallelix.usecase.GetNetworkUseCase;
import com.vallelix.usecase.GetNetworkUseCase_Factory;
import com.vallelix.usecase.GetNewsDetailUseCase;
import com.vallelix.usecase.GetNewsDetailUseCase_Factory;
import com.vallelix.usecase.GetTermsAndConditionsUseCase;
import com.vallelix.usecase.GetTermsAndConditionsUseCase_Factory;
import com.vallelix.usecase.GetUserUseCase;
import com.vallelix.usecase.GetUserUseCase_Factory;
import com.vallelix.usecase.GetUsersUseCase;
import com.vallelix.usecase.GetUsersUseCase_Factory;
import com.vallelix.usecase.InitRecipientGroupsUseCase;
import com.vallelix.usecase.InitRecipientGroupsUseCase_Factory;
import com.vallelix.usecase.LikeMessageUseCaseRx;
import com.vallelix.usecase.LikeMessageUseCaseRx_Factory;
import com.vallelix.usecase.LoadDefaultRecipientUseCase;
import com.vallelix.usecase.LoadDefaultRecipientUseCase_Factory;
import com.vallelix.usecase.LoadFeaturedUseCase;
import com.vallelix.usecase.LoadFeaturedUseCase_Factory;
import com.vallelix.usecase.LoadMessageUseCase;
import com.vallelix.usecase.LoadMessageUseCase_Factory;
import com.vallelix.usecase.LoadRecipientUseCase;
import com.vallelix.usecase.LoadRecipientUseCase_Factory;
import com.vallelix.usecase.LockMessageUseCaseRx;
import com.vallelix.usecase.LockMessageUseCaseRx_Factory;
import com.vallelix.usecase.LockPollUseCaseRx_Factory;
import com.vallelix.usecase.MarkMessageReadUseCaseRx_Factory;
import com.vallelix.usecase.MarkMessageReadUseCase_Factory;
import com.vallelix.usecase.PinMessageUseCase_Factory;
import com.vallelix.usecase.ResourceProvider_Factory;
import com.vallelix.usecase.SaveNewPlatformAnnouncementUseCase_Factory;
import com.vallelix.usecase.StringProvider_Factory;
import com.vallelix.usecase.SubscribeToMessageUseCaseRx_Factory;
import com.vallelix.usecase.TimezoneUseCase_Factory;
import com.vallelix.usecase.TranslateMessageUseCase_Factory;
import com.vallelix.usecase.UnpinMessageUseCase_Factory;
import com.vallelix.usecase.UpdateUserUseCase_Factory;
import com.vallelix.usecase.UploadNewsCoverUseCase_Factory;
import com.vallelix.usecase.kvi.AnalyticsWrapper;
import com.vallelix.usecase.kvi.AnalyticsWrapper_Factory;
import com.vallelix.usecase.kvi.FirebaseAnalyticsImpl;
import com.vallelix.usecase.kvi.FirebaseAnalyticsImpl_Factory;
import com.vallelix.usecase.kvi.MixpanelAnalyticsImpl_Factory;
import com.vallelix.usecase.uploader.CancelUploadUseCase;
import com.vallelix.usecase.uploader.CancelUploadUseCase_Factory;
import com.vallelix.usecase.uploader.ExecuteUploadUseCase;
import com.vallelix.usecase.uploader.ExecuteUploadUseCase_Factory;
import com.vallelix.usecase.uploader.FileRequestBodyFactory;
import com.vallelix.usecase.uploader.FileRequestBodyFactory_Factory;
import com.vallelix.usecase.uploader.StartUploadUseCase_Factory;
import com.vallelix.usecase.uploader.UploadRepository_Factory;
import com.vallelix.util.DateTimeProvider_Factory;
import com.vallelix.util.Logger_Factory;
import com.vallelix.util.helper.MimeTypeHelper_Factory;
import com.vallelix.viewmodel.ComposeNewsViewModel;
import com.vallelix.viewmodel.ComposeNewsViewModel_Factory;
import com.vallelix.viewmodel.conversation.ConversationViewModel;
import com.vallelix.viewmodel.conversation.ConversationViewModel_Factory;
import com.vallelix.viewmodel.featured.FeaturedInteractor;
import com.vallelix.viewmodel.featured.FeaturedInteractor_Factory;
import com.vallelix.viewmodel.featured.FeaturedViewModel;
import com.vallelix.viewmodel.featured.FeaturedViewModel_Factory;
import com.vallelix.viewmodel.polls.ComposePollInteractor;
import com.vallelix.viewmodel.polls.ComposePollInteractor_Factory;
import com.vallelix.viewmodel.polls.ComposePollViewModel;
import com.vallelix.viewmodel.polls.ComposePollViewModel_Factory;
import com.vallelix.viewmodel.tos.TermsOfUseViewModel_Factory;
import com.vallelix.viewmodel.user.ProfileSettingsViewModel_Factory;
import com.vallelix.viewmodel.user.UserListViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<AllowCommentsForMessageUseCaseRx> allowCommentsForMessageUseCaseRxProvider;
    private Provider<AnalyticsWrapper> analyticsWrapperProvider;
    private Provider<AnswersRepository> answersRepositoryProvider;
    private Provider<AttachmentUiMappers> attachmentUiMappersProvider;
    private Provider<BadgeService> badgeServiceProvider;
    private Provider<CancelUploadUseCase> cancelUploadUseCaseProvider;
    private Provider<CheckAnalyticsToInitilizeUseCase> checkAnalyticsToInitilizeUseCaseProvider;
    private Provider<CheckIsInternalUrlUseCase> checkIsInternalUrlUseCaseProvider;
    private Provider<CheckIsUserLockedOutUseCase> checkIsUserLockedOutUseCaseProvider;
    private Provider<ComposeNewsViewModel> composeNewsViewModelProvider;
    private Provider<ComposePollInteractor> composePollInteractorProvider;
    private Provider<ComposePollRepository> composePollRepositoryProvider;
    private Provider<ComposePollViewModel> composePollViewModelProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<CreatePollUseCase> createPollUseCaseProvider;
    private Provider<DBUpdateTrigger> dBUpdateTriggerProvider;
    private Provider<FragmentModule_Contributeabstract.DebugFragmentSubcomponent.Factory> debugFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributeDefaultEventReminderSettingsFragment.DefaultEventReminderSettingsFragmentSubcomponent.Factory> defaultEventReminderSettingsFragmentSubcomponentFactoryProvider;
    private Provider<DeleteMessageUseCaseRx> deleteMessageUseCaseRxProvider;
    private Provider<DndService> dndServiceProvider;
    private Provider<DndStatusUseCase> dndStatusUseCaseProvider;
    private Provider<DndViewModel> dndViewModelProvider;
    private Provider<DownloadFileRxUseCase> downloadFileRxUseCaseProvider;
    private Provider<EditPollUseCase> editPollUseCaseProvider;
    private Provider<FragmentModule_ContributeEventReminderDialogFragment.EventReminderSettingsDialogFragmentSubcomponent.Factory> eventReminderSettingsDialogFragmentSubcomponentFactoryProvider;
    private Provider<ExecuteUploadUseCase> executeUploadUseCaseProvider;
    private Provider<FeatureAnnouncementRepository> featureAnnouncementRepositoryProvider;
    private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;
    private Provider<FeaturedInteractor> featuredInteractorProvider;
    private Provider<FeaturedRepository> featuredRepositoryProvider;
    private Provider<FeaturedViewModel> featuredViewModelProvider;
    private Provider<FileRequestBodyFactory> fileRequestBodyFactoryProvider;
    private Provider<FilesStringProvider> filesStringProvider;
    private Provider<FirebaseAnalyticsImpl> firebaseAnalyticsImplProvider;
    private Provider<GetNetworkUseCase> getNetworkUseCaseProvider;
    private Provider<GetNewsDetailUseCase> getNewsDetailUseCaseProvider;
    private Provider<GetTermsAndConditionsUseCase> getTermsAndConditionsUseCaseProvider;
    private Provider<GetUserUseCase> getUserUseCaseProvider;
    private Provider<GetUsersUseCase> getUsersUseCaseProvider;
    private Provider<FragmentModule_ContributeGlobalSearchDrillDownFragment.GlobalSearchDrilldownFragmentSubcomponent.Factory> globalSearchDrilldownFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributeGlobalSearchResultsFragment.GlobalSearchResultsFragmentSubcomponent.Factory> globalSearchResultsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributeGroupNotificationSettingsFragment.GroupNotificationSettingsFragmentSubcomponent.Factory> groupNotificationSettingsFragmentSubcomponentFactoryProvider;
    private Provider<FragmentModule_ContributeGroupOptionsFragment.GroupOptionsFragmentSubcomponent.Factory> groupOptionsFragmentSubcomponentFactoryProvider;
    private Provider<InitRecipientGroupsUseCase> initRecipientGroupsUseCaseProvider;
    private Provider<LikeMessageUseCaseRx> likeMessageUseCaseRxProvider;
    private Provider<LoadDefaultRecipientUseCase> loadDefaultRecipientUseCaseProvider;
    private Provider<LoadFeaturedUseCase> loadFeaturedUseCaseProvider;
    private Provider<LoadMessageUseCase> loadMessageUseCaseProvider;
    private Provider<LoadRecipientUseCase> loadRecipientUseCaseProvider;
    private Provider<LockMessageUseCaseRx> lockMessageUseCaseRxProvider;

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
}

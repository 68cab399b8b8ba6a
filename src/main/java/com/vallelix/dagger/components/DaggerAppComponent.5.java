package com.vallelix.dagger.components;
import com.vallelix.api.GroupService;
import com.vallelix.api.VallelixService;
import com.vallelix.api.TrackingService;
import com.vallelix.controller.recipient.RecipientsHelper;
import com.vallelix.dagger.modules.AppModule;
import com.vallelix.dagger.modules.AppModule_ProvideApplicationContextFactory;
import com.vallelix.dagger.modules.AppModule_ProvideContentResolverFactory;
import com.vallelix.dagger.modules.AppModule_ProvideSharedPreferencesFactory;
import com.vallelix.dagger.modules.RepositoryModule;
import com.vallelix.dagger.modules.RepositoryModule_ProvideAlertRepositoryFactory;
import com.vallelix.dagger.modules.RepositoryModule_ProvideEventsRepositoryFactory;
import com.vallelix.dagger.modules.RepositoryModule_ProvideFileRepositoryFactory;
import com.vallelix.dagger.modules.RepositoryModule_ProvideMessageRepositoryFactory;
import com.vallelix.dagger.modules.RepositoryModule_ProvideNetworkRepositoryFactory;
import com.vallelix.dagger.modules.RxModule_ProvideIoSchedulerFactory;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.FeatureAnnouncementRepository;
import com.vallelix.storage.repository.GroupRepository;
import com.vallelix.storage.repository.TrackingRepository;
import com.vallelix.storage.repository.alert.AlertListEmbedProvider;
import com.vallelix.storage.repository.alert.AlertRepository;
import com.vallelix.storage.repository.event.EventsRepository;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.storage.repository.file.FileRepository;
import com.vallelix.storage.repository.message.MessageDetailEmbedProvider;
import com.vallelix.storage.repository.network.NetworkRepository;
import com.vallelix.ui.fragments.options.group.GroupOptionsStringProvider;
import com.vallelix.usecase.AcceptConsentForTrackingUseCase;
import com.vallelix.usecase.ConfigureGroupNotificationsUseCase;
import com.vallelix.usecase.GetGroupTypesUseCase;
import com.vallelix.usecase.GetNetworkUseCase;
import com.vallelix.usecase.GetNewsDetailUseCase;
import com.vallelix.usecase.GetTermsAndConditionsUseCase;
import com.vallelix.usecase.InitRecipientGroupsUseCase;
import com.vallelix.usecase.MarkMessageReadUseCase;
import com.vallelix.usecase.TimezoneUseCase;
import com.vallelix.util.Logger;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private final RepositoryModule repositoryModule;

  private final AppModule appModule;

  private Provider<VallelixService> provideVallelixServiceProvider;

  private Provider<GroupService> provideGroupServiceProvider;

  private Provider<IDBHandler> provideIDbHandlerProvider;

  private Provider<GroupRepository> groupRepositoryProvider;

  private Provider<TrackingService> provideTrackingServiceProvider;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<RecipientsHelper> provideRecipientsHelperProvider;

  private Provider<FeatureAnnouncementRepository> featureAnnouncementRepositoryProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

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
}

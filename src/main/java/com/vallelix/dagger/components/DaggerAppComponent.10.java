package com.vallelix.dagger.components;
import android.content.SharedPreferences;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.network.OkHttpClientFactory;
import com.google.gson.Gson;
import com.vallelix.Environment;
import com.vallelix.VallelixApplication;
import com.vallelix.VallelixApplication_MembersInjector;
import com.vallelix.api.VallelixService;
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
import com.vallelix.controller.web_app.VallelixAppApiBridge;
import com.vallelix.controller.web_app.VallelixAppApiBridge_MembersInjector;
import com.vallelix.dagger.modules.AppModule;
import com.vallelix.dagger.modules.AppModule_ProvideApplicationContextFactory;
import com.vallelix.dagger.modules.AppModule_ProvideSharedPreferencesFactory;
import com.vallelix.dagger.modules.AppModule_ProvideUAirshipFactory;
import com.vallelix.dagger.modules.BroadcastReceiverModule_ContributeLocaleChangeReceiver;
import com.vallelix.dagger.modules.FragmentModule_ContributeGlobalSearchDrillDownFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeGlobalSearchResultsFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeMoreMenuFragment;
import com.vallelix.dagger.modules.FragmentModule_ContributeNewFeaturesFragment;
import com.vallelix.dagger.modules.PushModule;
import com.vallelix.dagger.modules.PushModule_ProvidePushRegistrarFactory;
import com.vallelix.dagger.modules.RepositoryModule;
import com.vallelix.dagger.modules.RepositoryModule_ProvideGroupRepositoryFactory;
import com.vallelix.dagger.modules.RxModule_ProvideIoSchedulerFactory;
import com.vallelix.error.GlobalRxErrorHandler;
import com.vallelix.receiver.LocaleChangeReceiver;
import com.vallelix.receiver.LocaleChangeReceiver_MembersInjector;
import com.vallelix.service.BadgeService;
import com.vallelix.service.NavigationService;
import com.vallelix.service.NotificationBus;
import com.vallelix.service.PlatformAnnouncementService;
import com.vallelix.service.emitter.EmitterSocket;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.DBUpdateTrigger;
import com.vallelix.storage.repository.TrackingRepository;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.storage.repository.featuretoggle.LocalFeatureToggleRepository;
import com.vallelix.storage.repository.network.NetworkRepositoryRx;
import com.vallelix.ui.activities.activitycontrol.LockoutRepository;
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesFragment;
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesFragment_MembersInjector;
import com.vallelix.ui.activities.more.MoreMenuFragment;
import com.vallelix.ui.activities.more.MoreMenuFragment_MembersInjector;
import com.vallelix.ui.globalsearch.GlobalSearchResultsFragment;
import com.vallelix.ui.globalsearch.GlobalSearchResultsFragment_MembersInjector;
import com.vallelix.ui.globalsearch.drilldown.GlobalSearchDrilldownFragment;
import com.vallelix.ui.globalsearch.drilldown.GlobalSearchDrilldownFragment_MembersInjector;
import com.vallelix.usecase.CheckAnalyticsToInitilizeUseCase;
import com.vallelix.usecase.CheckIsInternalUrlUseCase;
import com.vallelix.usecase.CheckIsUserLockedOutUseCase;
import com.vallelix.util.Logger;
import com.vallelix.util.SharedStorageUtils;
import com.vallelix.viewmodel.VallelixViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  private final RepositoryModule repositoryModule;

  private final AppModule appModule;

  private final PushModule pushModule;

  private Provider<EmitterSocket> provideEmitterSocketProvider;

  private Provider<NotificationBus> notificationBusProvider;

  private Provider<BadgeService> badgeServiceProvider;

  private Provider<IDBHandler> provideIDbHandlerProvider;

  private Provider<SharedStorageUtils> provideSharedStorageUtilsProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Environment> provideEnvironmentProvider;

  private Provider<RecipientsHelper> provideRecipientsHelperProvider;

  private Provider<LockoutRepository> lockoutRepositoryProvider;

  private Provider<ReactInstanceManager> provideReactInstanceManagerProvider;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<com.vallelix.storage.repository.UserRepository> userRepositoryProvider;

  private Provider<VallelixService> provideVallelixServiceProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<NetworkRepositoryRx> networkRepositoryRxProvider;

  private Provider<DBUpdateTrigger> dBUpdateTriggerProvider;

  private Provider<LocalFeatureToggleRepository> localFeatureToggleRepositoryProvider;

  private Provider<OkHttpClientFactory> provideOkHttpClientFactoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<PlatformAnnouncementService> platformAnnouncementServiceProvider;

  private Provider<VallelixViewModelFactory> vallelixViewModelFactoryProvider;

  private Provider<CheckAnalyticsToInitilizeUseCase> checkAnalyticsToInitilizeUseCaseProvider;

  private Provider<CheckIsUserLockedOutUseCase> checkIsUserLockedOutUseCaseProvider;

  private Provider<CheckIsInternalUrlUseCase> checkIsInternalUrlUseCaseProvider;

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
}

package com.vallelix.dagger.components;

import com.facebook.react.ReactInstanceManager;
import com.google.gson.Gson;
import com.vallelix.Environment;
import com.vallelix.dagger.modules.ActivityModule_ContributeMainActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeNotificationsActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeOrganizationActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributePrivacyStatementActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeProfileWithTabsActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeSamlLoginActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeSamlWebViewActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeSelectNetworkActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeTermsOfUseAcceptanceActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeUserActivityInjector;
import com.vallelix.dagger.modules.AppModule;
import com.vallelix.dagger.modules.AppModule_ProvideApplicationContextFactory;
import com.vallelix.service.BadgeService;
import com.vallelix.service.DndService;
import com.vallelix.service.MembershipsService;
import com.vallelix.service.emitter.EmitterSocket;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.FeatureAnnouncementRepository;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.ui.activities.MainActivity;
import com.vallelix.ui.activities.MainActivity_MembersInjector;
import com.vallelix.ui.activities.OrganizationActivity;
import com.vallelix.ui.activities.ProfileWithTabsActivity;
import com.vallelix.ui.activities.ProfileWithTabsActivity_MembersInjector;
import com.vallelix.ui.activities.SamlLoginActivity;
import com.vallelix.ui.activities.SamlLoginActivity_MembersInjector;
import com.vallelix.ui.activities.SamlWebViewActivity;
import com.vallelix.ui.activities.SamlWebViewActivity_MembersInjector;
import com.vallelix.ui.activities.SelectNetworkActivity;
import com.vallelix.ui.activities.SelectNetworkActivity_MembersInjector;
import com.vallelix.ui.activities.SelectNetworkPresenter;
import com.vallelix.ui.activities.activitycontrol.LockoutRepository;
import com.vallelix.ui.activities.legaldocuments.PrivacyStatementActivity;
import com.vallelix.ui.activities.legaldocuments.PrivacyStatementActivity_MembersInjector;
import com.vallelix.ui.activities.legaldocuments.PrivacyStatementPresenter;
import com.vallelix.ui.activities.legaldocuments.TermsOfUseAcceptanceActivity;
import com.vallelix.ui.activities.legaldocuments.TermsOfUseAcceptanceActivity_MembersInjector;
import com.vallelix.ui.activities.legaldocuments.TermsOfUsePresenter;
import com.vallelix.ui.activities.profile.user.UserActivity;
import com.vallelix.ui.activities.profile.user.UserActivity_MembersInjector;
import com.vallelix.ui.activities.settings.notification.NotificationSettingsActivity;
import com.vallelix.ui.models.mappers.TrackingConsentMapper;
import com.vallelix.usecase.AcceptPrivacyStatementUseCase;
import com.vallelix.usecase.AcceptTermsAndConditionsUseCase;
import com.vallelix.usecase.CheckIsAnnouncementAvailableUseCase;
import com.vallelix.usecase.CheckIsAnnouncementAvailableUseCase_Factory;
import com.vallelix.usecase.CheckIsUserLockedOutUseCase;
import com.vallelix.usecase.CheckUserConsentForTrackingUseCase;
import com.vallelix.usecase.GetPrivacyStatementUseCase;
import com.vallelix.util.Logger;
import com.vallelix.util.SharedStorageUtils;
import com.vallelix.viewmodel.VallelixViewModelFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private Provider<IDBHandler> provideIDbHandlerProvider;

  private Provider<LockoutRepository> lockoutRepositoryProvider;

  private Provider<CheckIsUserLockedOutUseCase> checkIsUserLockedOutUseCaseProvider;

  private Provider<DndService> dndServiceProvider;

  private Provider<BadgeService> badgeServiceProvider;

  private Provider<EmitterSocket> provideEmitterSocketProvider;

  private Provider<Environment> provideEnvironmentProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<MembershipsService> membershipsServiceProvider;

  private Provider<ReactInstanceManager> provideReactInstanceManagerProvider;

  private Provider<SharedStorageUtils> provideSharedStorageUtilsProvider;

  private Provider<VallelixViewModelFactory> vallelixViewModelFactoryProvider;

  private Provider<com.vallelix.storage.repository.UserRepository> userRepositoryProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<FeatureAnnouncementRepository> featureAnnouncementRepositoryProvider;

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

  private final class UserActivitySubcomponentImpl implements ActivityModule_ContributeUserActivityInjector.UserActivitySubcomponent {
    private UserActivitySubcomponentImpl(UserActivity userActivity) {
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
}

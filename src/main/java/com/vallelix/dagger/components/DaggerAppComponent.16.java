package com.vallelix.dagger.components;

import com.facebook.react.ReactInstanceManager;
import com.google.gson.Gson;
import com.vallelix.Environment;
import com.vallelix.dagger.modules.ActivityModule_ContributeComposeMessageActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeComposeNewsActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeComposePollActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeConversationActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeForgotPasswordActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeGroupActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeLauncherActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeLegalNoticeActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeLoginActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeMainActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeReactNativeBaseActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeWebAppActivityInjector;
import com.vallelix.dagger.modules.AppModule;
import com.vallelix.dagger.modules.ClockModule;
import com.vallelix.dagger.modules.EmitterModule;
import com.vallelix.dagger.modules.NetworkModule;
import com.vallelix.dagger.modules.NumberFormatterModule;
import com.vallelix.dagger.modules.PushModule;
import com.vallelix.dagger.modules.ReactNativeModule;
import com.vallelix.dagger.modules.RepositoryModule;
import com.vallelix.dagger.modules.RxModule;
import com.vallelix.storage.IDBHandler;
import com.vallelix.ui.activities.ConversationActivity;
import com.vallelix.ui.activities.ConversationActivity_MembersInjector;
import com.vallelix.ui.activities.ForgotPasswordActivity;
import com.vallelix.ui.activities.ForgotPasswordActivity_MembersInjector;
import com.vallelix.ui.activities.GroupActivity;
import com.vallelix.ui.activities.GroupActivity_MembersInjector;
import com.vallelix.ui.activities.LauncherActivity;
import com.vallelix.ui.activities.LauncherActivity_MembersInjector;
import com.vallelix.ui.activities.LoginActivity;
import com.vallelix.ui.activities.LoginActivity_MembersInjector;
import com.vallelix.ui.activities.MainActivity;
import com.vallelix.ui.activities.ProfileWithTabsActivity_MembersInjector;
import com.vallelix.ui.activities.ReactNativeBaseActivity;
import com.vallelix.ui.activities.ReactNativeBaseActivity_MembersInjector;
import com.vallelix.ui.activities.WebAppActivity;
import com.vallelix.ui.activities.WebAppActivity_MembersInjector;
import com.vallelix.ui.activities.compose.ComposeNewsActivity;
import com.vallelix.ui.activities.compose.ComposeNewsActivity_MembersInjector;
import com.vallelix.ui.activities.compose.ComposePollActivity;
import com.vallelix.ui.activities.compose.ComposePollActivity_MembersInjector;
import com.vallelix.ui.activities.legaldocuments.LegalNoticeActivity;
import com.vallelix.ui.activities.legaldocuments.LegalNoticeActivity_MembersInjector;
import com.vallelix.ui.activities.legaldocuments.LegalNoticePresenter;
import com.vallelix.ui.view.ComposeMessageActivity;
import com.vallelix.ui.view.ComposeMessageActivity_MembersInjector;
import com.vallelix.usecase.GetLegalNoticeUseCase;
import com.vallelix.usecase.LoginUseCase;
import com.vallelix.util.Logger;
import com.vallelix.util.SharedStorageUtils;
import com.vallelix.viewmodel.VallelixViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Environment> provideEnvironmentProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<IDBHandler> provideIDbHandlerProvider;

  private Provider<ReactInstanceManager> provideReactInstanceManagerProvider;

  private Provider<SharedStorageUtils> provideSharedStorageUtilsProvider;

  private Provider<VallelixViewModelFactory> vallelixViewModelFactoryProvider;

  private final AppModule appModule;

  private final PushModule pushModule;

  private final NumberFormatterModule numberFormatterModule;

  private final ClockModule clockModule;

  private final RepositoryModule repositoryModule;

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

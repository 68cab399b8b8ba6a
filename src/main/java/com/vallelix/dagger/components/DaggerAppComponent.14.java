package com.vallelix.dagger.components;

import com.facebook.react.ReactInstanceManager;
import com.google.gson.Gson;
import com.vallelix.dagger.modules.ActivityModule_ConributePollDetailActivity;
import com.vallelix.dagger.modules.ActivityModule_ConributePrivacySettingsActivity;
import com.vallelix.dagger.modules.ActivityModule_ConributeSelectRecipientActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeChatSettingsActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeExternalWebAppActivityActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeInboxActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeLanguageSelectionActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributePhoneIddSelectionActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeSearchActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeSelectUsersActivity;
import com.vallelix.dagger.modules.ActivityModule_ContributeSetPasswordActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeUserActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeUserListActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeUserSettingsActivityInjector;
import com.vallelix.dagger.modules.ActivityModule_ContributeVideoActivityInjector;
import com.vallelix.dagger.modules.NumberFormatterModule;
import com.vallelix.dagger.modules.NumberFormatterModule_ProvidesNumberFormatFactory;
import com.vallelix.storage.IDBHandler;
import com.vallelix.ui.activities.ChatSettingsActivity;
import com.vallelix.ui.activities.ChatSettingsActivity_MembersInjector;
import com.vallelix.ui.activities.ExternalWebAppActivity;
import com.vallelix.ui.activities.ExternalWebAppActivity_MembersInjector;
import com.vallelix.ui.activities.InboxActivity;
import com.vallelix.ui.activities.InboxActivity_MembersInjector;
import com.vallelix.ui.activities.SelectRecipientActivity;
import com.vallelix.ui.activities.SelectUsersActivity;
import com.vallelix.ui.activities.SelectUsersActivity_MembersInjector;
import com.vallelix.ui.activities.VideoActivity;
import com.vallelix.ui.activities.VideoActivity_MembersInjector;
import com.vallelix.ui.activities.password.SetPasswordActivity;
import com.vallelix.ui.activities.password.SetPasswordActivity_MembersInjector;
import com.vallelix.ui.activities.password.SetPasswordPresenter;
import com.vallelix.ui.activities.polls.PollDetailActivity;
import com.vallelix.ui.activities.polls.PollDetailActivity_MembersInjector;
import com.vallelix.ui.activities.profile.user.UserActivity;
import com.vallelix.ui.activities.profile.user.UserPresenter;
import com.vallelix.ui.activities.settings.LanguageSelectionActivity;
import com.vallelix.ui.activities.settings.LanguageSelectionActivity_MembersInjector;
import com.vallelix.ui.activities.settings.PhoneIddSelectionActivity;
import com.vallelix.ui.activities.settings.PhoneIddSelectionActivity_MembersInjector;
import com.vallelix.ui.activities.settings.privacy.PrivacySettingsActivity;
import com.vallelix.ui.activities.settings.privacy.PrivacySettingsActivity_MembersInjector;
import com.vallelix.ui.activities.settings.user.ProfileSettingsActivity;
import com.vallelix.ui.activities.settings.user.ProfileSettingsActivity_MembersInjector;
import com.vallelix.ui.activities.users.SearchActivity;
import com.vallelix.ui.activities.users.SearchActivity_MembersInjector;
import com.vallelix.ui.activities.users.UserListActivity;
import com.vallelix.ui.activities.users.UserListActivity_MembersInjector;
import com.vallelix.ui.activities.users.UserListContainerPresenter;
import com.vallelix.usecase.GetMyGroupsUseCase;
import com.vallelix.usecase.UpdateAvatarUseCase;
import com.vallelix.usecase.UpdateCoverUseCase;
import com.vallelix.util.DateTimeProvider;
import com.vallelix.util.FileUtils;
import com.vallelix.util.Logger;
import com.vallelix.util.NetworkUtils;
import com.vallelix.util.password.PasswordAnalyzer;
import com.vallelix.util.password.PasswordAnalyzer_Factory;
import com.vallelix.util.password.PasswordScorer_Factory;
import com.vallelix.viewmodel.VallelixViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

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

  private final NumberFormatterModule numberFormatterModule;

  private Provider<Gson> provideGsonProvider;

  private Provider<NetworkUtils> provideNetworkUtilsProvider;

  private Provider<IDBHandler> provideIDbHandlerProvider;

  private Provider<FileUtils> provideFileUtilsProvider;

  private Provider<ReactInstanceManager> provideReactInstanceManagerProvider;

  private Provider<VallelixViewModelFactory> vallelixViewModelFactoryProvider;
}

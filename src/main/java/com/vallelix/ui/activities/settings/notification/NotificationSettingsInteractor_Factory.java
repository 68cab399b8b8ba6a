/*
 * Builds NotificationSettingsInteractor objects from ten providers: eight for use cases, one for
 * the settings repository and one for the scheduler passed in as ioScheduler. The constructor and
 * create only store the providers and resolve nothing. Each get() asks every provider for a value
 * and passes the ten values, in a fixed order, to newInstance, which calls the interactor's
 * constructor. Every get() therefore makes a new interactor, while its dependencies are whatever
 * the providers hand back, shared or fresh.
 */
package com.vallelix.ui.activities.settings.notification;

import com.vallelix.storage.repository.SettingsRepository;
import com.vallelix.usecase.ChangePrivacyLevelUseCase;
import com.vallelix.usecase.ChangePushNotificationSettingUseCase;
import com.vallelix.usecase.ChangeUserNotificationSettingUseCase;
import com.vallelix.usecase.GetDeviceIdUseCase;
import com.vallelix.usecase.GetGroupTypesUseCase;
import com.vallelix.usecase.GetNetworkUseCase;
import com.vallelix.usecase.LoadPushNotificationSettingsUseCase;
import com.vallelix.usecase.LoadUserSettingsUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class NotificationSettingsInteractor_Factory implements Factory<NotificationSettingsInteractor> {
  private final Provider<ChangePushNotificationSettingUseCase> changePushSettingsUseCaseProvider;

  private final Provider<ChangePrivacyLevelUseCase> changePrivacyLevelUseCaseProvider;

  private final Provider<ChangeUserNotificationSettingUseCase> changeUserNotificationSettingUseCaseProvider;

  private final Provider<LoadPushNotificationSettingsUseCase> loadPushNotificationSettingsUseCaseProvider;

  private final Provider<LoadUserSettingsUseCase> loadUserSettingsUseCaseProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<GetNetworkUseCase> getNetworkUseCaseProvider;

  private final Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;

  private final Provider<GetGroupTypesUseCase> getGroupTypesUseCaseProvider;

  /**
   * Only the Scheduler type marks this provider, so which scheduler arrives is decided by whoever
   * builds this factory, not here.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Storing the providers without calling them means that no dependency is created until get()
   * runs.
   */
  public NotificationSettingsInteractor_Factory(
      Provider<ChangePushNotificationSettingUseCase> changePushSettingsUseCaseProvider,
      Provider<ChangePrivacyLevelUseCase> changePrivacyLevelUseCaseProvider,
      Provider<ChangeUserNotificationSettingUseCase> changeUserNotificationSettingUseCaseProvider,
      Provider<LoadPushNotificationSettingsUseCase> loadPushNotificationSettingsUseCaseProvider,
      Provider<LoadUserSettingsUseCase> loadUserSettingsUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GetNetworkUseCase> getNetworkUseCaseProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<GetGroupTypesUseCase> getGroupTypesUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    // Each field keeps its provider for the factory's lifetime, and get() reads all of them on
    // every call.
    this.changePushSettingsUseCaseProvider = changePushSettingsUseCaseProvider;
    this.changePrivacyLevelUseCaseProvider = changePrivacyLevelUseCaseProvider;
    this.changeUserNotificationSettingUseCaseProvider = changeUserNotificationSettingUseCaseProvider;
    this.loadPushNotificationSettingsUseCaseProvider = loadPushNotificationSettingsUseCaseProvider;
    this.loadUserSettingsUseCaseProvider = loadUserSettingsUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.getNetworkUseCaseProvider = getNetworkUseCaseProvider;
    this.getDeviceIdUseCaseProvider = getDeviceIdUseCaseProvider;
    this.getGroupTypesUseCaseProvider = getGroupTypesUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public NotificationSettingsInteractor get() {
    // Each call asks all ten providers again, in parameter order, and builds a new interactor. An
    // exception from any provider propagates, and no interactor is made.
    return newInstance(changePushSettingsUseCaseProvider.get(),
        changePrivacyLevelUseCaseProvider.get(), changeUserNotificationSettingUseCaseProvider.get(),
        loadPushNotificationSettingsUseCaseProvider.get(), loadUserSettingsUseCaseProvider.get(),
        settingsRepositoryProvider.get(), getNetworkUseCaseProvider.get(),
        getDeviceIdUseCaseProvider.get(), getGroupTypesUseCaseProvider.get(),
        ioSchedulerProvider.get());
  }

  /**
   * Takes the ten providers in the same order as the constructor. Because all ten types differ,
   * passing them out of order fails to compile.
   */
  public static NotificationSettingsInteractor_Factory create(
      Provider<ChangePushNotificationSettingUseCase> changePushSettingsUseCaseProvider,
      Provider<ChangePrivacyLevelUseCase> changePrivacyLevelUseCaseProvider,
      Provider<ChangeUserNotificationSettingUseCase> changeUserNotificationSettingUseCaseProvider,
      Provider<LoadPushNotificationSettingsUseCase> loadPushNotificationSettingsUseCaseProvider,
      Provider<LoadUserSettingsUseCase> loadUserSettingsUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GetNetworkUseCase> getNetworkUseCaseProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<GetGroupTypesUseCase> getGroupTypesUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new NotificationSettingsInteractor_Factory(changePushSettingsUseCaseProvider,
        changePrivacyLevelUseCaseProvider, changeUserNotificationSettingUseCaseProvider,
        loadPushNotificationSettingsUseCaseProvider, loadUserSettingsUseCaseProvider,
        settingsRepositoryProvider, getNetworkUseCaseProvider, getDeviceIdUseCaseProvider,
        getGroupTypesUseCaseProvider, ioSchedulerProvider);
  }

  /**
   * Builds the interactor from values that are already resolved, with no providers involved. get()
   * relies on this argument order matching the interactor's constructor.
   */
  public static NotificationSettingsInteractor newInstance(
      ChangePushNotificationSettingUseCase changePushSettingsUseCase,
      ChangePrivacyLevelUseCase changePrivacyLevelUseCase,
      ChangeUserNotificationSettingUseCase changeUserNotificationSettingUseCase,
      LoadPushNotificationSettingsUseCase loadPushNotificationSettingsUseCase,
      LoadUserSettingsUseCase loadUserSettingsUseCase, SettingsRepository settingsRepository,
      GetNetworkUseCase getNetworkUseCase, GetDeviceIdUseCase getDeviceIdUseCase,
      GetGroupTypesUseCase getGroupTypesUseCase, Scheduler ioScheduler) {
    return new NotificationSettingsInteractor(changePushSettingsUseCase, changePrivacyLevelUseCase,
        changeUserNotificationSettingUseCase, loadPushNotificationSettingsUseCase,
        loadUserSettingsUseCase, settingsRepository, getNetworkUseCase, getDeviceIdUseCase,
        getGroupTypesUseCase, ioScheduler);
  }
}

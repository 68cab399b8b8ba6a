/*
 * Lets Dagger build LoadPushNotificationSettingsUseCase from four providers: a device repository,
 * its Rx counterpart, a settings repository and a LoadUserSettingsUseCase. The constructor and
 * create only keep the providers; get resolves all four on each call and passes them to
 * newInstance, which calls the use case constructor with the same argument order.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.SettingsRepository;
import com.vallelix.storage.repository.device.DeviceRepository;
import com.vallelix.storage.repository.device.DeviceRepositoryRx;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadPushNotificationSettingsUseCase_Factory implements Factory<LoadPushNotificationSettingsUseCase> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DeviceRepositoryRx> deviceRepositoryRxProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * The only provider here that supplies a use case rather than a repository, and it is resolved
   * last in get.
   */
  private final Provider<LoadUserSettingsUseCase> loadUserSettingsUseCaseProvider;

  public LoadPushNotificationSettingsUseCase_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceRepositoryRx> deviceRepositoryRxProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LoadUserSettingsUseCase> loadUserSettingsUseCaseProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceRepositoryRxProvider = deviceRepositoryRxProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.loadUserSettingsUseCaseProvider = loadUserSettingsUseCaseProvider;
  }

  @Override
  public LoadPushNotificationSettingsUseCase get() {
    // Providers are called once each per get, left to right, so any cost or failure in one of them
    // surfaces when the use case is requested, not when the factory is made.
    return newInstance(deviceRepositoryProvider.get(), deviceRepositoryRxProvider.get(), settingsRepositoryProvider.get(), loadUserSettingsUseCaseProvider.get());
  }

  public static LoadPushNotificationSettingsUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceRepositoryRx> deviceRepositoryRxProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LoadUserSettingsUseCase> loadUserSettingsUseCaseProvider) {
    return new LoadPushNotificationSettingsUseCase_Factory(deviceRepositoryProvider, deviceRepositoryRxProvider, settingsRepositoryProvider, loadUserSettingsUseCaseProvider);
  }

  public static LoadPushNotificationSettingsUseCase newInstance(
      DeviceRepository deviceRepository, DeviceRepositoryRx deviceRepositoryRx,
      SettingsRepository settingsRepository, LoadUserSettingsUseCase loadUserSettingsUseCase) {
    return new LoadPushNotificationSettingsUseCase(deviceRepository, deviceRepositoryRx, settingsRepository, loadUserSettingsUseCase);
  }
}

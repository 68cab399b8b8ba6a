/*
 * Supplies ChangePushNotificationSettingUseCase to dagger using the same pair of device
 * repositories, plain and Rx, as the privacy level factory. Nothing is resolved at construction.
 * get asks each provider for a value and hands both to newInstance, giving a new use case on each
 * call.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.device.DeviceRepository;
import com.vallelix.storage.repository.device.DeviceRepositoryRx;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePushNotificationSettingUseCase_Factory implements Factory<ChangePushNotificationSettingUseCase> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DeviceRepositoryRx> deviceRepositoryRxProvider;

  public ChangePushNotificationSettingUseCase_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceRepositoryRx> deviceRepositoryRxProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceRepositoryRxProvider = deviceRepositoryRxProvider;
  }

  /**
   * The plain repository is resolved first, then the Rx one, and a provider that throws stops the
   * build before the use case exists.
   */
  @Override
  public ChangePushNotificationSettingUseCase get() {
    return newInstance(deviceRepositoryProvider.get(), deviceRepositoryRxProvider.get());
  }

  public static ChangePushNotificationSettingUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceRepositoryRx> deviceRepositoryRxProvider) {
    return new ChangePushNotificationSettingUseCase_Factory(deviceRepositoryProvider, deviceRepositoryRxProvider);
  }

  public static ChangePushNotificationSettingUseCase newInstance(
      DeviceRepository deviceRepository, DeviceRepositoryRx deviceRepositoryRx) {
    return new ChangePushNotificationSettingUseCase(deviceRepository, deviceRepositoryRx);
  }
}

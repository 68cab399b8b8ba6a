/*
 * Produces ChangePrivacyLevelUseCase for dagger from two device repository providers, one plain
 * and one Rx. The providers are stored as passed and resolved only in get, which forwards both to
 * newInstance; create builds the factory statically.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.device.DeviceRepository;
import com.vallelix.storage.repository.device.DeviceRepositoryRx;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePrivacyLevelUseCase_Factory implements Factory<ChangePrivacyLevelUseCase> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DeviceRepositoryRx> deviceRepositoryRxProvider;

  /**
   * Both repository types are required together, and swapping the two provider arguments is caught
   * by their differing generic types.
   */
  public ChangePrivacyLevelUseCase_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceRepositoryRx> deviceRepositoryRxProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceRepositoryRxProvider = deviceRepositoryRxProvider;
  }

  @Override
  public ChangePrivacyLevelUseCase get() {
    return newInstance(deviceRepositoryProvider.get(), deviceRepositoryRxProvider.get());
  }

  public static ChangePrivacyLevelUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceRepositoryRx> deviceRepositoryRxProvider) {
    return new ChangePrivacyLevelUseCase_Factory(deviceRepositoryProvider, deviceRepositoryRxProvider);
  }

  /**
   * Lets code construct the use case directly, bypassing the providers.
   */
  public static ChangePrivacyLevelUseCase newInstance(DeviceRepository deviceRepository,
      DeviceRepositoryRx deviceRepositoryRx) {
    return new ChangePrivacyLevelUseCase(deviceRepository, deviceRepositoryRx);
  }
}

/*
 * Builds PushRegistrar instances for Dagger from three providers: a device-update use case, shared
 * storage utilities and a UAirship instance. On every get call it asks each provider for a value
 * and passes the three values to newInstance, which calls the PushRegistrar constructor. The
 * constructor and create only store the providers, so no dependency is resolved until get runs.
 */
package com.vallelix.controller.push;

import com.vallelix.usecase.UpdateDeviceUseCase;
import com.vallelix.util.SharedStorageUtils;
import com.urbanairship.UAirship;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushRegistrar_Factory implements Factory<PushRegistrar> {
  private final Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  private final Provider<UAirship> uAirshipProvider;

  public PushRegistrar_Factory(
      Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<UAirship> uAirshipProvider) {
    this.updateDeviceUseCaseProvider = updateDeviceUseCaseProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
    this.uAirshipProvider = uAirshipProvider;
  }

  @Override
  public PushRegistrar get() {
    // The argument order (use case, storage, UAirship) must match the PushRegistrar constructor,
    // because newInstance passes the values through positionally.
    return newInstance(
        updateDeviceUseCaseProvider.get(),
        sharedStorageUtilsProvider.get(),
        uAirshipProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, so callers can build the factory
   * without calling new.
   */
  public static PushRegistrar_Factory create(
      Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<UAirship> uAirshipProvider) {
    return new PushRegistrar_Factory(
        updateDeviceUseCaseProvider, sharedStorageUtilsProvider, uAirshipProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a PushRegistrar without going
   * through the providers.
   */
  public static PushRegistrar newInstance(
      UpdateDeviceUseCase updateDeviceUseCase,
      SharedStorageUtils sharedStorageUtils,
      UAirship uAirship) {
    return new PushRegistrar(updateDeviceUseCase, sharedStorageUtils, uAirship);
  }
}

/*
 * Builds a PushRegistrar for dependency injection. get takes an UpdateDeviceUseCase, a
 * SharedStorageUtils and a UAirship from their providers, in that order. It passes them with the
 * module to the static providePushRegistrar, which calls the module and rejects a null result. The
 * factory keeps no state beyond the module and the three providers that the constructor sets once.
 */
package com.vallelix.dagger.modules;

import com.vallelix.controller.push.PushRegistrar;
import com.vallelix.usecase.UpdateDeviceUseCase;
import com.vallelix.util.SharedStorageUtils;
import com.urbanairship.UAirship;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModule_ProvidePushRegistrarFactory implements Factory<PushRegistrar> {
  private final PushModule module;

  private final Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  private final Provider<UAirship> uAirshipProvider;

  public PushModule_ProvidePushRegistrarFactory(PushModule module,
      Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider, Provider<UAirship> uAirshipProvider) {
    this.module = module;
    this.updateDeviceUseCaseProvider = updateDeviceUseCaseProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
    this.uAirshipProvider = uAirshipProvider;
  }

  @Override
  public PushRegistrar get() {
    // Each call asks every provider again, so whether the dependencies are shared instances
    // depends on how those providers are scoped.
    return providePushRegistrar(module, updateDeviceUseCaseProvider.get(), sharedStorageUtilsProvider.get(), uAirshipProvider.get());
  }

  public static PushModule_ProvidePushRegistrarFactory create(PushModule module,
      Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<UAirship> uAirshipProvider) {
    return new PushModule_ProvidePushRegistrarFactory(module, updateDeviceUseCaseProvider, sharedStorageUtilsProvider, uAirshipProvider);
  }

  public static PushRegistrar providePushRegistrar(PushModule instance,
      UpdateDeviceUseCase uduc, SharedStorageUtils utils, UAirship airship) {
    // If the module returns a null PushRegistrar, this throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providePushRegistrar(uduc, utils, airship), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies DeviceRepository instances built from a VallelixService, SharedPreferences and a
 * DeviceRepositoryRx. get() pulls one value from each provider, in field order, and passes them to
 * the static provideDeviceRepository. That helper calls the package-private module method and
 * throws a NullPointerException if it returns null. Because the module method constructs a new
 * DeviceRepositoryImpl every time, each get() returns a distinct object, and create() is a plain
 * shortcut for the constructor.
 */
package com.vallelix.dagger.modules;

import android.content.SharedPreferences;

import com.vallelix.api.VallelixService;
import com.vallelix.storage.repository.device.DeviceRepository;
import com.vallelix.storage.repository.device.DeviceRepositoryRx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDeviceRepositoryFactory implements Factory<DeviceRepository> {
  private final RepositoryModule module;

  private final Provider<VallelixService> serviceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Provider of the DeviceRepositoryRx that DeviceRepositoryImpl takes as its third argument.
   */
  private final Provider<DeviceRepositoryRx> deviceRepositoryRxProvider;

  public RepositoryModule_ProvideDeviceRepositoryFactory(RepositoryModule module,
      Provider<VallelixService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceRepositoryRx> deviceRepositoryRxProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.deviceRepositoryRxProvider = deviceRepositoryRxProvider;
  }

  @Override
  public DeviceRepository get() {
    return provideDeviceRepository(module, serviceProvider.get(), sharedPreferencesProvider.get(), deviceRepositoryRxProvider.get());
  }

  public static RepositoryModule_ProvideDeviceRepositoryFactory create(RepositoryModule module,
      Provider<VallelixService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceRepositoryRx> deviceRepositoryRxProvider) {
    return new RepositoryModule_ProvideDeviceRepositoryFactory(module, serviceProvider, sharedPreferencesProvider, deviceRepositoryRxProvider);
  }

  /**
   * Usable without a factory instance when all three arguments are already at hand.
   */
  public static DeviceRepository provideDeviceRepository(RepositoryModule instance,
      VallelixService service, SharedPreferences sharedPreferences,
      DeviceRepositoryRx deviceRepositoryRx) {
    return Preconditions.checkNotNull(instance.provideDeviceRepository(service, sharedPreferences, deviceRepositoryRx), "Cannot return null from a non-@Nullable @Provides method");
  }
}

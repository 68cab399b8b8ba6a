/*
 * Makes UpdateDeviceUseCase objects for Dagger from a DeviceRepository, a
 * DeviceToNotificationSettingMapper and an Environment. The constructor and create() keep only
 * providers. get() resolves all three and hands them to newInstance, so each call yields a new use
 * case built from whatever the providers return at that moment.
 */
package com.vallelix.usecase;

import com.vallelix.Environment;
import com.vallelix.storage.repository.device.DeviceRepository;
import com.vallelix.usecase.model.DeviceToNotificationSettingMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDeviceUseCase_Factory implements Factory<UpdateDeviceUseCase> {
  private final Provider<DeviceRepository> repositoryProvider;

  private final Provider<DeviceToNotificationSettingMapper> mapperProvider;

  private final Provider<Environment> environmentProvider;

  public UpdateDeviceUseCase_Factory(Provider<DeviceRepository> repositoryProvider,
      Provider<DeviceToNotificationSettingMapper> mapperProvider,
      Provider<Environment> environmentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public UpdateDeviceUseCase get() {
    // Providers are asked in argument order: repository, then mapper, then environment. If one
    // throws, the later ones are not asked.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), environmentProvider.get());
  }

  public static UpdateDeviceUseCase_Factory create(Provider<DeviceRepository> repositoryProvider,
      Provider<DeviceToNotificationSettingMapper> mapperProvider,
      Provider<Environment> environmentProvider) {
    return new UpdateDeviceUseCase_Factory(repositoryProvider, mapperProvider, environmentProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved.
   */
  public static UpdateDeviceUseCase newInstance(DeviceRepository repository,
      DeviceToNotificationSettingMapper mapper, Environment environment) {
    return new UpdateDeviceUseCase(repository, mapper, environment);
  }
}

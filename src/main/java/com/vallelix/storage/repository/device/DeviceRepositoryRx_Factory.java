/*
 * Dagger factory that builds a DeviceRepositoryRx from an IO scheduler and a SettingsRepository.
 * create() only wires the two providers. get() asks each provider for a value on every call and
 * hands both to newInstance, which constructs a new repository each time.
 */
package com.vallelix.storage.repository.device;

import com.vallelix.storage.repository.SettingsRepository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceRepositoryRx_Factory implements Factory<DeviceRepositoryRx> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public DeviceRepositoryRx_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public DeviceRepositoryRx get() {
    // Providers are resolved here, when an instance is requested, not when the factory is
    // constructed.
    return newInstance(ioSchedulerProvider.get(), settingsRepositoryProvider.get());
  }

  public static DeviceRepositoryRx_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DeviceRepositoryRx_Factory(ioSchedulerProvider, settingsRepositoryProvider);
  }

  public static DeviceRepositoryRx newInstance(Scheduler ioScheduler,
      SettingsRepository settingsRepository) {
    return new DeviceRepositoryRx(ioScheduler, settingsRepository);
  }
}

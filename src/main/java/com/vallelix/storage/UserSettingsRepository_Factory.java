/*
 * Supplies UserSettingsRepository instances built from a SettingsRepository and a Scheduler, each
 * drawn from its own provider. get() fetches both on every call and hands them to newInstance.
 * create wraps the providers into a factory, and newInstance lets code build the repository
 * directly from values.
 */
package com.vallelix.storage;

import com.vallelix.storage.repository.SettingsRepository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class UserSettingsRepository_Factory implements Factory<UserSettingsRepository> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public UserSettingsRepository_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public UserSettingsRepository get() {
    // Java evaluates arguments left to right, so the settings provider is always asked before the
    // scheduler provider.
    return newInstance(settingsRepositoryProvider.get(), ioSchedulerProvider.get());
  }

  public static UserSettingsRepository_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new UserSettingsRepository_Factory(settingsRepositoryProvider, ioSchedulerProvider);
  }

  public static UserSettingsRepository newInstance(SettingsRepository settingsRepository,
      Scheduler ioScheduler) {
    return new UserSettingsRepository(settingsRepository, ioScheduler);
  }
}

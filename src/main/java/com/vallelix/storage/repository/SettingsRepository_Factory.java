/*
 * Supplies SettingsRepository instances, the type that UserSettingsRepository_Factory takes as its
 * first dependency, from one Scheduler provider. get() resolves the scheduler on each call and
 * builds a new repository through newInstance, and create wraps a provider.
 */
package com.vallelix.storage.repository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<Scheduler> ioSchedulerProvider;

  public SettingsRepository_Factory(Provider<Scheduler> ioSchedulerProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public SettingsRepository get() {
    return newInstance(ioSchedulerProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<Scheduler> ioSchedulerProvider) {
    return new SettingsRepository_Factory(ioSchedulerProvider);
  }

  public static SettingsRepository newInstance(Scheduler ioScheduler) {
    return new SettingsRepository(ioScheduler);
  }
}

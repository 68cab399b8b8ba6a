/*
 * Supplies DefaultEventRemindersRepository instances from a single Scheduler provider. get() asks
 * the provider on every call and passes its result to newInstance, so two calls give two separate
 * repositories. create wraps a provider into the factory, and newInstance builds straight from a
 * scheduler.
 */
package com.vallelix.storage.repository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class DefaultEventRemindersRepository_Factory implements Factory<DefaultEventRemindersRepository> {
  private final Provider<Scheduler> schedulerProvider;

  public DefaultEventRemindersRepository_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DefaultEventRemindersRepository get() {
    return newInstance(schedulerProvider.get());
  }

  public static DefaultEventRemindersRepository_Factory create(
      Provider<Scheduler> schedulerProvider) {
    return new DefaultEventRemindersRepository_Factory(schedulerProvider);
  }

  public static DefaultEventRemindersRepository newInstance(Scheduler scheduler) {
    return new DefaultEventRemindersRepository(scheduler);
  }
}

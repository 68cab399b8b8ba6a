/*
 * Supplies GlobalSearchRepository objects to Dagger in the same way: create wraps a Scheduler
 * provider, and get resolves that provider at call time and hands the Scheduler to newInstance.
 */
package com.vallelix.storage.repository.search;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class GlobalSearchRepository_Factory implements Factory<GlobalSearchRepository> {
  private final Provider<Scheduler> ioSchedulerProvider;

  public GlobalSearchRepository_Factory(Provider<Scheduler> ioSchedulerProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public GlobalSearchRepository get() {
    return newInstance(ioSchedulerProvider.get());
  }

  public static GlobalSearchRepository_Factory create(Provider<Scheduler> ioSchedulerProvider) {
    return new GlobalSearchRepository_Factory(ioSchedulerProvider);
  }

  /**
   * Can be called directly with a Scheduler already in hand, which skips the provider entirely.
   */
  public static GlobalSearchRepository newInstance(Scheduler ioScheduler) {
    return new GlobalSearchRepository(ioScheduler);
  }
}

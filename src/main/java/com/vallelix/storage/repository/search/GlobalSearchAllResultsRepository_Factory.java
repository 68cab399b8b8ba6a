/*
 * Builds GlobalSearchAllResultsRepository objects for Dagger. The factory keeps a Scheduler
 * provider, and each get pulls a Scheduler from it and passes it to newInstance, which calls the
 * repository constructor.
 */
package com.vallelix.storage.repository.search;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class GlobalSearchAllResultsRepository_Factory implements Factory<GlobalSearchAllResultsRepository> {
  private final Provider<Scheduler> ioSchedulerProvider;

  public GlobalSearchAllResultsRepository_Factory(Provider<Scheduler> ioSchedulerProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public GlobalSearchAllResultsRepository get() {
    // Each call asks the provider for a Scheduler again and constructs a new repository, so
    // nothing here reuses an earlier instance.
    return newInstance(ioSchedulerProvider.get());
  }

  public static GlobalSearchAllResultsRepository_Factory create(
      Provider<Scheduler> ioSchedulerProvider) {
    return new GlobalSearchAllResultsRepository_Factory(ioSchedulerProvider);
  }

  public static GlobalSearchAllResultsRepository newInstance(Scheduler ioScheduler) {
    return new GlobalSearchAllResultsRepository(ioScheduler);
  }
}

/*
 * Dagger factory that builds a FeaturedRepository from whatever Scheduler the provider supplies;
 * get() asks the provider afresh on each call, so every call yields a new repository instance.
 */
package com.vallelix.storage.repository.featured;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class FeaturedRepository_Factory implements Factory<FeaturedRepository> {
  private final Provider<Scheduler> schedulerProvider;

  public FeaturedRepository_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FeaturedRepository get() {
    // The scheduler is resolved here, not when the factory is built, so the provider's own scoping
    // decides whether instances share one scheduler.
    return newInstance(schedulerProvider.get());
  }

  public static FeaturedRepository_Factory create(Provider<Scheduler> schedulerProvider) {
    return new FeaturedRepository_Factory(schedulerProvider);
  }

  public static FeaturedRepository newInstance(Scheduler scheduler) {
    return new FeaturedRepository(scheduler);
  }
}

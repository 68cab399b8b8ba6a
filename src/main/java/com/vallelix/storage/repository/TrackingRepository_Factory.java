/*
 * Supplies TrackingRepository instances built around one Scheduler. get() draws the scheduler from
 * its provider on every call and constructs a new repository through newInstance, and create makes
 * the factory from a provider.
 */
package com.vallelix.storage.repository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class TrackingRepository_Factory implements Factory<TrackingRepository> {
  private final Provider<Scheduler> ioSchedulerProvider;

  public TrackingRepository_Factory(Provider<Scheduler> ioSchedulerProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public TrackingRepository get() {
    return newInstance(ioSchedulerProvider.get());
  }

  public static TrackingRepository_Factory create(Provider<Scheduler> ioSchedulerProvider) {
    return new TrackingRepository_Factory(ioSchedulerProvider);
  }

  public static TrackingRepository newInstance(Scheduler ioScheduler) {
    return new TrackingRepository(ioScheduler);
  }
}

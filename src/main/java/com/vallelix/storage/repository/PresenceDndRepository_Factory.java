/*
 * Supplies PresenceDndRepository instances that need only a Scheduler. get() takes one from the
 * provider on each call and builds a new repository with newInstance, while create turns a
 * provider into this factory.
 */
package com.vallelix.storage.repository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class PresenceDndRepository_Factory implements Factory<PresenceDndRepository> {
  private final Provider<Scheduler> schedulerProvider;

  public PresenceDndRepository_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PresenceDndRepository get() {
    return newInstance(schedulerProvider.get());
  }

  public static PresenceDndRepository_Factory create(Provider<Scheduler> schedulerProvider) {
    return new PresenceDndRepository_Factory(schedulerProvider);
  }

  public static PresenceDndRepository newInstance(Scheduler scheduler) {
    return new PresenceDndRepository(scheduler);
  }
}

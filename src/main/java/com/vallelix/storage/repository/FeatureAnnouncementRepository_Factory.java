/*
 * Supplies FeatureAnnouncementRepository instances built around one Scheduler. The factory holds
 * only the provider, and each get() call resolves a scheduler from it and constructs a fresh
 * repository via newInstance. Code that already has a scheduler rather than a provider can use
 * newInstance directly.
 */
package com.vallelix.storage.repository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class FeatureAnnouncementRepository_Factory implements Factory<FeatureAnnouncementRepository> {
  private final Provider<Scheduler> schedulerProvider;

  public FeatureAnnouncementRepository_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FeatureAnnouncementRepository get() {
    return newInstance(schedulerProvider.get());
  }

  public static FeatureAnnouncementRepository_Factory create(
      Provider<Scheduler> schedulerProvider) {
    return new FeatureAnnouncementRepository_Factory(schedulerProvider);
  }

  public static FeatureAnnouncementRepository newInstance(Scheduler scheduler) {
    return new FeatureAnnouncementRepository(scheduler);
  }
}

/*
 * Supplies RecipientsRepository instances from a Scheduler provider. No instance is kept: every
 * get() call resolves a scheduler and constructs a fresh repository via newInstance. create is the
 * static route from a provider to a factory.
 */
package com.vallelix.storage.repository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class RecipientsRepository_Factory implements Factory<RecipientsRepository> {
  private final Provider<Scheduler> schedulerProvider;

  public RecipientsRepository_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RecipientsRepository get() {
    return newInstance(schedulerProvider.get());
  }

  public static RecipientsRepository_Factory create(Provider<Scheduler> schedulerProvider) {
    return new RecipientsRepository_Factory(schedulerProvider);
  }

  public static RecipientsRepository newInstance(Scheduler scheduler) {
    return new RecipientsRepository(scheduler);
  }
}

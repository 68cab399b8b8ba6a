/*
 * Supplies DBUpdateTrigger instances, which several repository factories here take as a
 * dependency, from a Scheduler provider. get() pulls one scheduler per call and builds a new
 * trigger through newInstance each time.
 */
package com.vallelix.storage.repository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class DBUpdateTrigger_Factory implements Factory<DBUpdateTrigger> {
  private final Provider<Scheduler> schedulerProvider;

  public DBUpdateTrigger_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DBUpdateTrigger get() {
    return newInstance(schedulerProvider.get());
  }

  public static DBUpdateTrigger_Factory create(Provider<Scheduler> schedulerProvider) {
    return new DBUpdateTrigger_Factory(schedulerProvider);
  }

  public static DBUpdateTrigger newInstance(Scheduler scheduler) {
    return new DBUpdateTrigger(scheduler);
  }
}

/*
 * Supplies TimelineRepository instances from an IDBHandler, a DBUpdateTrigger and a Scheduler
 * provider. The factory stores only those providers. Every get() call resolves each provider once
 * and passes the values, in that order, to newInstance, which builds a new repository and is also
 * open to callers holding plain values.
 */
package com.vallelix.storage.repository;

import com.vallelix.storage.IDBHandler;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class TimelineRepository_Factory implements Factory<TimelineRepository> {
  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<DBUpdateTrigger> dbUpdateTriggerProvider;

  private final Provider<Scheduler> schedulerProvider;

  public TimelineRepository_Factory(Provider<IDBHandler> dbHandlerProvider,
      Provider<DBUpdateTrigger> dbUpdateTriggerProvider, Provider<Scheduler> schedulerProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
    this.dbUpdateTriggerProvider = dbUpdateTriggerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TimelineRepository get() {
    // If any provider throws, the providers after it are not called and no repository is built.
    return newInstance(dbHandlerProvider.get(), dbUpdateTriggerProvider.get(), schedulerProvider.get());
  }

  public static TimelineRepository_Factory create(Provider<IDBHandler> dbHandlerProvider,
      Provider<DBUpdateTrigger> dbUpdateTriggerProvider, Provider<Scheduler> schedulerProvider) {
    return new TimelineRepository_Factory(dbHandlerProvider, dbUpdateTriggerProvider, schedulerProvider);
  }

  public static TimelineRepository newInstance(IDBHandler dbHandler,
      DBUpdateTrigger dbUpdateTrigger, Scheduler scheduler) {
    return new TimelineRepository(dbHandler, dbUpdateTrigger, scheduler);
  }
}

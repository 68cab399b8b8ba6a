/*
 * Supplies UserRepository instances from an IDBHandler, a DBUpdateTrigger and a Scheduler
 * provider. Each get() call resolves the three providers once, left to right, and passes their
 * values to newInstance, so every call yields a separate repository. create builds the factory,
 * and newInstance builds a repository from concrete values.
 */
package com.vallelix.storage.repository;

import com.vallelix.storage.IDBHandler;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<DBUpdateTrigger> dbUpdateTriggerProvider;

  private final Provider<Scheduler> schedulerProvider;

  public UserRepository_Factory(Provider<IDBHandler> dbHandlerProvider,
      Provider<DBUpdateTrigger> dbUpdateTriggerProvider, Provider<Scheduler> schedulerProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
    this.dbUpdateTriggerProvider = dbUpdateTriggerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(dbHandlerProvider.get(), dbUpdateTriggerProvider.get(), schedulerProvider.get());
  }

  public static UserRepository_Factory create(Provider<IDBHandler> dbHandlerProvider,
      Provider<DBUpdateTrigger> dbUpdateTriggerProvider, Provider<Scheduler> schedulerProvider) {
    return new UserRepository_Factory(dbHandlerProvider, dbUpdateTriggerProvider, schedulerProvider);
  }

  /**
   * The parameter order is handler, trigger, scheduler, matching the group, message and timeline
   * factories but not the platform announcement one.
   */
  public static UserRepository newInstance(IDBHandler dbHandler, DBUpdateTrigger dbUpdateTrigger,
      Scheduler scheduler) {
    return new UserRepository(dbHandler, dbUpdateTrigger, scheduler);
  }
}

/*
 * Provides PollRepository to Dagger from three providers: a database handler, a database update
 * trigger and a scheduler. get() pulls one value from each provider per call and passes them in
 * constructor order to newInstance, which builds a fresh repository. create wraps the providers
 * for the component.
 */
package com.vallelix.storage.repository.poll;

import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.DBUpdateTrigger;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class PollRepository_Factory implements Factory<PollRepository> {
  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<DBUpdateTrigger> dbUpdateTriggerProvider;

  private final Provider<Scheduler> schedulerProvider;

  public PollRepository_Factory(Provider<IDBHandler> dbHandlerProvider,
      Provider<DBUpdateTrigger> dbUpdateTriggerProvider, Provider<Scheduler> schedulerProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
    this.dbUpdateTriggerProvider = dbUpdateTriggerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PollRepository get() {
    // Provider values are read on every call, so any reuse of the handler or trigger follows the
    // providers' bindings.
    return newInstance(dbHandlerProvider.get(), dbUpdateTriggerProvider.get(), schedulerProvider.get());
  }

  public static PollRepository_Factory create(Provider<IDBHandler> dbHandlerProvider,
      Provider<DBUpdateTrigger> dbUpdateTriggerProvider, Provider<Scheduler> schedulerProvider) {
    return new PollRepository_Factory(dbHandlerProvider, dbUpdateTriggerProvider, schedulerProvider);
  }

  public static PollRepository newInstance(IDBHandler dbHandler, DBUpdateTrigger dbUpdateTrigger,
      Scheduler scheduler) {
    return new PollRepository(dbHandler, dbUpdateTrigger, scheduler);
  }
}

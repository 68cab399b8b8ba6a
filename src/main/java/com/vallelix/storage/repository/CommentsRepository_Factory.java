/*
 * Supplies CommentsRepository instances from three providers: the database handler, the
 * DBUpdateTrigger and a Scheduler. The factory keeps only the providers. Each get() call fetches
 * fresh values from all three and builds a new repository through newInstance, which code can also
 * call directly with concrete values.
 */
package com.vallelix.storage.repository;

import com.vallelix.storage.IDBHandler;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class CommentsRepository_Factory implements Factory<CommentsRepository> {
  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<DBUpdateTrigger> dbUpdateTriggerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public CommentsRepository_Factory(Provider<IDBHandler> dbHandlerProvider,
      Provider<DBUpdateTrigger> dbUpdateTriggerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
    this.dbUpdateTriggerProvider = dbUpdateTriggerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public CommentsRepository get() {
    // Arguments are evaluated left to right, so the handler provider is asked first, then the
    // trigger provider, then the scheduler provider. If one of them throws, the later ones are
    // never called.
    return newInstance(dbHandlerProvider.get(), dbUpdateTriggerProvider.get(), ioSchedulerProvider.get());
  }

  public static CommentsRepository_Factory create(Provider<IDBHandler> dbHandlerProvider,
      Provider<DBUpdateTrigger> dbUpdateTriggerProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new CommentsRepository_Factory(dbHandlerProvider, dbUpdateTriggerProvider, ioSchedulerProvider);
  }

  public static CommentsRepository newInstance(IDBHandler dbHandler, DBUpdateTrigger dbUpdateTrigger,
      Scheduler ioScheduler) {
    return new CommentsRepository(dbHandler, dbUpdateTrigger, ioScheduler);
  }
}

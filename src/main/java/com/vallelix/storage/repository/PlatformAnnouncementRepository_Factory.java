/*
 * Supplies PlatformAnnouncementRepository instances from a Scheduler, an IDBHandler and a
 * DBUpdateTrigger provider. Each get() call pulls a value from all three and builds a new
 * repository through newInstance. Direct callers can also use newInstance with concrete values.
 */
package com.vallelix.storage.repository;

import com.vallelix.storage.IDBHandler;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class PlatformAnnouncementRepository_Factory implements Factory<PlatformAnnouncementRepository> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<DBUpdateTrigger> dbUpdateTriggerProvider;

  public PlatformAnnouncementRepository_Factory(Provider<Scheduler> schedulerProvider,
      Provider<IDBHandler> dbHandlerProvider,
      Provider<DBUpdateTrigger> dbUpdateTriggerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dbHandlerProvider = dbHandlerProvider;
    this.dbUpdateTriggerProvider = dbUpdateTriggerProvider;
  }

  @Override
  public PlatformAnnouncementRepository get() {
    // Left-to-right argument evaluation means the providers are asked in this order: scheduler,
    // then handler, then trigger. This scheduler-first order differs from the handler-first order
    // in the group, message, timeline and user factories, so positional calls to newInstance must
    // follow it.
    return newInstance(schedulerProvider.get(), dbHandlerProvider.get(), dbUpdateTriggerProvider.get());
  }

  public static PlatformAnnouncementRepository_Factory create(
      Provider<Scheduler> schedulerProvider, Provider<IDBHandler> dbHandlerProvider,
      Provider<DBUpdateTrigger> dbUpdateTriggerProvider) {
    return new PlatformAnnouncementRepository_Factory(schedulerProvider, dbHandlerProvider, dbUpdateTriggerProvider);
  }

  public static PlatformAnnouncementRepository newInstance(Scheduler scheduler, IDBHandler dbHandler,
      DBUpdateTrigger dbUpdateTrigger) {
    return new PlatformAnnouncementRepository(scheduler, dbHandler, dbUpdateTrigger);
  }
}

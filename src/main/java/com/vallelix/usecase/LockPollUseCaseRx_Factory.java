/*
 * Produces LockPollUseCaseRx instances for Dagger, combining an IDBHandler and a PollService drawn
 * from two providers. create() and the constructor just capture the providers; nothing is resolved
 * until get() runs.
 */
package com.vallelix.usecase;

import com.vallelix.api.PollService;
import com.vallelix.storage.IDBHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockPollUseCaseRx_Factory implements Factory<LockPollUseCaseRx> {
  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<PollService> pollServiceProvider;

  public LockPollUseCaseRx_Factory(Provider<IDBHandler> dbHandlerProvider,
      Provider<PollService> pollServiceProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
    this.pollServiceProvider = pollServiceProvider;
  }

  /**
   * Each call yields a separate LockPollUseCaseRx, built through newInstance with the database
   * handler first and the poll service second.
   */
  @Override
  public LockPollUseCaseRx get() {
    return newInstance(dbHandlerProvider.get(), pollServiceProvider.get());
  }

  public static LockPollUseCaseRx_Factory create(Provider<IDBHandler> dbHandlerProvider,
      Provider<PollService> pollServiceProvider) {
    return new LockPollUseCaseRx_Factory(dbHandlerProvider, pollServiceProvider);
  }

  public static LockPollUseCaseRx newInstance(IDBHandler dbHandler, PollService pollService) {
    return new LockPollUseCaseRx(dbHandler, pollService);
  }
}

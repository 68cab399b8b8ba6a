/*
 * Dagger factory that builds an UnVotePollUseCaseRx from two injected providers. get pulls a
 * database handler and a poll service from the providers on each call and passes both to
 * newInstance, while the static create and newInstance let generated components build the factory
 * or the use case directly.
 */
package com.vallelix.usecase;

import com.vallelix.api.PollService;
import com.vallelix.storage.IDBHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnVotePollUseCaseRx_Factory implements Factory<UnVotePollUseCaseRx> {
  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<PollService> pollServiceProvider;

  public UnVotePollUseCaseRx_Factory(Provider<IDBHandler> dbHandlerProvider,
      Provider<PollService> pollServiceProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
    this.pollServiceProvider = pollServiceProvider;
  }

  @Override
  public UnVotePollUseCaseRx get() {
    // Each call asks both providers again, so whether instances are shared depends only on how the
    // providers are scoped.
    return newInstance(dbHandlerProvider.get(), pollServiceProvider.get());
  }

  public static UnVotePollUseCaseRx_Factory create(Provider<IDBHandler> dbHandlerProvider,
      Provider<PollService> pollServiceProvider) {
    return new UnVotePollUseCaseRx_Factory(dbHandlerProvider, pollServiceProvider);
  }

  public static UnVotePollUseCaseRx newInstance(IDBHandler dbHandler, PollService pollService) {
    return new UnVotePollUseCaseRx(dbHandler, pollService);
  }
}

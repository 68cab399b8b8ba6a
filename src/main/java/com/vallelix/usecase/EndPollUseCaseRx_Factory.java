/*
 * Builds EndPollUseCaseRx objects for Dagger from a database handler provider and a poll service
 * provider, both resolved only when get runs, with a new use case built on each call.
 */
package com.vallelix.usecase;

import com.vallelix.api.PollService;
import com.vallelix.storage.IDBHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndPollUseCaseRx_Factory implements Factory<EndPollUseCaseRx> {
  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<PollService> pollServiceProvider;

  public EndPollUseCaseRx_Factory(Provider<IDBHandler> dbHandlerProvider,
      Provider<PollService> pollServiceProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
    this.pollServiceProvider = pollServiceProvider;
  }

  @Override
  public EndPollUseCaseRx get() {
    // The database handler comes first here, unlike the factories that take a service first,
    // matching this constructor's parameter order.
    return newInstance(dbHandlerProvider.get(), pollServiceProvider.get());
  }

  public static EndPollUseCaseRx_Factory create(Provider<IDBHandler> dbHandlerProvider,
      Provider<PollService> pollServiceProvider) {
    return new EndPollUseCaseRx_Factory(dbHandlerProvider, pollServiceProvider);
  }

  /**
   * Constructs the use case directly from resolved dependencies.
   */
  public static EndPollUseCaseRx newInstance(IDBHandler dbHandler, PollService pollService) {
    return new EndPollUseCaseRx(dbHandler, pollService);
  }
}

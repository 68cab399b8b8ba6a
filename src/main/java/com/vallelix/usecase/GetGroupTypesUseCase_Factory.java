/*
 * Builds GetGroupTypesUseCase objects from a database handler and a Logger. Both come from
 * providers stored by create and are resolved afresh on each get. newInstance lets code that
 * already holds the two objects construct the use case without providers.
 */
package com.vallelix.usecase;

import com.vallelix.storage.IDBHandler;
import com.vallelix.util.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGroupTypesUseCase_Factory implements Factory<GetGroupTypesUseCase> {
  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<Logger> loggerProvider;

  public GetGroupTypesUseCase_Factory(Provider<IDBHandler> dbHandlerProvider,
      Provider<Logger> loggerProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetGroupTypesUseCase get() {
    // A failure thrown from either provider's get propagates out of this call before the use case
    // is constructed.
    return newInstance(dbHandlerProvider.get(), loggerProvider.get());
  }

  public static GetGroupTypesUseCase_Factory create(Provider<IDBHandler> dbHandlerProvider,
      Provider<Logger> loggerProvider) {
    return new GetGroupTypesUseCase_Factory(dbHandlerProvider, loggerProvider);
  }

  public static GetGroupTypesUseCase newInstance(IDBHandler dbHandler, Logger logger) {
    return new GetGroupTypesUseCase(dbHandler, logger);
  }
}

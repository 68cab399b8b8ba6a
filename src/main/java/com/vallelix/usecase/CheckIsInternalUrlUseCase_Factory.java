/*
 * Builds a CheckIsInternalUrlUseCase on demand for the Dagger graph. The factory holds one
 * provider for each constructor argument. Each get() pulls an Environment and an IDBHandler from
 * those providers and passes both to newInstance, which calls the constructor.
 */
package com.vallelix.usecase;

import com.vallelix.Environment;
import com.vallelix.storage.IDBHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIsInternalUrlUseCase_Factory implements Factory<CheckIsInternalUrlUseCase> {
  private final Provider<Environment> environmentProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  public CheckIsInternalUrlUseCase_Factory(Provider<Environment> environmentProvider,
      Provider<IDBHandler> dbHandlerProvider) {
    this.environmentProvider = environmentProvider;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the Environment lookup always runs before the
   * IDBHandler lookup, and any side effects of those lookups happen in that order.
   */
  @Override
  public CheckIsInternalUrlUseCase get() {
    return newInstance(environmentProvider.get(), dbHandlerProvider.get());
  }

  public static CheckIsInternalUrlUseCase_Factory create(Provider<Environment> environmentProvider,
      Provider<IDBHandler> dbHandlerProvider) {
    return new CheckIsInternalUrlUseCase_Factory(environmentProvider, dbHandlerProvider);
  }

  public static CheckIsInternalUrlUseCase newInstance(Environment environment, IDBHandler dbHandler) {
    return new CheckIsInternalUrlUseCase(environment, dbHandler);
  }
}

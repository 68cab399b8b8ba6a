/*
 * Lets Dagger build LoadTimelineUseCase from a VallelixService provider and an IDBHandler
 * provider; create and the constructor only store them, and get resolves both on every call and
 * builds a new use case through newInstance.
 */
package com.vallelix.usecase;

import com.vallelix.api.VallelixService;
import com.vallelix.storage.IDBHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadTimelineUseCase_Factory implements Factory<LoadTimelineUseCase> {
  private final Provider<VallelixService> vallelixServiceProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  public LoadTimelineUseCase_Factory(Provider<VallelixService> vallelixServiceProvider,
      Provider<IDBHandler> dbHandlerProvider) {
    this.vallelixServiceProvider = vallelixServiceProvider;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  @Override
  public LoadTimelineUseCase get() {
    return newInstance(vallelixServiceProvider.get(), dbHandlerProvider.get());
  }

  public static LoadTimelineUseCase_Factory create(
      Provider<VallelixService> vallelixServiceProvider, Provider<IDBHandler> dbHandlerProvider) {
    return new LoadTimelineUseCase_Factory(vallelixServiceProvider, dbHandlerProvider);
  }

  /**
   * Takes already resolved dependencies, so code outside injection can build the use case with its
   * own service and database handler.
   */
  public static LoadTimelineUseCase newInstance(VallelixService vallelixService, IDBHandler dbHandler) {
    return new LoadTimelineUseCase(vallelixService, dbHandler);
  }
}

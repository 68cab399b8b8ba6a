/*
 * Creates LikeMessageUseCaseRx for Dagger from two providers, the API service and the database
 * handler; no repository or Scheduler is involved. get resolves both providers on each call, and
 * newInstance passes them to the constructor in that order. Every call therefore returns a new use
 * case.
 */
package com.vallelix.usecase;

import com.vallelix.api.VallelixService;
import com.vallelix.storage.IDBHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeMessageUseCaseRx_Factory implements Factory<LikeMessageUseCaseRx> {
  private final Provider<VallelixService> vallelixServiceProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  public LikeMessageUseCaseRx_Factory(Provider<VallelixService> vallelixServiceProvider,
      Provider<IDBHandler> dbHandlerProvider) {
    this.vallelixServiceProvider = vallelixServiceProvider;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  @Override
  public LikeMessageUseCaseRx get() {
    return newInstance(vallelixServiceProvider.get(), dbHandlerProvider.get());
  }

  public static LikeMessageUseCaseRx_Factory create(
      Provider<VallelixService> vallelixServiceProvider, Provider<IDBHandler> dbHandlerProvider) {
    return new LikeMessageUseCaseRx_Factory(vallelixServiceProvider, dbHandlerProvider);
  }

  public static LikeMessageUseCaseRx newInstance(VallelixService vallelixService,
      IDBHandler dbHandler) {
    return new LikeMessageUseCaseRx(vallelixService, dbHandler);
  }
}

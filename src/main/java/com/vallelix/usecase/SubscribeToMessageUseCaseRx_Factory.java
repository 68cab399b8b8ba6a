/*
 * Builds SubscribeToMessageUseCaseRx for Dagger from two Providers: one for the API service and
 * one for the database handler. The factory keeps only the providers and resolves the dependencies
 * at request time.
 */
package com.vallelix.usecase;

import com.vallelix.api.VallelixService;
import com.vallelix.storage.IDBHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToMessageUseCaseRx_Factory implements Factory<SubscribeToMessageUseCaseRx> {
  private final Provider<VallelixService> vallelixServiceProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  public SubscribeToMessageUseCaseRx_Factory(Provider<VallelixService> vallelixServiceProvider,
      Provider<IDBHandler> dbHandlerProvider) {
    this.vallelixServiceProvider = vallelixServiceProvider;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  @Override
  public SubscribeToMessageUseCaseRx get() {
    // Each call asks both providers again and constructs a new use case, so whether instances are
    // shared depends on the providers' scopes.
    return newInstance(vallelixServiceProvider.get(), dbHandlerProvider.get());
  }

  public static SubscribeToMessageUseCaseRx_Factory create(
      Provider<VallelixService> vallelixServiceProvider, Provider<IDBHandler> dbHandlerProvider) {
    return new SubscribeToMessageUseCaseRx_Factory(vallelixServiceProvider, dbHandlerProvider);
  }

  /**
   * Lets callers build the use case directly from already-resolved dependencies, without going
   * through providers.
   */
  public static SubscribeToMessageUseCaseRx newInstance(VallelixService vallelixService,
      IDBHandler dbHandler) {
    return new SubscribeToMessageUseCaseRx(vallelixService, dbHandler);
  }
}

/*
 * Supplies AllowCommentsForMessageUseCaseRx instances to dagger by combining a service provider
 * and a database handler provider. The providers are held as given and read only inside get, so
 * the dependencies are looked up at each request. create wraps the constructor, and newInstance
 * builds the use case from values that are already resolved.
 */
package com.vallelix.usecase;

import com.vallelix.api.VallelixService;
import com.vallelix.storage.IDBHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowCommentsForMessageUseCaseRx_Factory implements Factory<AllowCommentsForMessageUseCaseRx> {
  private final Provider<VallelixService> vallelixServiceProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  public AllowCommentsForMessageUseCaseRx_Factory(Provider<VallelixService> vallelixServiceProvider,
      Provider<IDBHandler> dbHandlerProvider) {
    this.vallelixServiceProvider = vallelixServiceProvider;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  @Override
  public AllowCommentsForMessageUseCaseRx get() {
    // The service is read before the handler, matching the constructor's parameter order.
    return newInstance(vallelixServiceProvider.get(), dbHandlerProvider.get());
  }

  public static AllowCommentsForMessageUseCaseRx_Factory create(
      Provider<VallelixService> vallelixServiceProvider, Provider<IDBHandler> dbHandlerProvider) {
    return new AllowCommentsForMessageUseCaseRx_Factory(vallelixServiceProvider, dbHandlerProvider);
  }

  public static AllowCommentsForMessageUseCaseRx newInstance(VallelixService vallelixService,
      IDBHandler dbHandler) {
    return new AllowCommentsForMessageUseCaseRx(vallelixService, dbHandler);
  }
}

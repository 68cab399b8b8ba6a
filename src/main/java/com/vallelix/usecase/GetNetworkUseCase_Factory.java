/*
 * Supplies GetNetworkUseCase objects through Dagger's Factory interface; each get() fetches an
 * IDBHandler from the stored Provider and passes it to newInstance, which calls the constructor.
 */
package com.vallelix.usecase;

import com.vallelix.storage.IDBHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNetworkUseCase_Factory implements Factory<GetNetworkUseCase> {
  private final Provider<IDBHandler> dbHandlerProvider;

  public GetNetworkUseCase_Factory(Provider<IDBHandler> dbHandlerProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
  }

  @Override
  public GetNetworkUseCase get() {
    // A new use case is built on every call, and nothing here caches it.
    return newInstance(dbHandlerProvider.get());
  }

  public static GetNetworkUseCase_Factory create(Provider<IDBHandler> dbHandlerProvider) {
    return new GetNetworkUseCase_Factory(dbHandlerProvider);
  }

  public static GetNetworkUseCase newInstance(IDBHandler dbHandler) {
    return new GetNetworkUseCase(dbHandler);
  }
}

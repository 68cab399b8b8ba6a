/*
 * Dagger factory that gives each GetPinnedMessageUseCase the database handler from its single
 * provider, resolved inside get() on every request.
 */
package com.vallelix.usecase;

import com.vallelix.storage.IDBHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPinnedMessageUseCase_Factory implements Factory<GetPinnedMessageUseCase> {
  private final Provider<IDBHandler> dbHandlerProvider;

  public GetPinnedMessageUseCase_Factory(Provider<IDBHandler> dbHandlerProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
  }

  @Override
  public GetPinnedMessageUseCase get() {
    return newInstance(dbHandlerProvider.get());
  }

  /**
   * This factory carries a provider, so unlike the dependency-free factory it cannot be one shared
   * holder instance.
   */
  public static GetPinnedMessageUseCase_Factory create(Provider<IDBHandler> dbHandlerProvider) {
    return new GetPinnedMessageUseCase_Factory(dbHandlerProvider);
  }

  public static GetPinnedMessageUseCase newInstance(IDBHandler dbHandler) {
    return new GetPinnedMessageUseCase(dbHandler);
  }
}

/*
 * Supplies GetMyGroupsUseCase objects through Dagger's Factory interface, pulling an IDBHandler
 * from the stored Provider on each get() and passing it to the constructor via newInstance.
 */
package com.vallelix.usecase;

import com.vallelix.storage.IDBHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyGroupsUseCase_Factory implements Factory<GetMyGroupsUseCase> {
  private final Provider<IDBHandler> dbHandlerProvider;

  public GetMyGroupsUseCase_Factory(Provider<IDBHandler> dbHandlerProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
  }

  @Override
  public GetMyGroupsUseCase get() {
    return newInstance(dbHandlerProvider.get());
  }

  public static GetMyGroupsUseCase_Factory create(Provider<IDBHandler> dbHandlerProvider) {
    return new GetMyGroupsUseCase_Factory(dbHandlerProvider);
  }

  /**
   * Static, so a caller that already holds an IDBHandler can build the use case without any
   * Provider.
   */
  public static GetMyGroupsUseCase newInstance(IDBHandler dbHandler) {
    return new GetMyGroupsUseCase(dbHandler);
  }
}

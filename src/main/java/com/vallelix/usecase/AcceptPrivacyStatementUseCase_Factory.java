/*
 * Supplies AcceptPrivacyStatementUseCase objects wired to a network repository, a database handler
 * and shared storage utilities. The three Providers are stored untouched at construction and are
 * asked for values only inside get, which hands them to newInstance. newInstance is the one place
 * the use case constructor is called, so create, get and direct callers all end in the same
 * argument order.
 */
package com.vallelix.usecase;

import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.network.NetworkRepository;
import com.vallelix.util.SharedStorageUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptPrivacyStatementUseCase_Factory implements Factory<AcceptPrivacyStatementUseCase> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  public AcceptPrivacyStatementUseCase_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<IDBHandler> dbHandlerProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.dbHandlerProvider = dbHandlerProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
  }

  @Override
  public AcceptPrivacyStatementUseCase get() {
    // The providers are called in network, database, storage order on each get, and a new use case
    // is built every time, even if a provider returns a shared object.
    return newInstance(networkRepositoryProvider.get(), dbHandlerProvider.get(), sharedStorageUtilsProvider.get());
  }

  public static AcceptPrivacyStatementUseCase_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider, Provider<IDBHandler> dbHandlerProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    return new AcceptPrivacyStatementUseCase_Factory(networkRepositoryProvider, dbHandlerProvider, sharedStorageUtilsProvider);
  }

  public static AcceptPrivacyStatementUseCase newInstance(NetworkRepository networkRepository,
      IDBHandler dbHandler, SharedStorageUtils sharedStorageUtils) {
    return new AcceptPrivacyStatementUseCase(networkRepository, dbHandler, sharedStorageUtils);
  }
}

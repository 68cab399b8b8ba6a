/*
 * Builds NetworkRepositoryRx instances for Dagger from five providers: a database handler, an
 * update trigger, shared storage utilities, the feature toggle repository and a scheduler. get()
 * asks every provider for a value on each call and passes the values to newInstance. Whether the
 * repository's dependencies are shared therefore depends on how the providers are bound, not on
 * this class. create wraps the providers, and newInstance skips them when the values are already
 * at hand.
 */
package com.vallelix.storage.repository.network;

import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.DBUpdateTrigger;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.util.SharedStorageUtils;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class NetworkRepositoryRx_Factory implements Factory<NetworkRepositoryRx> {
  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<DBUpdateTrigger> dbUpdateTriggerProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public NetworkRepositoryRx_Factory(Provider<IDBHandler> dbHandlerProvider,
      Provider<DBUpdateTrigger> dbUpdateTriggerProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
    this.dbUpdateTriggerProvider = dbUpdateTriggerProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NetworkRepositoryRx get() {
    // Builds a new NetworkRepositoryRx on every call. The argument order here must match the
    // constructor's parameter order in newInstance.
    return newInstance(dbHandlerProvider.get(), dbUpdateTriggerProvider.get(), sharedStorageUtilsProvider.get(), featureToggleRepositoryProvider.get(), schedulerProvider.get());
  }

  public static NetworkRepositoryRx_Factory create(Provider<IDBHandler> dbHandlerProvider,
      Provider<DBUpdateTrigger> dbUpdateTriggerProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new NetworkRepositoryRx_Factory(dbHandlerProvider, dbUpdateTriggerProvider, sharedStorageUtilsProvider, featureToggleRepositoryProvider, schedulerProvider);
  }

  /**
   * Takes the five dependencies directly, for callers that already hold them.
   */
  public static NetworkRepositoryRx newInstance(IDBHandler dbHandler,
      DBUpdateTrigger dbUpdateTrigger, SharedStorageUtils sharedStorageUtils,
      FeatureToggleRepository featureToggleRepository, Scheduler scheduler) {
    return new NetworkRepositoryRx(dbHandler, dbUpdateTrigger, sharedStorageUtils, featureToggleRepository, scheduler);
  }
}

/*
 * Dagger factory for UpdateUserSettingsUseCase that holds providers of the API service, the
 * database handler and a scheduler. get resolves all three on each call and forwards them to
 * newInstance, which calls the use case's constructor with them in the order API, database handler
 * and scheduler. create only wraps the supplied providers in a new factory.
 */
package com.vallelix.usecase;

import com.vallelix.api.VallelixService;
import com.vallelix.storage.IDBHandler;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class UpdateUserSettingsUseCase_Factory implements Factory<UpdateUserSettingsUseCase> {
  private final Provider<VallelixService> apiProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<Scheduler> schedulerProvider;

  public UpdateUserSettingsUseCase_Factory(Provider<VallelixService> apiProvider,
      Provider<IDBHandler> dbHandlerProvider, Provider<Scheduler> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.dbHandlerProvider = dbHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateUserSettingsUseCase get() {
    // newInstance always calls new, so each get returns a separate use case even if the providers
    // return shared instances.
    return newInstance(apiProvider.get(), dbHandlerProvider.get(), schedulerProvider.get());
  }

  public static UpdateUserSettingsUseCase_Factory create(Provider<VallelixService> apiProvider,
      Provider<IDBHandler> dbHandlerProvider, Provider<Scheduler> schedulerProvider) {
    return new UpdateUserSettingsUseCase_Factory(apiProvider, dbHandlerProvider, schedulerProvider);
  }

  public static UpdateUserSettingsUseCase newInstance(VallelixService api, IDBHandler dbHandler,
      Scheduler scheduler) {
    return new UpdateUserSettingsUseCase(api, dbHandler, scheduler);
  }
}

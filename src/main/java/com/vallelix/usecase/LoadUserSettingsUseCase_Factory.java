/*
 * Supplies LoadUserSettingsUseCase instances through Dagger's Factory interface from four
 * providers: the service API, the database handler, the settings repository and an RxJava
 * Scheduler. create() wraps the providers, get() resolves each one at call time, and newInstance()
 * does the actual construction, so it also serves callers that already hold the four dependencies.
 */
package com.vallelix.usecase;

import com.vallelix.api.VallelixService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.UserSettingsRepository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class LoadUserSettingsUseCase_Factory implements Factory<LoadUserSettingsUseCase> {
  private final Provider<VallelixService> apiProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public LoadUserSettingsUseCase_Factory(Provider<VallelixService> apiProvider,
      Provider<IDBHandler> dbHandlerProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.dbHandlerProvider = dbHandlerProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Providers are resolved in constructor order on each call and a new use case results every
   * time; only the providers' own bindings decide whether the four dependencies are shared.
   */
  @Override
  public LoadUserSettingsUseCase get() {
    return newInstance(apiProvider.get(), dbHandlerProvider.get(), userSettingsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static LoadUserSettingsUseCase_Factory create(Provider<VallelixService> apiProvider,
      Provider<IDBHandler> dbHandlerProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LoadUserSettingsUseCase_Factory(apiProvider, dbHandlerProvider, userSettingsRepositoryProvider, schedulerProvider);
  }

  /**
   * The arguments reach the constructor in exactly this order.
   */
  public static LoadUserSettingsUseCase newInstance(VallelixService api, IDBHandler dbHandler,
      UserSettingsRepository userSettingsRepository, Scheduler scheduler) {
    return new LoadUserSettingsUseCase(api, dbHandler, userSettingsRepository, scheduler);
  }
}

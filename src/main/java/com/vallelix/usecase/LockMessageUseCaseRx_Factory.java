/*
 * Lets Dagger build LockMessageUseCaseRx from three providers: a LockPollUseCaseRx, the
 * VallelixService API and an IDBHandler. The constructor and create only store the providers; get
 * resolves all three on each call and hands them to newInstance, which calls the use case
 * constructor.
 */
package com.vallelix.usecase;

import com.vallelix.api.VallelixService;
import com.vallelix.storage.IDBHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockMessageUseCaseRx_Factory implements Factory<LockMessageUseCaseRx> {
  /**
   * Provides another use case as a dependency, so each run of get also resolves a
   * LockPollUseCaseRx.
   */
  private final Provider<LockPollUseCaseRx> lockPollUseCaseRxProvider;

  private final Provider<VallelixService> vallelixServiceProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  public LockMessageUseCaseRx_Factory(Provider<LockPollUseCaseRx> lockPollUseCaseRxProvider,
      Provider<VallelixService> vallelixServiceProvider, Provider<IDBHandler> dbHandlerProvider) {
    this.lockPollUseCaseRxProvider = lockPollUseCaseRxProvider;
    this.vallelixServiceProvider = vallelixServiceProvider;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  @Override
  public LockMessageUseCaseRx get() {
    return newInstance(lockPollUseCaseRxProvider.get(), vallelixServiceProvider.get(), dbHandlerProvider.get());
  }

  public static LockMessageUseCaseRx_Factory create(
      Provider<LockPollUseCaseRx> lockPollUseCaseRxProvider,
      Provider<VallelixService> vallelixServiceProvider, Provider<IDBHandler> dbHandlerProvider) {
    return new LockMessageUseCaseRx_Factory(lockPollUseCaseRxProvider, vallelixServiceProvider, dbHandlerProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the three objects.
   */
  public static LockMessageUseCaseRx newInstance(LockPollUseCaseRx lockPollUseCaseRx,
      VallelixService vallelixService, IDBHandler dbHandler) {
    return new LockMessageUseCaseRx(lockPollUseCaseRx, vallelixService, dbHandler);
  }
}

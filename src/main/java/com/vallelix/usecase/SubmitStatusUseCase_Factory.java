/*
 * Supplies SubmitStatusUseCase objects to a Dagger graph from five held providers. get() resolves
 * each provider on every call and passes the values to newInstance, which calls the use case
 * constructor directly. create() only wraps the providers and resolves none of them. Whether the
 * scheduler, socket, storage, user use case and UAirship are shared between use cases depends on
 * how their providers are scoped.
 */
package com.vallelix.usecase;

import com.vallelix.service.emitter.EmitterSocket;
import com.vallelix.util.SharedStorageUtils;
import com.urbanairship.UAirship;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class SubmitStatusUseCase_Factory implements Factory<SubmitStatusUseCase> {
  /**
   * Providers are kept unresolved, so no dependency is looked up until get() runs.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<EmitterSocket> emitterSocketProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  private final Provider<GetActiveUserUseCaseRx> getUserUseCaseProvider;

  private final Provider<UAirship> uAirshipProvider;

  public SubmitStatusUseCase_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<EmitterSocket> emitterSocketProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<GetActiveUserUseCaseRx> getUserUseCaseProvider,
      Provider<UAirship> uAirshipProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.emitterSocketProvider = emitterSocketProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.uAirshipProvider = uAirshipProvider;
  }

  @Override
  public SubmitStatusUseCase get() {
    // Every call constructs a new SubmitStatusUseCase and re-queries all five providers, in the
    // same order as the constructor parameters.
    return newInstance(ioSchedulerProvider.get(), emitterSocketProvider.get(), sharedStorageUtilsProvider.get(), getUserUseCaseProvider.get(), uAirshipProvider.get());
  }

  /**
   * Building the factory here triggers no provider lookups; those are deferred to each get() call.
   */
  public static SubmitStatusUseCase_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<EmitterSocket> emitterSocketProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<GetActiveUserUseCaseRx> getUserUseCaseProvider,
      Provider<UAirship> uAirshipProvider) {
    return new SubmitStatusUseCase_Factory(ioSchedulerProvider, emitterSocketProvider, sharedStorageUtilsProvider, getUserUseCaseProvider, uAirshipProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the use case without going through
   * providers.
   */
  public static SubmitStatusUseCase newInstance(Scheduler ioScheduler, EmitterSocket emitterSocket,
      SharedStorageUtils sharedStorageUtils, GetActiveUserUseCaseRx getUserUseCase,
      UAirship uAirship) {
    return new SubmitStatusUseCase(ioScheduler, emitterSocket, sharedStorageUtils, getUserUseCase, uAirship);
  }
}

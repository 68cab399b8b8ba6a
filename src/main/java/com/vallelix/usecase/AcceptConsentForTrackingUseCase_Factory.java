/*
 * Builds AcceptConsentForTrackingUseCase instances for dagger from four injected providers:
 * tracking service, tracking repository, database handler and scheduler. The constructor only
 * stores the providers, and nothing is resolved until get runs. get pulls one value from each
 * provider in that order and hands them to newInstance. create is the static entry for wiring the
 * factory, and newInstance lets callers build the use case directly from dependencies they already
 * hold.
 */
package com.vallelix.usecase;

import com.vallelix.api.TrackingService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.TrackingRepository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class AcceptConsentForTrackingUseCase_Factory implements Factory<AcceptConsentForTrackingUseCase> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AcceptConsentForTrackingUseCase_Factory(Provider<TrackingService> trackingServiceProvider,
      Provider<TrackingRepository> trackingRepositoryProvider, Provider<IDBHandler> dbHandlerProvider,
      Provider<Scheduler> schedulerProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.dbHandlerProvider = dbHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call constructs a fresh use case; whether its dependencies are shared depends on how each
   * provider is scoped.
   */
  @Override
  public AcceptConsentForTrackingUseCase get() {
    return newInstance(trackingServiceProvider.get(), trackingRepositoryProvider.get(), dbHandlerProvider.get(), schedulerProvider.get());
  }

  public static AcceptConsentForTrackingUseCase_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<TrackingRepository> trackingRepositoryProvider, Provider<IDBHandler> dbHandlerProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AcceptConsentForTrackingUseCase_Factory(trackingServiceProvider, trackingRepositoryProvider, dbHandlerProvider, schedulerProvider);
  }

  /**
   * Argument order must match the use case constructor: service, repository, handler, scheduler.
   */
  public static AcceptConsentForTrackingUseCase newInstance(TrackingService trackingService,
      TrackingRepository trackingRepository, IDBHandler dbHandler, Scheduler scheduler) {
    return new AcceptConsentForTrackingUseCase(trackingService, trackingRepository, dbHandler, scheduler);
  }
}

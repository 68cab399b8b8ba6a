/*
 * Builds PinMessageUseCase objects for Dagger injection. create stores three providers, and each
 * get() call reads every provider and passes the values to newInstance, which calls the
 * constructor directly. Nothing is cached here, so every get() call constructs a new use case.
 * Whether the dependencies themselves are shared depends on how the providers are bound.
 */
package com.vallelix.usecase;

import com.vallelix.api.TimelineService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} implementation for {@link PinMessageUseCase}.
 *
 */
public final class PinMessageUseCase_Factory implements Factory<PinMessageUseCase> {
  private final Provider<TimelineService> timelineServiceProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PinMessageUseCase_Factory(
      Provider<TimelineService> timelineServiceProvider,
      Provider<IDBHandler> dbHandlerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.timelineServiceProvider = timelineServiceProvider;
    this.dbHandlerProvider = dbHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PinMessageUseCase get() {
    // Providers are read in the same order as the PinMessageUseCase constructor arguments. If any
    // provider throws, no use case is built and the exception reaches the caller of get().
    return newInstance(
        timelineServiceProvider.get(), dbHandlerProvider.get(), userRepositoryProvider.get());
  }

  public static PinMessageUseCase_Factory create(
      Provider<TimelineService> timelineServiceProvider,
      Provider<IDBHandler> dbHandlerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PinMessageUseCase_Factory(
        timelineServiceProvider, dbHandlerProvider, userRepositoryProvider);
  }

  public static PinMessageUseCase newInstance(
      TimelineService timelineService,
      IDBHandler dbHandler,
      UserRepository userRepository) {
    return new PinMessageUseCase(timelineService, dbHandler, userRepository);
  }
}

/*
 * Creates UnpinMessageUseCase objects for Dagger from three dependencies: a timeline service, a
 * database handler and a user repository. create() and the constructor only store the providers.
 * get() resolves them and forwards the values to newInstance, which calls the use case
 * constructor.
 */
package com.vallelix.usecase;

import com.vallelix.api.TimelineService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnpinMessageUseCase_Factory implements Factory<UnpinMessageUseCase> {
  private final Provider<TimelineService> timelineServiceProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UnpinMessageUseCase_Factory(Provider<TimelineService> timelineServiceProvider,
      Provider<IDBHandler> dbHandlerProvider, Provider<UserRepository> userRepositoryProvider) {
    this.timelineServiceProvider = timelineServiceProvider;
    this.dbHandlerProvider = dbHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UnpinMessageUseCase get() {
    // Each call resolves all three providers again, in argument order, and returns a new use case
    // rather than a shared one.
    return newInstance(timelineServiceProvider.get(), dbHandlerProvider.get(), userRepositoryProvider.get());
  }

  public static UnpinMessageUseCase_Factory create(
      Provider<TimelineService> timelineServiceProvider, Provider<IDBHandler> dbHandlerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UnpinMessageUseCase_Factory(timelineServiceProvider, dbHandlerProvider, userRepositoryProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build one without providers.
   */
  public static UnpinMessageUseCase newInstance(TimelineService timelineService,
      IDBHandler dbHandler, UserRepository userRepository) {
    return new UnpinMessageUseCase(timelineService, dbHandler, userRepository);
  }
}

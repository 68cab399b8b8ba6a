/*
 * Supplies GetUserUseCase objects through Dagger's Factory interface, holding Providers for the
 * two UserRepository types and a DateTimeProvider. Each get() fetches one value from every
 * provider and passes them, in constructor order, to newInstance.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.user.UserRepository;
import com.vallelix.util.DateTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Written fully qualified because its simple name clashes with the imported UserRepository from
   * the user subpackage.
   */
  private final Provider<com.vallelix.storage.repository.UserRepository> userRepositoryRxProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  public GetUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<com.vallelix.storage.repository.UserRepository> userRepositoryRxProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userRepositoryRxProvider = userRepositoryRxProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public GetUserUseCase get() {
    // Arguments must follow the GetUserUseCase constructor order: the user-package repository
    // first, then the other repository, then the time source.
    return newInstance(userRepositoryProvider.get(), userRepositoryRxProvider.get(), dateTimeProvider.get());
  }

  public static GetUserUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<com.vallelix.storage.repository.UserRepository> userRepositoryRxProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    return new GetUserUseCase_Factory(userRepositoryProvider, userRepositoryRxProvider, dateTimeProvider);
  }

  /**
   * Static, so callers holding all three dependencies can build the use case without any Provider.
   */
  public static GetUserUseCase newInstance(UserRepository userRepository,
      com.vallelix.storage.repository.UserRepository userRepositoryRx, DateTimeProvider dateTimeProvider) {
    return new GetUserUseCase(userRepository, userRepositoryRx, dateTimeProvider);
  }
}

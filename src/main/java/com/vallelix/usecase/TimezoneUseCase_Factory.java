/*
 * Builds TimezoneUseCase objects for Dagger: get() asks the stored provider for a UserRepository
 * and passes it to newInstance, so each get() call makes a new use case.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimezoneUseCase_Factory implements Factory<TimezoneUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public TimezoneUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TimezoneUseCase get() {
    // The repository is fetched on each call, not when the factory is built.
    return newInstance(userRepositoryProvider.get());
  }

  public static TimezoneUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new TimezoneUseCase_Factory(userRepositoryProvider);
  }

  public static TimezoneUseCase newInstance(UserRepository userRepository) {
    return new TimezoneUseCase(userRepository);
  }
}

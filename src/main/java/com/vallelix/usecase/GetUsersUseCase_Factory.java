/*
 * Dagger factory for GetUsersUseCase. Each get() asks the stored Provider for a UserRepository and
 * builds a new use case with it. create() wraps a provider in a factory; newInstance() builds the
 * use case directly from a repository.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUsersUseCase_Factory implements Factory<GetUsersUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUsersUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUsersUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUsersUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetUsersUseCase_Factory(userRepositoryProvider);
  }

  public static GetUsersUseCase newInstance(UserRepository userRepository) {
    return new GetUsersUseCase(userRepository);
  }
}

/*
 * Dagger factory for UpdateUserUseCase. Each get() asks the stored Provider for a UserRepository
 * and builds a new use case with it. create() wraps a provider in a factory; newInstance() builds
 * the use case directly from a repository.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserUseCase_Factory implements Factory<UpdateUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateUserUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdateUserUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new UpdateUserUseCase_Factory(userRepositoryProvider);
  }

  public static UpdateUserUseCase newInstance(UserRepository userRepository) {
    return new UpdateUserUseCase(userRepository);
  }
}

/*
 * Dagger factory for UpdateCoverUseCase that keeps providers of a file repository and a user
 * repository. get asks each provider for an instance on every call and passes them to newInstance,
 * which invokes the use case's constructor, while create builds the factory from the two
 * providers.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.file.FileRepository;
import com.vallelix.storage.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCoverUseCase_Factory implements Factory<UpdateCoverUseCase> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateCoverUseCase_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateCoverUseCase get() {
    // Fresh values are requested from both providers per call, so any sharing comes from the
    // providers' own scoping.
    return newInstance(fileRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static UpdateCoverUseCase_Factory create(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateCoverUseCase_Factory(fileRepositoryProvider, userRepositoryProvider);
  }

  public static UpdateCoverUseCase newInstance(FileRepository fileRepository,
      UserRepository userRepository) {
    return new UpdateCoverUseCase(fileRepository, userRepository);
  }
}

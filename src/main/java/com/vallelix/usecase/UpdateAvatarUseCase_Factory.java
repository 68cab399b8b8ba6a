/*
 * Produces UpdateAvatarUseCase objects for Dagger from a file repository, a user repository and a
 * DateTimeProvider. The constructor stores the providers and leaves them unresolved until get() is
 * called. get() then asks each one for a value and builds a new use case through newInstance.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.file.FileRepository;
import com.vallelix.storage.repository.user.UserRepository;
import com.vallelix.util.DateTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAvatarUseCase_Factory implements Factory<UpdateAvatarUseCase> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds a Provider of DateTimeProvider rather than the DateTimeProvider itself; get() resolves
   * it on each call.
   */
  private final Provider<DateTimeProvider> dateTimeProvider;

  public UpdateAvatarUseCase_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public UpdateAvatarUseCase get() {
    // Arguments are resolved left to right, so the file repository is requested first and the
    // DateTimeProvider last.
    return newInstance(fileRepositoryProvider.get(), userRepositoryProvider.get(), dateTimeProvider.get());
  }

  public static UpdateAvatarUseCase_Factory create(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    return new UpdateAvatarUseCase_Factory(fileRepositoryProvider, userRepositoryProvider, dateTimeProvider);
  }

  public static UpdateAvatarUseCase newInstance(FileRepository fileRepository,
      UserRepository userRepository, DateTimeProvider dateTimeProvider) {
    return new UpdateAvatarUseCase(fileRepository, userRepository, dateTimeProvider);
  }
}

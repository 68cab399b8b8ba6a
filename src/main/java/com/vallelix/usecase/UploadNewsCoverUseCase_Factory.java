/*
 * Builds UploadNewsCoverUseCase objects for Dagger: the factory holds a FileRepository provider,
 * and each get call asks that provider for a repository and passes it to the constructor through
 * newInstance.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.file.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadNewsCoverUseCase_Factory implements Factory<UploadNewsCoverUseCase> {
  private final Provider<FileRepository> fileRepositoryProvider;

  public UploadNewsCoverUseCase_Factory(Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public UploadNewsCoverUseCase get() {
    return newInstance(fileRepositoryProvider.get());
  }

  public static UploadNewsCoverUseCase_Factory create(
      Provider<FileRepository> fileRepositoryProvider) {
    return new UploadNewsCoverUseCase_Factory(fileRepositoryProvider);
  }

  /**
   * Static path that builds the use case straight from a repository already in hand, with no
   * provider involved.
   */
  public static UploadNewsCoverUseCase newInstance(FileRepository fileRepository) {
    return new UploadNewsCoverUseCase(fileRepository);
  }
}

/*
 * Supplies SaveNewPlatformAnnouncementUseCase instances, each built around a
 * PlatformAnnouncementRepository. The stored provider is not called until get(), which resolves
 * the repository and passes it to newInstance. newInstance can also be called directly when the
 * repository is already at hand, which skips the provider.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.PlatformAnnouncementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} implementation for {@link SaveNewPlatformAnnouncementUseCase}.
 *
 */
public final class SaveNewPlatformAnnouncementUseCase_Factory implements Factory<SaveNewPlatformAnnouncementUseCase> {
  private final Provider<PlatformAnnouncementRepository> platformAnnouncementRepositoryProvider;

  public SaveNewPlatformAnnouncementUseCase_Factory(
      Provider<PlatformAnnouncementRepository> platformAnnouncementRepositoryProvider) {
    this.platformAnnouncementRepositoryProvider = platformAnnouncementRepositoryProvider;
  }

  @Override
  public SaveNewPlatformAnnouncementUseCase get() {
    // Every call constructs a new use case. Whether the repository is shared across them depends
    // on what the provider returns.
    return newInstance(platformAnnouncementRepositoryProvider.get());
  }

  public static SaveNewPlatformAnnouncementUseCase_Factory create(
      Provider<PlatformAnnouncementRepository> platformAnnouncementRepositoryProvider) {
    return new SaveNewPlatformAnnouncementUseCase_Factory(platformAnnouncementRepositoryProvider);
  }

  public static SaveNewPlatformAnnouncementUseCase newInstance(
      PlatformAnnouncementRepository platformAnnouncementRepository) {
    return new SaveNewPlatformAnnouncementUseCase(platformAnnouncementRepository);
  }
}

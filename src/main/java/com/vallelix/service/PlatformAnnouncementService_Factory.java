/*
 * Creates PlatformAnnouncementService objects on demand from providers for a notification bus, an
 * announcement repository, a save-new-announcement use case and a Gson instance. The providers
 * stay unresolved until get, which fetches one value from each, left to right, and forwards them
 * to newInstance. newInstance is the only call site of the service constructor here. Because the
 * class implements Factory, which extends Provider, it can be supplied as the provider for
 * anything that depends on PlatformAnnouncementService.
 */
package com.vallelix.service;

import com.google.gson.Gson;
import com.vallelix.storage.repository.PlatformAnnouncementRepository;
import com.vallelix.usecase.SaveNewPlatformAnnouncementUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformAnnouncementService_Factory implements Factory<PlatformAnnouncementService> {
  private final Provider<NotificationBus> notificationBusProvider;

  private final Provider<PlatformAnnouncementRepository> platformAnnouncementRepositoryProvider;

  private final Provider<SaveNewPlatformAnnouncementUseCase> saveNewPlatformAnnouncementUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only records the four providers; no dependency is created at this point.
   */
  public PlatformAnnouncementService_Factory(
      Provider<NotificationBus> notificationBusProvider,
      Provider<PlatformAnnouncementRepository> platformAnnouncementRepositoryProvider,
      Provider<SaveNewPlatformAnnouncementUseCase> saveNewPlatformAnnouncementUseCaseProvider,
      Provider<Gson> gsonProvider) {
    this.notificationBusProvider = notificationBusProvider;
    this.platformAnnouncementRepositoryProvider = platformAnnouncementRepositoryProvider;
    this.saveNewPlatformAnnouncementUseCaseProvider = saveNewPlatformAnnouncementUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PlatformAnnouncementService get() {
    // Returns a fresh service on every call. Whether the Gson and repository objects are shared
    // across services depends on how their providers are scoped.
    return newInstance(notificationBusProvider.get(), platformAnnouncementRepositoryProvider.get(), saveNewPlatformAnnouncementUseCaseProvider.get(), gsonProvider.get());
  }

  public static PlatformAnnouncementService_Factory create(
      Provider<NotificationBus> notificationBusProvider,
      Provider<PlatformAnnouncementRepository> platformAnnouncementRepositoryProvider,
      Provider<SaveNewPlatformAnnouncementUseCase> saveNewPlatformAnnouncementUseCaseProvider,
      Provider<Gson> gsonProvider) {
    return new PlatformAnnouncementService_Factory(notificationBusProvider, platformAnnouncementRepositoryProvider, saveNewPlatformAnnouncementUseCaseProvider, gsonProvider);
  }

  /**
   * Direct construction path for already-resolved arguments; get also routes through it.
   */
  public static PlatformAnnouncementService newInstance(NotificationBus notificationBus,
      PlatformAnnouncementRepository platformAnnouncementRepository,
      SaveNewPlatformAnnouncementUseCase saveNewPlatformAnnouncementUseCase, Gson gson) {
    return new PlatformAnnouncementService(notificationBus, platformAnnouncementRepository, saveNewPlatformAnnouncementUseCase, gson);
  }
}

/*
 * Creates DndService objects for Dagger through constructor injection: get() reads the
 * notification bus, dnd status use case and presence dnd repository from their providers and
 * passes them, in that order, to newInstance, which calls the three-argument constructor. Unlike
 * BadgeService_Factory, it sets no field after construction.
 */
package com.vallelix.service;

import com.vallelix.storage.repository.PresenceDndRepository;
import com.vallelix.usecase.DndStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "Convert2Diamond"})
public final class DndService_Factory implements Factory<DndService> {
  private final Provider<NotificationBus> notificationBusProvider;

  private final Provider<DndStatusUseCase> dndStatusUseCaseProvider;

  private final Provider<PresenceDndRepository> presenceDndRepositoryProvider;

  public DndService_Factory(Provider<NotificationBus> notificationBusProvider,
      Provider<DndStatusUseCase> dndStatusUseCaseProvider,
      Provider<PresenceDndRepository> presenceDndRepositoryProvider) {
    this.notificationBusProvider = notificationBusProvider;
    this.dndStatusUseCaseProvider = dndStatusUseCaseProvider;
    this.presenceDndRepositoryProvider = presenceDndRepositoryProvider;
  }

  @Override
  public DndService get() {
    // The providers are read on each get(), so two DndService objects share a dependency only if
    // that dependency's binding returns the same object each time.
    return newInstance(notificationBusProvider.get(), dndStatusUseCaseProvider.get(), presenceDndRepositoryProvider.get());
  }

  public static DndService_Factory create(
      Provider<NotificationBus> notificationBusProvider,
      Provider<DndStatusUseCase> dndStatusUseCaseProvider,
      Provider<PresenceDndRepository> presenceDndRepositoryProvider) {
    return new DndService_Factory(notificationBusProvider, dndStatusUseCaseProvider, presenceDndRepositoryProvider);
  }

  // Static so code that already holds all three dependencies can build a DndService without
  // providers; the argument order must match the DndService constructor.
  public static DndService newInstance(NotificationBus notificationBus,
      DndStatusUseCase dndStatusUseCase,
      PresenceDndRepository presenceDndRepository) {
    return new DndService(notificationBus, dndStatusUseCase, presenceDndRepository);
  }
}

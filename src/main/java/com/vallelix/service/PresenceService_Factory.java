/*
 * Produces PresenceService objects from providers of a notification bus, a user repository and a
 * presence DND repository. The providers are held until get resolves all three and passes them to
 * newInstance.
 */
package com.vallelix.service;

import com.vallelix.storage.repository.PresenceDndRepository;
import com.vallelix.storage.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenceService_Factory implements Factory<PresenceService> {
  private final Provider<NotificationBus> notificationBusProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PresenceDndRepository> presenceDndRepositoryProvider;

  public PresenceService_Factory(Provider<NotificationBus> notificationBusProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PresenceDndRepository> presenceDndRepositoryProvider) {
    this.notificationBusProvider = notificationBusProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.presenceDndRepositoryProvider = presenceDndRepositoryProvider;
  }

  @Override
  public PresenceService get() {
    // Creates a new PresenceService on every call, resolving arguments in declaration order,
    // notification bus first.
    return newInstance(notificationBusProvider.get(), userRepositoryProvider.get(), presenceDndRepositoryProvider.get());
  }

  /**
   * Has the same effect as the public constructor: either form stores the three providers
   * unchanged.
   */
  public static PresenceService_Factory create(Provider<NotificationBus> notificationBusProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PresenceDndRepository> presenceDndRepositoryProvider) {
    return new PresenceService_Factory(notificationBusProvider, userRepositoryProvider, presenceDndRepositoryProvider);
  }

  /**
   * Bypasses the providers when the caller already holds the three dependencies.
   */
  public static PresenceService newInstance(NotificationBus notificationBus,
      UserRepository userRepository, PresenceDndRepository presenceDndRepository) {
    return new PresenceService(notificationBus, userRepository, presenceDndRepository);
  }
}

/*
 * Builds BadgeService objects for Dagger: get() calls the no-argument constructor, then sets the
 * notification bus field through BadgeService_MembersInjector.
 */
package com.vallelix.service;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("Convert2Diamond")
public final class BadgeService_Factory implements Factory<BadgeService> {
  private final Provider<NotificationBus> notificationBusProvider;

  public BadgeService_Factory(Provider<NotificationBus> notificationBusProvider) {
    this.notificationBusProvider = notificationBusProvider;
  }

  @Override
  public BadgeService get() {
    BadgeService instance = newInstance();
    // The bus is assigned only after construction, so BadgeService's constructor cannot use it.
    BadgeService_MembersInjector.injectNotificationBus(instance, notificationBusProvider.get());
    return instance;
  }

  public static BadgeService_Factory create(
      Provider<NotificationBus> notificationBusProvider) {
    return new BadgeService_Factory(notificationBusProvider);
  }

  public static BadgeService newInstance() {
    return new BadgeService();
  }
}

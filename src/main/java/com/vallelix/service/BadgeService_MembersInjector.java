/*
 * Sets the notification bus field of an already built BadgeService: injectMembers fetches a value
 * from the stored provider and hands it to the static injectNotificationBus.
 */
package com.vallelix.service;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"Convert2Diamond", "rawtypes"})
public final class BadgeService_MembersInjector implements MembersInjector<BadgeService> {
  private final Provider<NotificationBus> notificationBusProvider;

  public BadgeService_MembersInjector(Provider<NotificationBus> notificationBusProvider) {
    this.notificationBusProvider = notificationBusProvider;
  }

  public static MembersInjector<BadgeService> create(
      Provider<NotificationBus> notificationBusProvider) {
    return new BadgeService_MembersInjector(notificationBusProvider);
  }

  @Override
  public void injectMembers(BadgeService instance) {
    // The provider is read again on every call, so injecting the same instance twice may swap in a
    // different bus object.
    injectNotificationBus(instance, notificationBusProvider.get());
  }

  public static void injectNotificationBus(BadgeService instance,
      NotificationBus notificationBus) {
    instance.notificationBus = notificationBus;
  }
}

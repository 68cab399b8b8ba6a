/*
 * Fills the notificationBus field of an already built ReactNotificationBus. injectMembers asks the
 * stored Provider for a value on each call and hands it to the static injectNotificationBus, which
 * can also be called directly by code that already holds a bus.
 */
package com.vallelix.controller.reactnative;

import com.vallelix.service.NotificationBus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ReactNotificationBus_MembersInjector implements MembersInjector<ReactNotificationBus> {
  private final Provider<NotificationBus> notificationBusProvider;

  public ReactNotificationBus_MembersInjector(Provider<NotificationBus> notificationBusProvider) {
    this.notificationBusProvider = notificationBusProvider;
  }

  public static MembersInjector<ReactNotificationBus> create(
      Provider<NotificationBus> notificationBusProvider) {
    return new ReactNotificationBus_MembersInjector(notificationBusProvider);
  }

  @Override
  public void injectMembers(ReactNotificationBus instance) {
    injectNotificationBus(instance, notificationBusProvider.get());
  }

  public static void injectNotificationBus(
      ReactNotificationBus instance, NotificationBus notificationBus) {
    // The field is written directly, so it must stay non-private in this package, and no null
    // check is made.
    instance.notificationBus = notificationBus;
  }
}

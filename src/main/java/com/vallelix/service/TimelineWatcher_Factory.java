/*
 * Builds TimelineWatcher objects from a MembershipsService provider and a notification bus
 * provider, resolving both only when get runs. A MembershipsService_Factory can serve as the first
 * provider, since a Factory is a Provider.
 */
package com.vallelix.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineWatcher_Factory implements Factory<TimelineWatcher> {
  private final Provider<MembershipsService> membershipsServiceProvider;

  private final Provider<NotificationBus> notificationBusProvider;

  public TimelineWatcher_Factory(Provider<MembershipsService> membershipsServiceProvider,
      Provider<NotificationBus> notificationBusProvider) {
    this.membershipsServiceProvider = membershipsServiceProvider;
    this.notificationBusProvider = notificationBusProvider;
  }

  @Override
  public TimelineWatcher get() {
    // Each call resolves the membership service first, then the bus, and returns a new
    // TimelineWatcher.
    return newInstance(membershipsServiceProvider.get(), notificationBusProvider.get());
  }

  public static TimelineWatcher_Factory create(Provider<MembershipsService> membershipsServiceProvider,
      Provider<NotificationBus> notificationBusProvider) {
    return new TimelineWatcher_Factory(membershipsServiceProvider, notificationBusProvider);
  }

  public static TimelineWatcher newInstance(MembershipsService membershipsService,
      NotificationBus notificationBus) {
    return new TimelineWatcher(membershipsService, notificationBus);
  }
}

/*
 * Builds MembershipsService objects from four providers. The constructor and create only store the
 * providers; each get call asks every provider for a value and hands the four values to
 * newInstance, which calls the service constructor. Because Factory is itself a Provider, this
 * object can be passed wherever a Provider of MembershipsService is expected.
 */
package com.vallelix.service;

import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.group.GroupRepository;
import com.vallelix.util.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipsService_Factory implements Factory<MembershipsService> {
  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<GroupRepository> groupRepoProvider;

  private final Provider<Logger> logProvider;

  private final Provider<NotificationBus> notificationBusProvider;

  public MembershipsService_Factory(Provider<IDBHandler> dbHandlerProvider,
      Provider<GroupRepository> groupRepoProvider, Provider<Logger> logProvider,
      Provider<NotificationBus> notificationBusProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
    this.groupRepoProvider = groupRepoProvider;
    this.logProvider = logProvider;
    this.notificationBusProvider = notificationBusProvider;
  }

  @Override
  public MembershipsService get() {
    // Providers are queried left to right in argument order, and a new MembershipsService is made
    // on every call. A provider that throws aborts construction before the service exists.
    return newInstance(dbHandlerProvider.get(), groupRepoProvider.get(), logProvider.get(), notificationBusProvider.get());
  }

  public static MembershipsService_Factory create(Provider<IDBHandler> dbHandlerProvider,
      Provider<GroupRepository> groupRepoProvider, Provider<Logger> logProvider,
      Provider<NotificationBus> notificationBusProvider) {
    return new MembershipsService_Factory(dbHandlerProvider, groupRepoProvider, logProvider, notificationBusProvider);
  }

  public static MembershipsService newInstance(IDBHandler dbHandler, GroupRepository groupRepo,
      Logger log, NotificationBus notificationBus) {
    return new MembershipsService(dbHandler, groupRepo, log, notificationBus);
  }
}

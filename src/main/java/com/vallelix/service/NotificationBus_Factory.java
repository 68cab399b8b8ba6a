/*
 * Builds NotificationBus objects for Dagger. get() takes one EmitterSocket and one
 * SharedStorageUtils from the two providers and passes them to newInstance. create only wraps a
 * pair of providers in a new factory.
 */
package com.vallelix.service;

import com.vallelix.service.emitter.EmitterSocket;
import com.vallelix.util.SharedStorageUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationBus_Factory implements Factory<NotificationBus> {
  private final Provider<EmitterSocket> socketProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  public NotificationBus_Factory(Provider<EmitterSocket> socketProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    this.socketProvider = socketProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
  }

  @Override
  public NotificationBus get() {
    // The providers are read on every get() call, not at construction, so each provider's own
    // scoping decides whether the bus parts are shared.
    return newInstance(socketProvider.get(), sharedStorageUtilsProvider.get());
  }

  public static NotificationBus_Factory create(Provider<EmitterSocket> socketProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    return new NotificationBus_Factory(socketProvider, sharedStorageUtilsProvider);
  }

  public static NotificationBus newInstance(EmitterSocket socket,
      SharedStorageUtils sharedStorageUtils) {
    return new NotificationBus(socket, sharedStorageUtils);
  }
}

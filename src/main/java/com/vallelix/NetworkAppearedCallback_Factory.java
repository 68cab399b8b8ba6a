/*
 * Builds NetworkAppearedCallback objects for Dagger. get() takes an EmitterSocket and a Handler
 * from the two stored providers and passes them to newInstance, which calls the callback's
 * constructor. Each get() call therefore makes a new callback. create only wraps the providers and
 * resolves nothing.
 */
package com.vallelix;

import android.os.Handler;

import com.vallelix.service.emitter.EmitterSocket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkAppearedCallback_Factory implements Factory<NetworkAppearedCallback> {
  private final Provider<EmitterSocket> emitterSocketProvider;

  private final Provider<Handler> handlerProvider;

  public NetworkAppearedCallback_Factory(Provider<EmitterSocket> emitterSocketProvider,
      Provider<Handler> handlerProvider) {
    this.emitterSocketProvider = emitterSocketProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public NetworkAppearedCallback get() {
    return newInstance(emitterSocketProvider.get(), handlerProvider.get());
  }

  public static NetworkAppearedCallback_Factory create(
      Provider<EmitterSocket> emitterSocketProvider, Provider<Handler> handlerProvider) {
    return new NetworkAppearedCallback_Factory(emitterSocketProvider, handlerProvider);
  }

  /**
   * Lets a caller build a callback from values it already has, without going through any provider.
   */
  public static NetworkAppearedCallback newInstance(EmitterSocket emitterSocket,
      Handler handler) {
    return new NetworkAppearedCallback(emitterSocket, handler);
  }
}

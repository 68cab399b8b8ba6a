/*
 * Supplies a ReactEmitterSocket with its EmitterSocket field from a Dagger provider. injectMembers
 * resolves the socket and passes it to the static setter, which writes the field directly; the
 * setter can also be called with a socket already at hand.
 */
package com.vallelix.controller.reactnative;

import com.vallelix.service.emitter.EmitterSocket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactEmitterSocket_MembersInjector implements MembersInjector<ReactEmitterSocket> {
  private final Provider<EmitterSocket> emitterSocketProvider;

  public ReactEmitterSocket_MembersInjector(Provider<EmitterSocket> emitterSocketProvider) {
    this.emitterSocketProvider = emitterSocketProvider;
  }

  public static MembersInjector<ReactEmitterSocket> create(
      Provider<EmitterSocket> emitterSocketProvider) {
    return new ReactEmitterSocket_MembersInjector(emitterSocketProvider);
  }

  @Override
  public void injectMembers(ReactEmitterSocket instance) {
    // The provider is asked once per injectMembers call, and the result replaces any socket
    // already in the field.
    injectEmitterSocket(instance, emitterSocketProvider.get());
  }

  public static void injectEmitterSocket(
      ReactEmitterSocket instance, EmitterSocket emitterSocket) {
    instance.emitterSocket = emitterSocket;
  }
}

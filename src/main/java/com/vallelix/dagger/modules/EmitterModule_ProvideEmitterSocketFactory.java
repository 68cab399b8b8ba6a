/*
 * Supplies an EmitterSocket built from the current Environment. Unlike the AppModule factories, it
 * holds no module instance, because EmitterModule.provideEmitterSocket is static. get() reads the
 * Environment provider and passes the value through the null check.
 */
package com.vallelix.dagger.modules;

import com.vallelix.Environment;
import com.vallelix.service.emitter.EmitterSocket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmitterModule_ProvideEmitterSocketFactory implements Factory<EmitterSocket> {
  private final Provider<Environment> environmentProvider;

  public EmitterModule_ProvideEmitterSocketFactory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public EmitterSocket get() {
    // The Environment is read again on every call, so each get() builds from whatever that
    // provider returns at that moment.
    return provideEmitterSocket(environmentProvider.get());
  }

  public static EmitterModule_ProvideEmitterSocketFactory create(
      Provider<Environment> environmentProvider) {
    return new EmitterModule_ProvideEmitterSocketFactory(environmentProvider);
  }

  public static EmitterSocket provideEmitterSocket(Environment environment) {
    return Preconditions.checkNotNull(EmitterModule.provideEmitterSocket(environment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

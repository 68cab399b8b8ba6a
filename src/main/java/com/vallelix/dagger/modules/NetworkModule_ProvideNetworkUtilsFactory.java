/*
 * Supplies NetworkUtils by passing the application Context and the current Environment, each taken
 * from its own provider, to NetworkModule.provideNetworkUtils. Nothing is cached here: every get()
 * asks both providers again and calls the module again. A null result from the module makes the
 * static helper throw a NullPointerException rather than return it.
 */
package com.vallelix.dagger.modules;

import android.content.Context;

import com.vallelix.Environment;
import com.vallelix.util.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  private final NetworkModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Environment> environmentProvider;

  public NetworkModule_ProvideNetworkUtilsFactory(NetworkModule module,
      Provider<Context> applicationContextProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public NetworkUtils get() {
    // The Context provider is asked before the Environment provider, following Java's
    // left-to-right argument order.
    return provideNetworkUtils(module, applicationContextProvider.get(), environmentProvider.get());
  }

  public static NetworkModule_ProvideNetworkUtilsFactory create(NetworkModule module,
      Provider<Context> applicationContextProvider, Provider<Environment> environmentProvider) {
    return new NetworkModule_ProvideNetworkUtilsFactory(module, applicationContextProvider, environmentProvider);
  }

  public static NetworkUtils provideNetworkUtils(NetworkModule instance, Context applicationContext,
      Environment environment) {
    return Preconditions.checkNotNull(instance.provideNetworkUtils(applicationContext, environment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

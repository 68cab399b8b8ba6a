/*
 * Produces VallelixService instances for Dagger from an OkHttpClient, a Gson and an Environment,
 * each taken from its own provider and handed to NetworkModule.provideVallelixService. The factory
 * stores no result, so each get() call runs the module method again with freshly resolved
 * arguments.
 */
package com.vallelix.dagger.modules;

import com.google.gson.Gson;
import com.vallelix.Environment;
import com.vallelix.api.VallelixService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideVallelixServiceFactory implements Factory<VallelixService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Environment> environmentProvider;

  public NetworkModule_ProvideVallelixServiceFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public VallelixService get() {
    // Providers are queried in the order client, gson, environment, matching the module method's
    // parameter order, and an exception from any of them aborts the call before the module runs.
    return provideVallelixService(module, clientProvider.get(), gsonProvider.get(), environmentProvider.get());
  }

  public static NetworkModule_ProvideVallelixServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<Environment> environmentProvider) {
    return new NetworkModule_ProvideVallelixServiceFactory(module, clientProvider, gsonProvider, environmentProvider);
  }

  public static VallelixService provideVallelixService(NetworkModule instance, OkHttpClient client,
      Gson gson, Environment environment) {
    // Null from the module becomes a NullPointerException with this message, so callers of get()
    // never receive null.
    return Preconditions.checkNotNull(instance.provideVallelixService(client, gson, environment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

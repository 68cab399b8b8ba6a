/*
 * Supplies an AuthService to the Dagger graph. create and the constructor only store the module
 * and the three providers. get() then pulls an OkHttpClient, a Gson and an Environment and passes
 * them, with the module, to the static provideAuthService. That method calls the module's method
 * of the same name and rejects a null result.
 */
package com.vallelix.dagger.modules;

import com.google.gson.Gson;
import com.vallelix.Environment;
import com.vallelix.api.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Environment> environmentProvider;

  public NetworkModule_ProvideAuthServiceFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AuthService get() {
    // Each call asks all three providers anew, so whether instances are shared between calls
    // depends on how those providers are bound.
    return provideAuthService(module, clientProvider.get(), gsonProvider.get(), environmentProvider.get());
  }

  public static NetworkModule_ProvideAuthServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<Environment> environmentProvider) {
    return new NetworkModule_ProvideAuthServiceFactory(module, clientProvider, gsonProvider, environmentProvider);
  }

  public static AuthService provideAuthService(NetworkModule instance, OkHttpClient client,
      Gson gson, Environment environment) {
    // checkNotNull throws with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAuthService(client, gson, environment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a Retrofit built by NetworkModule.provideRetrofitRx from an OkHttpClient, a Gson and
 * the Environment, each taken from its own provider. Each get() asks all three providers again and
 * calls the module again, with nothing kept here. A null result is turned into a
 * NullPointerException by the static helper.
 */
package com.vallelix.dagger.modules;

import com.google.gson.Gson;
import com.vallelix.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitRxFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Environment> environmentProvider;

  public NetworkModule_ProvideRetrofitRxFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Retrofit get() {
    // The client, Gson and Environment providers are asked in that order. A failure in any of them
    // stops the call before the module runs.
    return provideRetrofitRx(module, clientProvider.get(), gsonProvider.get(), environmentProvider.get());
  }

  public static NetworkModule_ProvideRetrofitRxFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<Environment> environmentProvider) {
    return new NetworkModule_ProvideRetrofitRxFactory(module, clientProvider, gsonProvider, environmentProvider);
  }

  public static Retrofit provideRetrofitRx(NetworkModule instance, OkHttpClient client, Gson gson,
      Environment environment) {
    return Preconditions.checkNotNull(instance.provideRetrofitRx(client, gson, environment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

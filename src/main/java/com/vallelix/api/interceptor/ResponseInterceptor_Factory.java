/*
 * Dagger factory for ResponseInterceptor. get() asks the Gson and Environment providers and builds
 * a new interceptor from them, and create wires both providers.
 */
package com.vallelix.api.interceptor;

import com.google.gson.Gson;
import com.vallelix.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseInterceptor_Factory implements Factory<ResponseInterceptor> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Environment> environmentProvider;

  public ResponseInterceptor_Factory(Provider<Gson> gsonProvider,
      Provider<Environment> environmentProvider) {
    this.gsonProvider = gsonProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ResponseInterceptor get() {
    // The interceptor keeps this Gson to parse API error bodies and this Environment to decide
    // which responses are API ones.
    return newInstance(gsonProvider.get(), environmentProvider.get());
  }

  public static ResponseInterceptor_Factory create(Provider<Gson> gsonProvider,
      Provider<Environment> environmentProvider) {
    return new ResponseInterceptor_Factory(gsonProvider, environmentProvider);
  }

  public static ResponseInterceptor newInstance(Gson gson, Environment environment) {
    return new ResponseInterceptor(gson, environment);
  }
}

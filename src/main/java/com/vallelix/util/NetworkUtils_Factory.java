/*
 * Dagger factory for NetworkUtils. create wraps the two providers, and newInstance builds directly
 * from the given values. get pulls a Context and an Environment from the providers and constructs
 * a new NetworkUtils on every call; this factory caches nothing.
 */
package com.vallelix.util;

import android.content.Context;

import com.vallelix.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkUtils_Factory implements Factory<NetworkUtils> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Environment> environmentProvider;

  public NetworkUtils_Factory(Provider<Context> applicationContextProvider,
      Provider<Environment> environmentProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public NetworkUtils get() {
    // Both providers are read on every get, so whether the same objects come back depends on how
    // they are scoped.
    return newInstance(applicationContextProvider.get(), environmentProvider.get());
  }

  public static NetworkUtils_Factory create(Provider<Context> applicationContextProvider,
      Provider<Environment> environmentProvider) {
    return new NetworkUtils_Factory(applicationContextProvider, environmentProvider);
  }

  public static NetworkUtils newInstance(Context applicationContext, Environment environment) {
    return new NetworkUtils(applicationContext, environment);
  }
}

/*
 * Wraps NetworkModule.provideActivityControlService as a Dagger Factory. get() takes a Retrofit
 * from the stored provider, passes it to the module and rejects a null result; the static methods
 * allow building the factory or calling the module without an instance.
 */
package com.vallelix.dagger.modules;

import com.vallelix.api.ActivityControlService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideActivityControlServiceFactory implements Factory<ActivityControlService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideActivityControlServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivityControlService get() {
    // The Retrofit is requested on every get(), not at construction, so building the factory does
    // not yet create a Retrofit.
    return provideActivityControlService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideActivityControlServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideActivityControlServiceFactory(module, retrofitProvider);
  }

  public static ActivityControlService provideActivityControlService(NetworkModule instance, Retrofit retrofit) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideActivityControlService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

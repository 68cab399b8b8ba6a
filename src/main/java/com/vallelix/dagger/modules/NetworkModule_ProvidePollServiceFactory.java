/*
 * Supplies a PollService by taking a Retrofit from its provider and passing it to
 * NetworkModule.providePollService. Every get() repeats both steps, keeping nothing here. A null
 * service from the module makes the static helper throw a NullPointerException.
 */
package com.vallelix.dagger.modules;

import com.vallelix.api.PollService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePollServiceFactory implements Factory<PollService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePollServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PollService get() {
    return providePollService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePollServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePollServiceFactory(module, retrofitProvider);
  }

  /**
   * Callable directly with an existing Retrofit, bypassing the provider and any work it does.
   */
  public static PollService providePollService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePollService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

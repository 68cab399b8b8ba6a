/*
 * Produces TrackingService instances for Dagger: get() asks the Retrofit provider for an instance
 * on each call and passes it to NetworkModule.provideTrackingService. The static create and
 * provideTrackingService methods let callers build the factory, or run the provision directly
 * without a Factory object.
 */
package com.vallelix.dagger.modules;

import com.vallelix.api.TrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTrackingServiceFactory implements Factory<TrackingService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTrackingServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackingService get() {
    return provideTrackingService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTrackingServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTrackingServiceFactory(module, retrofitProvider);
  }

  public static TrackingService provideTrackingService(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message when the module returns null, so get() never
    // yields null.
    return Preconditions.checkNotNull(instance.provideTrackingService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

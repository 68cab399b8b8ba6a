/*
 * Supplies a FeaturedService to the Dagger graph. get() takes a Retrofit from retrofitProvider and
 * passes it, with the stored module, to the static provideFeaturedService. That method calls the
 * module's provideFeaturedService and throws rather than return null.
 */
package com.vallelix.dagger.modules;

import com.vallelix.api.FeaturedService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFeaturedServiceFactory implements Factory<FeaturedService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFeaturedServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeaturedService get() {
    return provideFeaturedService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFeaturedServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFeaturedServiceFactory(module, retrofitProvider);
  }

  public static FeaturedService provideFeaturedService(NetworkModule instance, Retrofit retrofit) {
    // Being static, this can build the service from a module and a Retrofit without a factory
    // instance.
    return Preconditions.checkNotNull(instance.provideFeaturedService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

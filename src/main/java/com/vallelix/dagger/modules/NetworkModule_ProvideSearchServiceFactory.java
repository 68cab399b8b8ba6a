/*
 * Supplies a SearchService by taking a Retrofit from its provider and passing it to
 * NetworkModule.provideSearchService. Every get() repeats both steps, with nothing kept here. When
 * the module returns null, the static helper throws a NullPointerException carrying the fixed
 * message instead of returning it.
 */
package com.vallelix.dagger.modules;

import com.vallelix.api.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSearchServiceFactory implements Factory<SearchService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSearchServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    return provideSearchService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSearchServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSearchServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory when a Retrofit is already at hand.
   */
  public static SearchService provideSearchService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSearchService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a FilesService to the Dagger graph. get() takes a Retrofit from retrofitProvider and
 * passes it, with the stored module, to the static provideFilesService. That method calls the
 * module's provideFilesService and throws instead of returning null.
 */
package com.vallelix.dagger.modules;

import com.vallelix.api.FilesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFilesServiceFactory implements Factory<FilesService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFilesServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FilesService get() {
    return provideFilesService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFilesServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFilesServiceFactory(module, retrofitProvider);
  }

  public static FilesService provideFilesService(NetworkModule instance, Retrofit retrofit) {
    // Being static, this can build the service from a module and a Retrofit without a factory
    // instance.
    return Preconditions.checkNotNull(instance.provideFilesService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

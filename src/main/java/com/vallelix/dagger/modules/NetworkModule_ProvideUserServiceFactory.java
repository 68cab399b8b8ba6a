/*
 * Supplies a UserService by taking a Retrofit from its provider and passing it to
 * NetworkModule.provideUserService. Nothing is cached here, so every get() fetches Retrofit and
 * calls the module again. A null service from the module makes the static helper throw a
 * NullPointerException.
 */
package com.vallelix.dagger.modules;

import com.vallelix.api.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUserServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideUserService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  /**
   * Lets a caller holding a Retrofit get the null-checked service without a factory.
   */
  public static UserService provideUserService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideUserService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

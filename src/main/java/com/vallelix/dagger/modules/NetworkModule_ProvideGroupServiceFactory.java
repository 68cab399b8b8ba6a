/*
 * Supplies a GroupService to the Dagger graph. get() takes a Retrofit from retrofitProvider and
 * passes it, with the stored module, to the static provideGroupService. That method calls the
 * module's provideGroupService and throws instead of returning null.
 */
package com.vallelix.dagger.modules;

import com.vallelix.api.GroupService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGroupServiceFactory implements Factory<GroupService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGroupServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupService get() {
    return provideGroupService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideGroupServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGroupServiceFactory(module, retrofitProvider);
  }

  public static GroupService provideGroupService(NetworkModule instance, Retrofit retrofit) {
    // Being static, this can build the service from a module and a Retrofit without a factory
    // instance.
    return Preconditions.checkNotNull(instance.provideGroupService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

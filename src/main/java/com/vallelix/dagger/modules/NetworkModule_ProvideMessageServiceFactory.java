/*
 * Supplies a MessageService by taking a Retrofit instance from its provider and passing it to
 * NetworkModule.provideMessageService. Each get() fetches Retrofit again and calls the module
 * again, keeping nothing here. The static helper makes a null result throw a NullPointerException
 * instead of reaching the caller.
 */
package com.vallelix.dagger.modules;

import com.vallelix.api.MessageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMessageServiceFactory implements Factory<MessageService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMessageServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageService get() {
    return provideMessageService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMessageServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMessageServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when a Retrofit is already at hand.
   */
  public static MessageService provideMessageService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideMessageService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

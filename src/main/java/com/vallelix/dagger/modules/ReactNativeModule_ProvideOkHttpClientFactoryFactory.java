/*
 * Turns an OkHttpClient into React Native's OkHttpClientFactory for injection. get fetches a
 * client from the provider and passes it through the static helper to the module's
 * provideOkHttpClientFactory. The helper fails on a null result. create and the constructor only
 * store the module and the provider.
 */
package com.vallelix.dagger.modules;

import com.facebook.react.modules.network.OkHttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReactNativeModule_ProvideOkHttpClientFactoryFactory implements Factory<OkHttpClientFactory> {
  private final ReactNativeModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  public ReactNativeModule_ProvideOkHttpClientFactoryFactory(ReactNativeModule module,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public OkHttpClientFactory get() {
    return provideOkHttpClientFactory(module, httpClientProvider.get());
  }

  public static ReactNativeModule_ProvideOkHttpClientFactoryFactory create(ReactNativeModule module,
      Provider<OkHttpClient> httpClientProvider) {
    return new ReactNativeModule_ProvideOkHttpClientFactoryFactory(module, httpClientProvider);
  }

  public static OkHttpClientFactory provideOkHttpClientFactory(ReactNativeModule instance,
      OkHttpClient client) {
    // If the module returns null for the given client, this throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClientFactory(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Assigns ReactVallelixApi's two @Inject fields, httpClient and sharedStorageUtils, on an existing
 * instance. injectMembers takes one value from each provider and passes it to the matching static
 * setter. ReactVallelixApi_Factory also calls these setters directly.
 */
package com.vallelix.controller.reactnative;

import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("ALL")
public final class ReactVallelixApi_MembersInjector implements MembersInjector<ReactVallelixApi> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  public ReactVallelixApi_MembersInjector(
      Provider<OkHttpClient> httpClientProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    this.httpClientProvider = httpClientProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
  }

  public static MembersInjector<ReactVallelixApi> create(
      Provider<OkHttpClient> httpClientProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    return new ReactVallelixApi_MembersInjector(httpClientProvider, sharedStorageUtilsProvider);
  }

  @Override
  public void injectMembers(ReactVallelixApi instance) {
    // Neither setter reads the other field, so the order of these two calls has no effect.
    injectHttpClient(instance, httpClientProvider.get());
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
  }

  public static void injectHttpClient(ReactVallelixApi instance, OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectSharedStorageUtils(
      ReactVallelixApi instance, SharedStorageUtils sharedStorageUtils) {
    // The field is written directly, so it must stay non-private in this package to compile.
    instance.sharedStorageUtils = sharedStorageUtils;
  }
}

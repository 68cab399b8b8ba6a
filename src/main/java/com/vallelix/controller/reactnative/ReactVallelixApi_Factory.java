/*
 * Builds ReactVallelixApi instances. get() constructs one with the provided
 * ReactApplicationContext and then sets httpClient and sharedStorageUtils through
 * ReactVallelixApi_MembersInjector's static setters. All three providers are queried on every
 * get(), so each call returns a new module.
 */
package com.vallelix.controller.reactnative;

import com.facebook.react.bridge.ReactApplicationContext;
import com.vallelix.util.SharedStorageUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("ALL")
public final class ReactVallelixApi_Factory implements Factory<ReactVallelixApi> {
  private final Provider<ReactApplicationContext> reactContextProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  public ReactVallelixApi_Factory(
      Provider<ReactApplicationContext> reactContextProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    this.reactContextProvider = reactContextProvider;
    this.httpClientProvider = httpClientProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
  }

  @Override
  public ReactVallelixApi get() {
    // The constructor already calls the application component's inject and uses
    // sharedStorageUtils, so the fields are set by then. The two assignments below overwrite them
    // with values from this factory's providers.
    ReactVallelixApi instance =
        newInstance(reactContextProvider.get());
    ReactVallelixApi_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
    ReactVallelixApi_MembersInjector.injectSharedStorageUtils(
        instance, sharedStorageUtilsProvider.get());
    return instance;
  }

  public static ReactVallelixApi_Factory create(
      Provider<ReactApplicationContext> reactContextProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    return new ReactVallelixApi_Factory(
        reactContextProvider, httpClientProvider, sharedStorageUtilsProvider);
  }

  /**
   * Only the constructor runs here, so the module gets just what the constructor's own injection
   * supplies.
   */
  public static ReactVallelixApi newInstance(ReactApplicationContext reactContext) {
    return new ReactVallelixApi(reactContext);
  }
}

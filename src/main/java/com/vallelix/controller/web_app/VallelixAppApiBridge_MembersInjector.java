/*
 * Dagger members injector that fills the four @Inject fields of VallelixAppApiBridge from their
 * providers. create wraps the providers, and injectMembers resolves each one on every call, then
 * assigns the fields in turn. The static inject methods set a single field each and reach the
 * fields through package access.
 */
package com.vallelix.controller.web_app;

import com.vallelix.Environment;
import com.vallelix.storage.IDBHandler;
import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class VallelixAppApiBridge_MembersInjector implements MembersInjector<VallelixAppApiBridge> {
  /**
   * Providers are held unresolved; each injectMembers call asks them again, so whether instances
   * are shared depends on how each provider is bound.
   */
  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  public VallelixAppApiBridge_MembersInjector(Provider<IDBHandler> dbHandlerProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<Environment> environmentProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
    this.httpClientProvider = httpClientProvider;
    this.environmentProvider = environmentProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
  }

  public static MembersInjector<VallelixAppApiBridge> create(Provider<IDBHandler> dbHandlerProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<Environment> environmentProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    return new VallelixAppApiBridge_MembersInjector(dbHandlerProvider, httpClientProvider, environmentProvider, sharedStorageUtilsProvider);  }

  @Override
  public void injectMembers(VallelixAppApiBridge instance) {
    injectDbHandler(instance, dbHandlerProvider.get());
    injectHttpClient(instance, httpClientProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
  }

  public static void injectDbHandler(VallelixAppApiBridge instance, IDBHandler dbHandler) {
    instance.dbHandler = dbHandler;
  }

  public static void injectHttpClient(VallelixAppApiBridge instance, OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectEnvironment(VallelixAppApiBridge instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectSharedStorageUtils(VallelixAppApiBridge instance,
      SharedStorageUtils sharedStorageUtils) {
    instance.sharedStorageUtils = sharedStorageUtils;
  }
}

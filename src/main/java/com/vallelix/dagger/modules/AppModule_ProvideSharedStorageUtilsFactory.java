/*
 * Dagger factory that builds SharedStorageUtils through AppModule from three injected
 * dependencies. The constructor, or create, stores the module and one Provider per dependency.
 * Each get() asks every Provider in the order preferences, key store util, database handler, and
 * passes the results to the static provideSharedStorageUtils. That static method calls the module
 * and throws a NullPointerException if the module returns null.
 */
package com.vallelix.dagger.modules;

import android.content.SharedPreferences;

import com.vallelix.storage.IDBHandler;
import com.vallelix.util.KeyStoreUtil;
import com.vallelix.util.SharedStorageUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedStorageUtilsFactory implements Factory<SharedStorageUtils> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<KeyStoreUtil> keyStoreUtilProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  public AppModule_ProvideSharedStorageUtilsFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KeyStoreUtil> keyStoreUtilProvider, Provider<IDBHandler> dbHandlerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.keyStoreUtilProvider = keyStoreUtilProvider;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  @Override
  public SharedStorageUtils get() {
    // Nothing is cached here, so every get() queries all three Providers again and calls the
    // module method anew; any reuse of instances depends on how those Providers are scoped.
    return provideSharedStorageUtils(module, sharedPreferencesProvider.get(), keyStoreUtilProvider.get(), dbHandlerProvider.get());
  }

  public static AppModule_ProvideSharedStorageUtilsFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KeyStoreUtil> keyStoreUtilProvider, Provider<IDBHandler> dbHandlerProvider) {
    return new AppModule_ProvideSharedStorageUtilsFactory(module, sharedPreferencesProvider, keyStoreUtilProvider, dbHandlerProvider);
  }

  public static SharedStorageUtils provideSharedStorageUtils(AppModule instance,
      SharedPreferences preferences, KeyStoreUtil keyStoreUtil, IDBHandler dbHandler) {
    return Preconditions.checkNotNull(instance.provideSharedStorageUtils(preferences, keyStoreUtil, dbHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the KeyStoreUtil binding from two inputs, the held AppModule and a Provider of
 * SharedPreferences. get resolves the preferences first, then the static provide method calls
 * AppModule.provideKeyStoreUtil with them and null-checks the result.
 */
package com.vallelix.dagger.modules;

import android.content.SharedPreferences;

import com.vallelix.util.KeyStoreUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideKeyStoreUtilFactory implements Factory<KeyStoreUtil> {
  private final AppModule module;

  /**
   * Queried on every get, so each call receives whatever the provider returns at that moment.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideKeyStoreUtilFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public KeyStoreUtil get() {
    return provideKeyStoreUtil(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideKeyStoreUtilFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideKeyStoreUtilFactory(module, sharedPreferencesProvider);
  }

  public static KeyStoreUtil provideKeyStoreUtil(AppModule instance,
      SharedPreferences sharedPrefs) {
    // A null KeyStoreUtil from the module leads to a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideKeyStoreUtil(sharedPrefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

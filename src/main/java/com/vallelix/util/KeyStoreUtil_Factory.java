/*
 * Supplies KeyStoreUtil instances to Dagger. The factory holds Context and SharedPreferences
 * providers; get() resolves both and hands them to newInstance, which calls the constructor.
 */
package com.vallelix.util;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyStoreUtil_Factory implements Factory<KeyStoreUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public KeyStoreUtil_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public KeyStoreUtil get() {
    // Both providers are queried on each call, so every get() builds a new KeyStoreUtil.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static KeyStoreUtil_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new KeyStoreUtil_Factory(contextProvider, sharedPreferencesProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies.
   */
  public static KeyStoreUtil newInstance(Context context, SharedPreferences sharedPreferences) {
    return new KeyStoreUtil(context, sharedPreferences);
  }
}

/*
 * Supplies an EnvironmentRepository built from Android SharedPreferences. get() takes the
 * preferences from sharedPreferencesProvider and passes them, with the stored module, to the
 * static provideEnvironmentRepository. That method calls the module's provideEnvironmentRepository
 * and throws with the message below if it returns null.
 */
package com.vallelix.dagger.modules;

import android.content.SharedPreferences;

import com.vallelix.EnvironmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideEnvironmentRepositoryFactory implements Factory<EnvironmentRepository> {
  private final NetworkModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkModule_ProvideEnvironmentRepositoryFactory(NetworkModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EnvironmentRepository get() {
    // This factory keeps no instance, so every get() fetches the preferences and calls the module
    // again.
    return provideEnvironmentRepository(module, sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvideEnvironmentRepositoryFactory create(NetworkModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvideEnvironmentRepositoryFactory(module, sharedPreferencesProvider);
  }

  public static EnvironmentRepository provideEnvironmentRepository(NetworkModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideEnvironmentRepository(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the Environment to the Dagger graph by way of an EnvironmentRepository. get() takes the
 * repository from its provider and hands it, with the stored module, to the static
 * provideEnvironment. That method asks the module's provideEnvironment for the value and throws if
 * it is null.
 */
package com.vallelix.dagger.modules;

import com.vallelix.Environment;
import com.vallelix.EnvironmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideEnvironmentFactory implements Factory<Environment> {
  private final NetworkModule module;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public NetworkModule_ProvideEnvironmentFactory(NetworkModule module,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public Environment get() {
    // Nothing is kept here, so each get() fetches the repository and calls the module again.
    return provideEnvironment(module, environmentRepositoryProvider.get());
  }

  public static NetworkModule_ProvideEnvironmentFactory create(NetworkModule module,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    return new NetworkModule_ProvideEnvironmentFactory(module, environmentRepositoryProvider);
  }

  public static Environment provideEnvironment(NetworkModule instance,
      EnvironmentRepository environmentRepository) {
    return Preconditions.checkNotNull(instance.provideEnvironment(environmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

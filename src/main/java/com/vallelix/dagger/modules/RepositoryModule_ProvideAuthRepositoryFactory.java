/*
 * Produces AuthRepository objects. get() resolves an AuthService, SharedStorageUtils and
 * Environment from three providers, in that order, then hands them to
 * RepositoryModule.provideAuthRepository through the static helper, which rejects a null result.
 * The constructor and create() only keep references, so the providers are first asked for values
 * when get() is called. They are asked again on every later call, and each call yields a fresh
 * AuthRepositoryImpl.
 */
package com.vallelix.dagger.modules;

import com.vallelix.Environment;
import com.vallelix.api.AuthService;
import com.vallelix.storage.repository.auth.AuthRepository;
import com.vallelix.util.SharedStorageUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final RepositoryModule module;

  /**
   * Unlike the other repository factories in this package, this one draws from an AuthService
   * provider rather than a VallelixService provider.
   */
  private final Provider<AuthService> serviceProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  private final Provider<Environment> environmentProvider;

  public RepositoryModule_ProvideAuthRepositoryFactory(RepositoryModule module,
      Provider<AuthService> serviceProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AuthRepository get() {
    return provideAuthRepository(module, serviceProvider.get(), sharedStorageUtilsProvider.get(), environmentProvider.get());
  }

  public static RepositoryModule_ProvideAuthRepositoryFactory create(RepositoryModule module,
      Provider<AuthService> serviceProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<Environment> environmentProvider) {
    return new RepositoryModule_ProvideAuthRepositoryFactory(module, serviceProvider, sharedStorageUtilsProvider, environmentProvider);
  }

  public static AuthRepository provideAuthRepository(RepositoryModule instance, AuthService service,
      SharedStorageUtils utils, Environment environment) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideAuthRepository(service, utils, environment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates an AppRepository on each get() by taking a VallelixService from its provider and passing
 * it through the static helper to RepositoryModule.provideAppRepository. create() and the
 * constructor only store the module and provider, so nothing is resolved until get() runs.
 */
package com.vallelix.dagger.modules;

import com.vallelix.api.VallelixService;
import com.vallelix.storage.repository.app.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  private final RepositoryModule module;

  private final Provider<VallelixService> serviceProvider;

  public RepositoryModule_ProvideAppRepositoryFactory(RepositoryModule module,
      Provider<VallelixService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AppRepository get() {
    return provideAppRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideAppRepositoryFactory create(RepositoryModule module,
      Provider<VallelixService> serviceProvider) {
    return new RepositoryModule_ProvideAppRepositoryFactory(module, serviceProvider);
  }

  public static AppRepository provideAppRepository(RepositoryModule instance,
      VallelixService service) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of a null binding.
    return Preconditions.checkNotNull(instance.provideAppRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}

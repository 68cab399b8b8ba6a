/*
 * Produces GroupRepository instances from a VallelixService and an IDBHandler. Construction and
 * create() only store the module and the two providers. get() then reads one value from each
 * provider and calls the static provideGroupRepository, which invokes the package-private module
 * method and rejects a null return with a NullPointerException. Every get() builds a new
 * GroupRepositoryImpl, because the module method does not cache.
 */
package com.vallelix.dagger.modules;

import com.vallelix.api.VallelixService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.group.GroupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGroupRepositoryFactory implements Factory<GroupRepository> {
  private final RepositoryModule module;

  private final Provider<VallelixService> serviceProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  public RepositoryModule_ProvideGroupRepositoryFactory(RepositoryModule module,
      Provider<VallelixService> serviceProvider, Provider<IDBHandler> dbHandlerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  @Override
  public GroupRepository get() {
    // The service provider is asked first, then the database handler provider, before the module
    // method runs.
    return provideGroupRepository(module, serviceProvider.get(), dbHandlerProvider.get());
  }

  public static RepositoryModule_ProvideGroupRepositoryFactory create(RepositoryModule module,
      Provider<VallelixService> serviceProvider, Provider<IDBHandler> dbHandlerProvider) {
    return new RepositoryModule_ProvideGroupRepositoryFactory(module, serviceProvider, dbHandlerProvider);
  }

  public static GroupRepository provideGroupRepository(RepositoryModule instance,
      VallelixService service, IDBHandler dbHandler) {
    return Preconditions.checkNotNull(instance.provideGroupRepository(service, dbHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates a UserRepository from the stored module, fetching the service and the database handler
 * through their providers each time get() is called. The module method's result is passed through
 * only when it is non-null.
 */
package com.vallelix.dagger.modules;

import com.vallelix.api.VallelixService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<VallelixService> serviceProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<VallelixService> serviceProvider, Provider<IDBHandler> dbHandlerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  @Override
  public UserRepository get() {
    // The service provider is queried before the database handler provider, and both are queried
    // on every call.
    return provideUserRepository(module, serviceProvider.get(), dbHandlerProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<VallelixService> serviceProvider, Provider<IDBHandler> dbHandlerProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, serviceProvider, dbHandlerProvider);
  }

  public static UserRepository provideUserRepository(RepositoryModule instance,
      VallelixService service, IDBHandler dbHandler) {
    // A null from provideUserRepository makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideUserRepository(service, dbHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds an EventsRepository from a VallelixService and an IDBHandler. get() fetches both from
 * their providers and routes them through the static helper to
 * RepositoryModule.provideEventsRepository, which returns a new EventRepositoryImpl per call. The
 * helper turns a null module result into a NullPointerException. The implementation class is
 * EventRepositoryImpl while the interface is EventsRepository.
 */
package com.vallelix.dagger.modules;

import com.vallelix.api.VallelixService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.event.EventsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideEventsRepositoryFactory implements Factory<EventsRepository> {
  private final RepositoryModule module;

  private final Provider<VallelixService> serviceProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  public RepositoryModule_ProvideEventsRepositoryFactory(RepositoryModule module,
      Provider<VallelixService> serviceProvider, Provider<IDBHandler> dbHandlerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  @Override
  public EventsRepository get() {
    // Provider values are resolved anew on each call and never stored.
    return provideEventsRepository(module, serviceProvider.get(), dbHandlerProvider.get());
  }

  public static RepositoryModule_ProvideEventsRepositoryFactory create(RepositoryModule module,
      Provider<VallelixService> serviceProvider, Provider<IDBHandler> dbHandlerProvider) {
    return new RepositoryModule_ProvideEventsRepositoryFactory(module, serviceProvider, dbHandlerProvider);
  }

  public static EventsRepository provideEventsRepository(RepositoryModule instance,
      VallelixService service, IDBHandler dbHandler) {
    return Preconditions.checkNotNull(instance.provideEventsRepository(service, dbHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that builds MoreMenuInteractor from five providers: user repository, network
 * repository, database handler, memberships service and I/O scheduler. create wraps the providers,
 * get pulls one value from each and passes them to newInstance, and newInstance calls the
 * constructor with the arguments in the same order. No instance is cached here, so each get call
 * builds a new interactor and any sharing comes from the providers' scopes.
 */
package com.vallelix.ui.activities.more;

import com.vallelix.service.MembershipsService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.UserRepository;
import com.vallelix.storage.repository.network.NetworkRepositoryRx;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

/**
 * Dagger's Factory contract: get() returns a MoreMenuInteractor built from the current provider
 * values.
 */
public final class MoreMenuInteractor_Factory implements Factory<MoreMenuInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NetworkRepositoryRx> networkRepositoryRxProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<MembershipsService> membershipsServiceProvider;

  /**
   * The provider supplies whichever Scheduler is bound for this dependency; the name suggests I/O,
   * but the factory does not check it.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public MoreMenuInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<NetworkRepositoryRx> networkRepositoryRxProvider,
      Provider<IDBHandler> dbHandlerProvider,
      Provider<MembershipsService> membershipsServiceProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkRepositoryRxProvider = networkRepositoryRxProvider;
    this.dbHandlerProvider = dbHandlerProvider;
    this.membershipsServiceProvider = membershipsServiceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public MoreMenuInteractor get() {
    // Values are taken in parameter order on every call, so a provider that creates new objects
    // gives each interactor its own instances.
    return newInstance(userRepositoryProvider.get(), networkRepositoryRxProvider.get(),
        dbHandlerProvider.get(), membershipsServiceProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used to wire this factory into the graph.
   */
  public static MoreMenuInteractor_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<NetworkRepositoryRx> networkRepositoryRxProvider,
      Provider<IDBHandler> dbHandlerProvider,
      Provider<MembershipsService> membershipsServiceProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new MoreMenuInteractor_Factory(userRepositoryProvider, networkRepositoryRxProvider,
        dbHandlerProvider, membershipsServiceProvider, ioSchedulerProvider);
  }

  /**
   * Builds an interactor from ready values without providers; the argument order must match
   * MoreMenuInteractor's constructor.
   */
  public static MoreMenuInteractor newInstance(UserRepository userRepository,
      NetworkRepositoryRx networkRepositoryRx, IDBHandler dbHandler,
      MembershipsService membershipsService, Scheduler ioScheduler) {
    return new MoreMenuInteractor(userRepository, networkRepositoryRx, dbHandler,
        membershipsService, ioScheduler);
  }
}

/*
 * Builds JoinGroupUseCaseRx objects for Dagger from four providers: a group repository, a database
 * handler, the API service and a Scheduler. create only wraps the providers. get pulls one value
 * from each provider in constructor order and hands them to newInstance, which calls the
 * constructor directly.
 */
package com.vallelix.usecase;

import com.vallelix.api.VallelixService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.GroupRepository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class JoinGroupUseCaseRx_Factory implements Factory<JoinGroupUseCaseRx> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<VallelixService> apiProvider;

  private final Provider<Scheduler> schedulerProvider;

  public JoinGroupUseCaseRx_Factory(Provider<GroupRepository> groupRepositoryProvider,
      Provider<IDBHandler> dbHandlerProvider, Provider<VallelixService> apiProvider,
      Provider<Scheduler> schedulerProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.dbHandlerProvider = dbHandlerProvider;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public JoinGroupUseCaseRx get() {
    // Each call constructs a new JoinGroupUseCaseRx, and nothing is cached in this factory; any
    // sharing of the four dependencies comes from how the providers are bound.
    return newInstance(groupRepositoryProvider.get(), dbHandlerProvider.get(), apiProvider.get(), schedulerProvider.get());
  }

  public static JoinGroupUseCaseRx_Factory create(Provider<GroupRepository> groupRepositoryProvider,
      Provider<IDBHandler> dbHandlerProvider, Provider<VallelixService> apiProvider,
      Provider<Scheduler> schedulerProvider) {
    return new JoinGroupUseCaseRx_Factory(groupRepositoryProvider, dbHandlerProvider, apiProvider, schedulerProvider);
  }

  /**
   * Arguments go to the constructor in this exact order. The GroupRepository here is the type from
   * the storage.repository package, not the one in storage.repository.group.
   */
  public static JoinGroupUseCaseRx newInstance(GroupRepository groupRepository, IDBHandler dbHandler,
      VallelixService api, Scheduler scheduler) {
    return new JoinGroupUseCaseRx(groupRepository, dbHandler, api, scheduler);
  }
}

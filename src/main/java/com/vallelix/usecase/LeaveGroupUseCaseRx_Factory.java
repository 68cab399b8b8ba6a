/*
 * Supplies LeaveGroupUseCaseRx instances to Dagger by resolving four providers: database handler,
 * group repository, API service and Scheduler. newInstance passes their values to the constructor.
 * create only wraps the providers, so no dependency is resolved until get runs.
 */
package com.vallelix.usecase;

import com.vallelix.api.VallelixService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.GroupRepository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class LeaveGroupUseCaseRx_Factory implements Factory<LeaveGroupUseCaseRx> {
  /**
   * Providers are kept in the constructor's parameter order. This puts the database handler first,
   * unlike the join factory, which starts with the repository.
   */
  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<VallelixService> apiProvider;

  private final Provider<Scheduler> schedulerProvider;

  public LeaveGroupUseCaseRx_Factory(Provider<IDBHandler> dbHandlerProvider,
      Provider<GroupRepository> groupRepositoryProvider, Provider<VallelixService> apiProvider,
      Provider<Scheduler> schedulerProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LeaveGroupUseCaseRx get() {
    // Every call constructs a new LeaveGroupUseCaseRx from freshly resolved provider values. The
    // four get calls run left to right, so a failing provider stops the later ones from being
    // asked.
    return newInstance(dbHandlerProvider.get(), groupRepositoryProvider.get(), apiProvider.get(), schedulerProvider.get());
  }

  public static LeaveGroupUseCaseRx_Factory create(Provider<IDBHandler> dbHandlerProvider,
      Provider<GroupRepository> groupRepositoryProvider, Provider<VallelixService> apiProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LeaveGroupUseCaseRx_Factory(dbHandlerProvider, groupRepositoryProvider, apiProvider, schedulerProvider);
  }

  public static LeaveGroupUseCaseRx newInstance(IDBHandler dbHandler,
      GroupRepository groupRepository, VallelixService api, Scheduler scheduler) {
    return new LeaveGroupUseCaseRx(dbHandler, groupRepository, api, scheduler);
  }
}

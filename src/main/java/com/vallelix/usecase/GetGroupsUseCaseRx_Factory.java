/*
 * Dagger factory that builds a GetGroupsUseCaseRx from three providers: a GroupRepository from the
 * group subpackage, a second GroupRepository type from the storage.repository package, and a
 * Scheduler. Each get() calls every provider's get() and passes the results, in that order, to
 * newInstance, which only calls the constructor.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.group.GroupRepository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class GetGroupsUseCaseRx_Factory implements Factory<GetGroupsUseCaseRx> {
  private final Provider<GroupRepository> apiProvider;

  /**
   * This type has the same simple name as the imported GroupRepository but is a different class,
   * so it is written fully qualified.
   */
  private final Provider<com.vallelix.storage.repository.GroupRepository> groupRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetGroupsUseCaseRx_Factory(Provider<GroupRepository> apiProvider,
      Provider<com.vallelix.storage.repository.GroupRepository> groupRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetGroupsUseCaseRx get() {
    return newInstance(apiProvider.get(), groupRepositoryProvider.get(), schedulerProvider.get());
  }

  public static GetGroupsUseCaseRx_Factory create(Provider<GroupRepository> apiProvider,
      Provider<com.vallelix.storage.repository.GroupRepository> groupRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetGroupsUseCaseRx_Factory(apiProvider, groupRepositoryProvider, schedulerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case directly, without
   * providers.
   */
  public static GetGroupsUseCaseRx newInstance(GroupRepository api,
      com.vallelix.storage.repository.GroupRepository groupRepositoryRx, Scheduler scheduler) {
    return new GetGroupsUseCaseRx(api, groupRepositoryRx, scheduler);
  }
}

/*
 * Supplies SearchGroupsUseCase objects. create stores four providers, and get() reads each one and
 * forwards the values through newInstance to the constructor, producing a new use case per call.
 * Two different types share the simple name GroupRepository. The imported one, from the group
 * package, feeds legacyRepositoryProvider, and the other is written out with its full package.
 */
package com.vallelix.usecase;

import com.vallelix.api.VallelixService;
import com.vallelix.storage.repository.group.GroupRepository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} implementation for {@link SearchGroupsUseCase}.
 *
 */
public final class SearchGroupsUseCase_Factory implements Factory<SearchGroupsUseCase> {
  private final Provider<VallelixService> apiProvider;

  private final Provider<GroupRepository> legacyRepositoryProvider;

  /**
   * The full package name is required because the simple name GroupRepository already refers to
   * the imported legacy type held by legacyRepositoryProvider.
   */
  private final Provider<com.vallelix.storage.repository.GroupRepository> groupRepositoryProvider;

  /**
   * The RxJava Scheduler comes from whatever the injection graph binds and is passed through
   * unchanged to the use case.
   */
  private final Provider<Scheduler> schedulerProvider;

  public SearchGroupsUseCase_Factory(
      Provider<VallelixService> apiProvider,
      Provider<GroupRepository> legacyRepositoryProvider,
      Provider<com.vallelix.storage.repository.GroupRepository> groupRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.legacyRepositoryProvider = legacyRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SearchGroupsUseCase get() {
    return newInstance(
        apiProvider.get(),
        legacyRepositoryProvider.get(),
        groupRepositoryProvider.get(),
        schedulerProvider.get());
  }

  public static SearchGroupsUseCase_Factory create(
      Provider<VallelixService> apiProvider,
      Provider<GroupRepository> legacyRepositoryProvider,
      Provider<com.vallelix.storage.repository.GroupRepository> groupRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SearchGroupsUseCase_Factory(
        apiProvider, legacyRepositoryProvider, groupRepositoryProvider, schedulerProvider);
  }

  public static SearchGroupsUseCase newInstance(
      VallelixService api,
      GroupRepository legacyRepository,
      com.vallelix.storage.repository.GroupRepository groupRepository,
      Scheduler scheduler) {
    return new SearchGroupsUseCase(api, legacyRepository, groupRepository, scheduler);
  }
}

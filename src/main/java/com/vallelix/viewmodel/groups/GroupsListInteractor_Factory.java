/*
 * Builds GroupsListInteractor objects from seven providers: use cases for fetching, searching,
 * joining and leaving groups, a group repository, and two schedulers. get pulls one value from
 * each provider in declaration order and hands them to newInstance, which calls the interactor
 * constructor. The provider fields are final and set once, so the same factory can produce any
 * number of interactors.
 */
package com.vallelix.viewmodel.groups;

import com.vallelix.storage.repository.GroupRepository;
import com.vallelix.usecase.GetGroupsUseCaseRx;
import com.vallelix.usecase.JoinGroupUseCaseRx;
import com.vallelix.usecase.LeaveGroupUseCaseRx;
import com.vallelix.usecase.SearchGroupsUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class GroupsListInteractor_Factory implements Factory<GroupsListInteractor> {
  private final Provider<GetGroupsUseCaseRx> getGroupsUseCaseProvider;

  private final Provider<SearchGroupsUseCase> searchGroupsUseCaseProvider;

  private final Provider<JoinGroupUseCaseRx> joinGroupUseCaseProvider;

  private final Provider<LeaveGroupUseCaseRx> leaveGroupUseCaseProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  /**
   * As in FilesListInteractor_Factory, the timer scheduler comes before the io scheduler in the
   * constructor, create, get and newInstance. Both are Scheduler, so the compiler cannot catch a
   * swapped pair.
   */
  private final Provider<Scheduler> timerSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public GroupsListInteractor_Factory(Provider<GetGroupsUseCaseRx> getGroupsUseCaseProvider,
      Provider<SearchGroupsUseCase> searchGroupsUseCaseProvider,
      Provider<JoinGroupUseCaseRx> joinGroupUseCaseProvider,
      Provider<LeaveGroupUseCaseRx> leaveGroupUseCaseProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<Scheduler> timerSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
    this.searchGroupsUseCaseProvider = searchGroupsUseCaseProvider;
    this.joinGroupUseCaseProvider = joinGroupUseCaseProvider;
    this.leaveGroupUseCaseProvider = leaveGroupUseCaseProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.timerSchedulerProvider = timerSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public GroupsListInteractor get() {
    // All seven providers are resolved on every call, even when the same factory has built
    // interactors before. An exception from any provider stops construction, and get throws
    // without returning a partial interactor.
    return newInstance(getGroupsUseCaseProvider.get(), searchGroupsUseCaseProvider.get(), joinGroupUseCaseProvider.get(), leaveGroupUseCaseProvider.get(), groupRepositoryProvider.get(), timerSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  public static GroupsListInteractor_Factory create(
      Provider<GetGroupsUseCaseRx> getGroupsUseCaseProvider,
      Provider<SearchGroupsUseCase> searchGroupsUseCaseProvider,
      Provider<JoinGroupUseCaseRx> joinGroupUseCaseProvider,
      Provider<LeaveGroupUseCaseRx> leaveGroupUseCaseProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<Scheduler> timerSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new GroupsListInteractor_Factory(getGroupsUseCaseProvider, searchGroupsUseCaseProvider, joinGroupUseCaseProvider, leaveGroupUseCaseProvider, groupRepositoryProvider, timerSchedulerProvider, ioSchedulerProvider);
  }

  /**
   * newInstance builds the interactor from values that are already resolved. Because get delegates
   * here, the constructor's argument order is fixed in one spot.
   */
  public static GroupsListInteractor newInstance(GetGroupsUseCaseRx getGroupsUseCase,
      SearchGroupsUseCase searchGroupsUseCase, JoinGroupUseCaseRx joinGroupUseCase,
      LeaveGroupUseCaseRx leaveGroupUseCase, GroupRepository groupRepository,
      Scheduler timerScheduler, Scheduler ioScheduler) {
    return new GroupsListInteractor(getGroupsUseCase, searchGroupsUseCase, joinGroupUseCase, leaveGroupUseCase, groupRepository, timerScheduler, ioScheduler);
  }
}

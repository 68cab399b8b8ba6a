/*
 * Dagger factory for GroupNotificationSettingsInteractor that keeps one Provider for each
 * constructor argument: the group repository, five use cases, the all-selected holder and two
 * schedulers. create() stores the providers, and get() resolves each one and passes the values to
 * newInstance, which calls the constructor. The factory constructor, create(), newInstance() and
 * the interactor constructor all take the arguments in the same order. That order has to stay in
 * step across all four if a dependency is added or moved.
 */
package com.vallelix.ui.fragments.settings.notification.group;

import com.vallelix.storage.repository.GroupRepository;
import com.vallelix.usecase.ConfigureAllGroupNotificationsUseCase;
import com.vallelix.usecase.ConfigureGroupNotificationsUseCase;
import com.vallelix.usecase.GetGroupTypesUseCase;
import com.vallelix.usecase.GetGroupsUseCaseRx;
import com.vallelix.usecase.SearchGroupsUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class GroupNotificationSettingsInteractor_Factory implements Factory<GroupNotificationSettingsInteractor> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<GetGroupsUseCaseRx> getGroupsUseCaseProvider;

  private final Provider<SearchGroupsUseCase> searchGroupsUseCaseProvider;

  private final Provider<ConfigureGroupNotificationsUseCase> configureGroupNotificationsUseCaseProvider;

  private final Provider<ConfigureAllGroupNotificationsUseCase> configureAllGroupNotificationsUseCaseProvider;

  private final Provider<GetGroupTypesUseCase> getGroupTypesUseCaseProvider;

  /**
   * Resolved on every get(). Whether the interactor shares one holder with other objects depends
   * on how this provider is scoped, not on this factory.
   */
  private final Provider<GroupAllSelectedHolder> groupAllSelectedHolderProvider;

  /**
   * The timer and I/O schedulers have the same type, Scheduler, so only their position tells them
   * apart. Swapping these two providers or arguments still compiles but gives the interactor the
   * wrong scheduler.
   */
  private final Provider<Scheduler> timerSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public GroupNotificationSettingsInteractor_Factory(
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<GetGroupsUseCaseRx> getGroupsUseCaseProvider,
      Provider<SearchGroupsUseCase> searchGroupsUseCaseProvider,
      Provider<ConfigureGroupNotificationsUseCase> configureGroupNotificationsUseCaseProvider,
      Provider<ConfigureAllGroupNotificationsUseCase> configureAllGroupNotificationsUseCaseProvider,
      Provider<GetGroupTypesUseCase> getGroupTypesUseCaseProvider,
      Provider<GroupAllSelectedHolder> groupAllSelectedHolderProvider,
      Provider<Scheduler> timerSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
    this.searchGroupsUseCaseProvider = searchGroupsUseCaseProvider;
    this.configureGroupNotificationsUseCaseProvider = configureGroupNotificationsUseCaseProvider;
    this.configureAllGroupNotificationsUseCaseProvider = configureAllGroupNotificationsUseCaseProvider;
    this.getGroupTypesUseCaseProvider = getGroupTypesUseCaseProvider;
    this.groupAllSelectedHolderProvider = groupAllSelectedHolderProvider;
    this.timerSchedulerProvider = timerSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public GroupNotificationSettingsInteractor get() {
    // Each call resolves all nine providers in declaration order and builds a fresh interactor.
    // The factory keeps no instance itself, so any sharing comes from scoping applied around it.
    return newInstance(groupRepositoryProvider.get(), getGroupsUseCaseProvider.get(), searchGroupsUseCaseProvider.get(), configureGroupNotificationsUseCaseProvider.get(), configureAllGroupNotificationsUseCaseProvider.get(), getGroupTypesUseCaseProvider.get(), groupAllSelectedHolderProvider.get(), timerSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * Static entry point used to wire the factory. It only wraps the providers and resolves none of
   * them until get() is called.
   */
  public static GroupNotificationSettingsInteractor_Factory create(
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<GetGroupsUseCaseRx> getGroupsUseCaseProvider,
      Provider<SearchGroupsUseCase> searchGroupsUseCaseProvider,
      Provider<ConfigureGroupNotificationsUseCase> configureGroupNotificationsUseCaseProvider,
      Provider<ConfigureAllGroupNotificationsUseCase> configureAllGroupNotificationsUseCaseProvider,
      Provider<GetGroupTypesUseCase> getGroupTypesUseCaseProvider,
      Provider<GroupAllSelectedHolder> groupAllSelectedHolderProvider,
      Provider<Scheduler> timerSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new GroupNotificationSettingsInteractor_Factory(groupRepositoryProvider, getGroupsUseCaseProvider, searchGroupsUseCaseProvider, configureGroupNotificationsUseCaseProvider, configureAllGroupNotificationsUseCaseProvider, getGroupTypesUseCaseProvider, groupAllSelectedHolderProvider, timerSchedulerProvider, ioSchedulerProvider);
  }

  /**
   * Builds the interactor from values that are already resolved, without going through the
   * providers. The argument order matches the interactor constructor one to one.
   */
  public static GroupNotificationSettingsInteractor newInstance(GroupRepository groupRepository,
      GetGroupsUseCaseRx getGroupsUseCase, SearchGroupsUseCase searchGroupsUseCase,
      ConfigureGroupNotificationsUseCase configureGroupNotificationsUseCase,
      ConfigureAllGroupNotificationsUseCase configureAllGroupNotificationsUseCase,
      GetGroupTypesUseCase getGroupTypesUseCase, GroupAllSelectedHolder groupAllSelectedHolder,
      Scheduler timerScheduler, Scheduler ioScheduler) {
    return new GroupNotificationSettingsInteractor(groupRepository, getGroupsUseCase, searchGroupsUseCase, configureGroupNotificationsUseCase, configureAllGroupNotificationsUseCase, getGroupTypesUseCase, groupAllSelectedHolder, timerScheduler, ioScheduler);
  }
}

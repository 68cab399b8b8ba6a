/*
 * Builds GroupsListViewModel objects. It takes a GroupsListInteractor, a UI scheduler and a reduce
 * scheduler from three providers on each get call and passes them to newInstance. The public
 * constructor and create only store the providers.
 */
package com.vallelix.viewmodel.groups;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class GroupsListViewModel_Factory implements Factory<GroupsListViewModel> {
  private final Provider<GroupsListInteractor> interactorProvider;

  private final Provider<Scheduler> uischedulerProvider;

  private final Provider<Scheduler> reduceSchedulerProvider;

  public GroupsListViewModel_Factory(Provider<GroupsListInteractor> interactorProvider,
      Provider<Scheduler> uischedulerProvider, Provider<Scheduler> reduceSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.uischedulerProvider = uischedulerProvider;
    this.reduceSchedulerProvider = reduceSchedulerProvider;
  }

  @Override
  public GroupsListViewModel get() {
    // The order is interactor, then uischeduler, then reduceScheduler, matching newInstance. Both
    // schedulers are Scheduler values, so swapping them would compile without error.
    return newInstance(interactorProvider.get(), uischedulerProvider.get(), reduceSchedulerProvider.get());
  }

  public static GroupsListViewModel_Factory create(
      Provider<GroupsListInteractor> interactorProvider, Provider<Scheduler> uischedulerProvider,
      Provider<Scheduler> reduceSchedulerProvider) {
    return new GroupsListViewModel_Factory(interactorProvider, uischedulerProvider, reduceSchedulerProvider);
  }

  public static GroupsListViewModel newInstance(GroupsListInteractor interactor,
      Scheduler uischeduler, Scheduler reduceScheduler) {
    return new GroupsListViewModel(interactor, uischeduler, reduceScheduler);
  }
}

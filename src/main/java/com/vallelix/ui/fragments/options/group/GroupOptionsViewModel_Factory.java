/*
 * Supplies GroupOptionsViewModel objects. Four providers are captured at construction, and every
 * get() asks each one for a value in turn and hands the values to the view model constructor
 * through newInstance. Two of the four are plain Scheduler providers, so only their position tells
 * them apart.
 */
package com.vallelix.ui.fragments.options.group;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class GroupOptionsViewModel_Factory implements Factory<GroupOptionsViewModel> {
  private final Provider<GroupOptionsInteractor> interactorProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * This has the same type as uiSchedulerProvider. Swapping the two in create or in the
   * constructor still compiles, but it hands each scheduler to the other's parameter.
   */
  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<GroupOptionsMapper> groupOptionsMapperProvider;

  public GroupOptionsViewModel_Factory(Provider<GroupOptionsInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<GroupOptionsMapper> groupOptionsMapperProvider) {
    this.interactorProvider = interactorProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.groupOptionsMapperProvider = groupOptionsMapperProvider;
  }

  /**
   * Providers are read in constructor-parameter order, so the UI scheduler lands second and the
   * computation scheduler third.
   */
  @Override
  public GroupOptionsViewModel get() {
    return newInstance(interactorProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get(), groupOptionsMapperProvider.get());
  }

  public static GroupOptionsViewModel_Factory create(
      Provider<GroupOptionsInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<GroupOptionsMapper> groupOptionsMapperProvider) {
    return new GroupOptionsViewModel_Factory(interactorProvider, uiSchedulerProvider, computationSchedulerProvider, groupOptionsMapperProvider);
  }

  public static GroupOptionsViewModel newInstance(GroupOptionsInteractor interactor,
      Scheduler uiScheduler, Scheduler computationScheduler,
      GroupOptionsMapper groupOptionsMapper) {
    return new GroupOptionsViewModel(interactor, uiScheduler, computationScheduler, groupOptionsMapper);
  }
}

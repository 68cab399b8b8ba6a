/*
 * Builds MoreMenuViewModel instances from three providers: the more-menu interactor, a UI
 * scheduler and a computation scheduler. The instance method get pulls a fresh value from each
 * provider on every call and hands them to newInstance. The static create and newInstance let
 * callers either wrap providers or build a view model directly from ready values.
 */
package com.vallelix.ui.activities.more;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class MoreMenuViewModel_Factory implements Factory<MoreMenuViewModel> {
  private final Provider<MoreMenuInteractor> interactorProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  public MoreMenuViewModel_Factory(Provider<MoreMenuInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  /**
   * Each call reads all three providers again, so a new view model is made every time, and it
   * holds whatever those providers return at that moment.
   */
  @Override
  public MoreMenuViewModel get() {
    return newInstance(interactorProvider.get(), uiSchedulerProvider.get(),
        computationSchedulerProvider.get());
  }

  public static MoreMenuViewModel_Factory create(Provider<MoreMenuInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
    return new MoreMenuViewModel_Factory(interactorProvider, uiSchedulerProvider,
        computationSchedulerProvider);
  }

  /**
   * The argument order is interactor, UI scheduler, computation scheduler; both schedulers share
   * one type, so swapping them would still compile.
   */
  public static MoreMenuViewModel newInstance(MoreMenuInteractor interactor, Scheduler uiScheduler,
      Scheduler computationScheduler) {
    return new MoreMenuViewModel(interactor, uiScheduler, computationScheduler);
  }
}

/*
 * Builds GlobalSearchViewModel objects for Dagger from a UI mapper, an interactor and two
 * schedulers. get() resolves each provider once per call and hands the values to newInstance,
 * which calls the constructor in the same order.
 */
package com.vallelix.ui.globalsearch;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class GlobalSearchViewModel_Factory implements Factory<GlobalSearchViewModel> {
  private final Provider<GlobalSearchUiMapper> globalSearchUiMapperProvider;

  private final Provider<GlobalSearchInteractor> interactorProvider;

  /**
   * The UI and computation schedulers share the Scheduler type, so only argument order keeps them
   * apart; a swap in create or newInstance would still compile.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  public GlobalSearchViewModel_Factory(Provider<GlobalSearchUiMapper> globalSearchUiMapperProvider,
      Provider<GlobalSearchInteractor> interactorProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    this.globalSearchUiMapperProvider = globalSearchUiMapperProvider;
    this.interactorProvider = interactorProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  @Override
  public GlobalSearchViewModel get() {
    // Each get() call also asks the interactor and mapper providers again, so a new view model
    // gets new ones unless those providers are scoped.
    return newInstance(globalSearchUiMapperProvider.get(), interactorProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get());
  }

  public static GlobalSearchViewModel_Factory create(
      Provider<GlobalSearchUiMapper> globalSearchUiMapperProvider,
      Provider<GlobalSearchInteractor> interactorProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    return new GlobalSearchViewModel_Factory(globalSearchUiMapperProvider, interactorProvider, uiSchedulerProvider, computationSchedulerProvider);
  }

  /**
   * Static, so a view model can be built directly from ready values; the arguments must follow the
   * constructor's order.
   */
  public static GlobalSearchViewModel newInstance(GlobalSearchUiMapper globalSearchUiMapper,
      GlobalSearchInteractor interactor, Scheduler uiScheduler, Scheduler computationScheduler) {
    return new GlobalSearchViewModel(globalSearchUiMapper, interactor, uiScheduler, computationScheduler);
  }
}

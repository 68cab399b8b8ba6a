/*
 * Supplies GlobalSearchDrilldownViewModel objects through Dagger's Factory contract. Each get()
 * resolves the UI mapper, the drilldown interactor, and two Scheduler providers, then builds a new
 * view model through newInstance. The interactor provider can itself be a
 * GlobalSearchDrilldownInteractor_Factory, which chains construction from this view model down to
 * the search use case and repository.
 */
package com.vallelix.ui.globalsearch.drilldown;

import com.vallelix.ui.globalsearch.GlobalSearchUiMapper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class GlobalSearchDrilldownViewModel_Factory implements Factory<GlobalSearchDrilldownViewModel> {
  private final Provider<GlobalSearchUiMapper> globalSearchUiMapperProvider;

  private final Provider<GlobalSearchDrilldownInteractor> interactorProvider;

  /**
   * UI and computation schedulers share the type Provider<Scheduler>, so their order in create and
   * the constructor is what keeps them apart; reversing it still compiles.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  public GlobalSearchDrilldownViewModel_Factory(
      Provider<GlobalSearchUiMapper> globalSearchUiMapperProvider,
      Provider<GlobalSearchDrilldownInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
    this.globalSearchUiMapperProvider = globalSearchUiMapperProvider;
    this.interactorProvider = interactorProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  @Override
  public GlobalSearchDrilldownViewModel get() {
    // Each call resolves every provider again, so two get() calls give two view models, and each
    // may hold its own interactor.
    return newInstance(globalSearchUiMapperProvider.get(), interactorProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get());
  }

  public static GlobalSearchDrilldownViewModel_Factory create(
      Provider<GlobalSearchUiMapper> globalSearchUiMapperProvider,
      Provider<GlobalSearchDrilldownInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
    return new GlobalSearchDrilldownViewModel_Factory(globalSearchUiMapperProvider, interactorProvider, uiSchedulerProvider, computationSchedulerProvider);
  }

  public static GlobalSearchDrilldownViewModel newInstance(
      GlobalSearchUiMapper globalSearchUiMapper, GlobalSearchDrilldownInteractor interactor,
      Scheduler uiScheduler, Scheduler computationScheduler) {
    // Passes the arguments positionally and unchecked: mapper, interactor, UI scheduler,
    // computation scheduler.
    return new GlobalSearchDrilldownViewModel(globalSearchUiMapper, interactor, uiScheduler, computationScheduler);
  }
}

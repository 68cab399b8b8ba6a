/*
 * Supplies GlobalSearchDrilldownInteractor objects through Dagger's Factory contract from four
 * providers: the all-results search use case, its repository, and two Scheduler instances. create
 * wraps the providers once. Each get() then resolves all four providers and passes the values to
 * newInstance, so every get() call builds a new interactor. newInstance also lets callers that
 * already hold the values skip the providers entirely.
 */
package com.vallelix.ui.globalsearch.drilldown;

import com.vallelix.storage.repository.search.GlobalSearchAllResultsRepository;
import com.vallelix.usecase.search.GlobalSearchForAllResultsUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class GlobalSearchDrilldownInteractor_Factory implements Factory<GlobalSearchDrilldownInteractor> {
  private final Provider<GlobalSearchForAllResultsUseCase> globalSearchForAllResultsUseCaseProvider;

  private final Provider<GlobalSearchAllResultsRepository> globalSearchAllResultsRepositoryProvider;

  /**
   * This and timerSchedulerProvider have the same type, Provider<Scheduler>, so only constructor
   * argument position tells them apart; swapping the two still compiles but routes I/O work to the
   * timer scheduler and the reverse.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> timerSchedulerProvider;

  public GlobalSearchDrilldownInteractor_Factory(
      Provider<GlobalSearchForAllResultsUseCase> globalSearchForAllResultsUseCaseProvider,
      Provider<GlobalSearchAllResultsRepository> globalSearchAllResultsRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> timerSchedulerProvider) {
    this.globalSearchForAllResultsUseCaseProvider = globalSearchForAllResultsUseCaseProvider;
    this.globalSearchAllResultsRepositoryProvider = globalSearchAllResultsRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.timerSchedulerProvider = timerSchedulerProvider;
  }

  @Override
  public GlobalSearchDrilldownInteractor get() {
    // Arguments follow newInstance's parameter order: use case, repository, I/O scheduler, timer
    // scheduler.
    return newInstance(globalSearchForAllResultsUseCaseProvider.get(), globalSearchAllResultsRepositoryProvider.get(), ioSchedulerProvider.get(), timerSchedulerProvider.get());
  }

  public static GlobalSearchDrilldownInteractor_Factory create(
      Provider<GlobalSearchForAllResultsUseCase> globalSearchForAllResultsUseCaseProvider,
      Provider<GlobalSearchAllResultsRepository> globalSearchAllResultsRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> timerSchedulerProvider) {
    return new GlobalSearchDrilldownInteractor_Factory(globalSearchForAllResultsUseCaseProvider, globalSearchAllResultsRepositoryProvider, ioSchedulerProvider, timerSchedulerProvider);
  }

  /**
   * Calls the interactor constructor with the arguments unchanged and no null checks, giving a
   * distinct object per call.
   */
  public static GlobalSearchDrilldownInteractor newInstance(
      GlobalSearchForAllResultsUseCase globalSearchForAllResultsUseCase,
      GlobalSearchAllResultsRepository globalSearchAllResultsRepository, Scheduler ioScheduler,
      Scheduler timerScheduler) {
    return new GlobalSearchDrilldownInteractor(globalSearchForAllResultsUseCase, globalSearchAllResultsRepository, ioScheduler, timerScheduler);
  }
}

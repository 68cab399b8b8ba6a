/*
 * Builds GlobalSearchInteractor objects for Dagger from six providers: search use case, feedback
 * form URL use case, search repository, feature toggle repository and two schedulers. get() pulls
 * one value from each provider and passes them to newInstance, which calls the constructor in that
 * same order. create and the constructor only store the providers, so no dependency is resolved
 * until get() runs.
 */
package com.vallelix.ui.globalsearch;

import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.storage.repository.search.GlobalSearchRepository;
import com.vallelix.usecase.GetFeedbackFormUrlUseCase;
import com.vallelix.usecase.search.GlobalSearchUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class GlobalSearchInteractor_Factory implements Factory<GlobalSearchInteractor> {
  private final Provider<GlobalSearchUseCase> searchUseCaseProvider;

  private final Provider<GetFeedbackFormUrlUseCase> getFeedbackFormUrlUseCaseProvider;

  private final Provider<GlobalSearchRepository> searchRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Holds one of two providers of the same Scheduler type; only their position tells them apart.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Because both scheduler parameters share a type, swapping them in create, the constructor or
   * newInstance still compiles but gives the interactor the wrong scheduler for I/O or timing.
   */
  private final Provider<Scheduler> timerSchedulerProvider;

  public GlobalSearchInteractor_Factory(Provider<GlobalSearchUseCase> searchUseCaseProvider,
      Provider<GetFeedbackFormUrlUseCase> getFeedbackFormUrlUseCaseProvider,
      Provider<GlobalSearchRepository> searchRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> timerSchedulerProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.getFeedbackFormUrlUseCaseProvider = getFeedbackFormUrlUseCaseProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.timerSchedulerProvider = timerSchedulerProvider;
  }

  @Override
  public GlobalSearchInteractor get() {
    // Each call builds a new interactor and calls every provider again; any sharing depends on the
    // providers' own scoping.
    return newInstance(searchUseCaseProvider.get(), getFeedbackFormUrlUseCaseProvider.get(), searchRepositoryProvider.get(), featureToggleRepositoryProvider.get(), ioSchedulerProvider.get(), timerSchedulerProvider.get());
  }

  public static GlobalSearchInteractor_Factory create(
      Provider<GlobalSearchUseCase> searchUseCaseProvider,
      Provider<GetFeedbackFormUrlUseCase> getFeedbackFormUrlUseCaseProvider,
      Provider<GlobalSearchRepository> searchRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> timerSchedulerProvider) {
    return new GlobalSearchInteractor_Factory(searchUseCaseProvider, getFeedbackFormUrlUseCaseProvider, searchRepositoryProvider, featureToggleRepositoryProvider, ioSchedulerProvider, timerSchedulerProvider);
  }

  /**
   * Static, so callers holding the dependencies can build an interactor directly; the argument
   * order must match the GlobalSearchInteractor constructor.
   */
  public static GlobalSearchInteractor newInstance(GlobalSearchUseCase searchUseCase,
      GetFeedbackFormUrlUseCase getFeedbackFormUrlUseCase,
      GlobalSearchRepository searchRepository, FeatureToggleRepository featureToggleRepository,
      Scheduler ioScheduler, Scheduler timerScheduler) {
    return new GlobalSearchInteractor(searchUseCase, getFeedbackFormUrlUseCase, searchRepository, featureToggleRepository, ioScheduler, timerScheduler);
  }
}

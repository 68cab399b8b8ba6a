/*
 * Creates ComposePollViewModel instances from the compose poll interactor and two scheduler
 * providers, which are stored by the constructor or create(). Each get() resolves the three
 * providers and passes them to newInstance(), which calls the view model constructor.
 */
package com.vallelix.viewmodel.polls;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ComposePollViewModel_Factory implements Factory<ComposePollViewModel> {
  private final Provider<ComposePollInteractor> interactorProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * This factory pairs the UI scheduler with a computation scheduler rather than a reduce
   * scheduler. Both are Scheduler, so only argument order separates them.
   */
  private final Provider<Scheduler> computationSchedulerProvider;

  public ComposePollViewModel_Factory(Provider<ComposePollInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  @Override
  public ComposePollViewModel get() {
    // Builds a new view model per call; whether the interactor and schedulers are shared depends
    // on what the providers return.
    return newInstance(interactorProvider.get(), uiSchedulerProvider.get(),
        computationSchedulerProvider.get());
  }

  public static ComposePollViewModel_Factory create(
      Provider<ComposePollInteractor> interactorProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    return new ComposePollViewModel_Factory(interactorProvider, uiSchedulerProvider,
        computationSchedulerProvider);
  }

  public static ComposePollViewModel newInstance(ComposePollInteractor interactor,
      Scheduler uiScheduler, Scheduler computationScheduler) {
    return new ComposePollViewModel(interactor, uiScheduler, computationScheduler);
  }
}

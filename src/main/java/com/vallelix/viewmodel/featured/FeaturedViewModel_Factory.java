/*
 * Builds FeaturedViewModel objects. It takes a FeaturedInteractor, a UI scheduler and a reduce
 * scheduler from three providers on each get call and passes them to newInstance. The public
 * constructor and the static create do the same thing.
 */
package com.vallelix.viewmodel.featured;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class FeaturedViewModel_Factory implements Factory<FeaturedViewModel> {
  private final Provider<FeaturedInteractor> interactorProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> reduceSchedulerProvider;

  public FeaturedViewModel_Factory(Provider<FeaturedInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> reduceSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.reduceSchedulerProvider = reduceSchedulerProvider;
  }

  @Override
  public FeaturedViewModel get() {
    // Arguments must follow newInstance's order: interactor, then uiScheduler, then
    // reduceScheduler. The two schedulers share the Scheduler type, so swapping them would compile
    // without warning.
    return newInstance(interactorProvider.get(), uiSchedulerProvider.get(), reduceSchedulerProvider.get());
  }

  public static FeaturedViewModel_Factory create(
      Provider<FeaturedInteractor> interactorProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> reduceSchedulerProvider) {
    return new FeaturedViewModel_Factory(interactorProvider, uiSchedulerProvider, reduceSchedulerProvider);
  }

  public static FeaturedViewModel newInstance(FeaturedInteractor interactor, Scheduler uiScheduler,
      Scheduler reduceScheduler) {
    return new FeaturedViewModel(interactor, uiScheduler, reduceScheduler);
  }
}

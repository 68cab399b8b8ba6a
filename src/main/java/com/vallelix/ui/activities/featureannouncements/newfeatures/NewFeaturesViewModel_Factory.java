/*
 * Supplies NewFeaturesViewModel objects: get() reads the interactor, UI scheduler and reduce
 * scheduler providers and forwards the values through newInstance to the view-model constructor.
 */
package com.vallelix.ui.activities.featureannouncements.newfeatures;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class NewFeaturesViewModel_Factory implements Factory<NewFeaturesViewModel> {
  private final Provider<NewFeaturesInteractor> interactorProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * This has the same type as uiSchedulerProvider, so the two are told apart only by argument
   * position in the constructor and in create().
   */
  private final Provider<Scheduler> reduceSchedulerProvider;

  public NewFeaturesViewModel_Factory(Provider<NewFeaturesInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> reduceSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.reduceSchedulerProvider = reduceSchedulerProvider;
  }

  @Override
  public NewFeaturesViewModel get() {
    // No view model is cached, so every call constructs a new one with newly resolved
    // dependencies.
    return newInstance(interactorProvider.get(), uiSchedulerProvider.get(), reduceSchedulerProvider.get());
  }

  public static NewFeaturesViewModel_Factory create(
      Provider<NewFeaturesInteractor> interactorProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> reduceSchedulerProvider) {
    return new NewFeaturesViewModel_Factory(interactorProvider, uiSchedulerProvider, reduceSchedulerProvider);
  }

  public static NewFeaturesViewModel newInstance(NewFeaturesInteractor interactor,
      Scheduler uiScheduler, Scheduler reduceScheduler) {
    return new NewFeaturesViewModel(interactor, uiScheduler, reduceScheduler);
  }
}

/*
 * Supplies FeatureAnnouncementsViewModel objects from three providers: the interactor, a UI
 * scheduler and a reduce scheduler. get() resolves all three and passes them through newInstance
 * to the view-model constructor, and create() wraps the providers.
 */
package com.vallelix.ui.activities.featureannouncements;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class FeatureAnnouncementsViewModel_Factory implements Factory<FeatureAnnouncementsViewModel> {
  private final Provider<FeatureAnnouncementsInteractor> interactorProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Both scheduler providers have the type Scheduler, so only their position tells UI from reduce,
   * and swapping them in create() would still compile.
   */
  private final Provider<Scheduler> reduceSchedulerProvider;

  public FeatureAnnouncementsViewModel_Factory(
      Provider<FeatureAnnouncementsInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> reduceSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.reduceSchedulerProvider = reduceSchedulerProvider;
  }

  @Override
  public FeatureAnnouncementsViewModel get() {
    // No view model is cached here, so each call builds a new one from freshly resolved
    // dependencies.
    return newInstance(interactorProvider.get(), uiSchedulerProvider.get(), reduceSchedulerProvider.get());
  }

  public static FeatureAnnouncementsViewModel_Factory create(
      Provider<FeatureAnnouncementsInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> reduceSchedulerProvider) {
    return new FeatureAnnouncementsViewModel_Factory(interactorProvider, uiSchedulerProvider, reduceSchedulerProvider);
  }

  public static FeatureAnnouncementsViewModel newInstance(
      FeatureAnnouncementsInteractor interactor, Scheduler uiScheduler, Scheduler reduceScheduler) {
    return new FeatureAnnouncementsViewModel(interactor, uiScheduler, reduceScheduler);
  }
}

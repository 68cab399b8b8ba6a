/*
 * Supplies PlatformAnnouncementViewModel instances from the announcement interactor and two
 * scheduler providers. Nothing is resolved when the factory is made. get() resolves the three
 * providers in order, and newInstance() calls the view model constructor with them.
 */
package com.vallelix.viewmodel.platformannouncement;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class PlatformAnnouncementViewModel_Factory implements Factory<PlatformAnnouncementViewModel> {
  private final Provider<PlatformAnnouncementInteractor> interactorProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Same Scheduler type as the UI scheduler provider, so only its third position marks it as the
   * reduce scheduler. The order in create(), the constructor and newInstance() has to stay
   * aligned.
   */
  private final Provider<Scheduler> reduceSchedulerProvider;

  public PlatformAnnouncementViewModel_Factory(
      Provider<PlatformAnnouncementInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> reduceSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.reduceSchedulerProvider = reduceSchedulerProvider;
  }

  @Override
  public PlatformAnnouncementViewModel get() {
    return newInstance(interactorProvider.get(), uiSchedulerProvider.get(),
        reduceSchedulerProvider.get());
  }

  public static PlatformAnnouncementViewModel_Factory create(
      Provider<PlatformAnnouncementInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> reduceSchedulerProvider) {
    return new PlatformAnnouncementViewModel_Factory(interactorProvider, uiSchedulerProvider,
        reduceSchedulerProvider);
  }

  public static PlatformAnnouncementViewModel newInstance(PlatformAnnouncementInteractor interactor,
      Scheduler uiScheduler, Scheduler reduceScheduler) {
    return new PlatformAnnouncementViewModel(interactor, uiScheduler, reduceScheduler);
  }
}

/*
 * Builds NotificationSettingsViewModel objects from four providers: the interactor, the mapper and
 * two schedulers. get() asks each provider for a value and hands the values to newInstance, which
 * calls the view model's constructor, so each get() makes a new view model.
 */
package com.vallelix.ui.activities.settings.notification;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<NotificationSettingsInteractor> interactorProvider;

  private final Provider<NotificationSettingMapper> mapperProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Both schedulers have the type Scheduler, so only their position tells them apart. Swapping the
   * UI and computation providers in the constructor, in create or in get would still compile.
   */
  private final Provider<Scheduler> computationSchedulerProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<NotificationSettingsInteractor> interactorProvider,
      Provider<NotificationSettingMapper> mapperProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Every call asks all four providers again and builds a new view model.
    return newInstance(interactorProvider.get(), mapperProvider.get(), uiSchedulerProvider.get(),
        computationSchedulerProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<NotificationSettingsInteractor> interactorProvider,
      Provider<NotificationSettingMapper> mapperProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    return new NotificationSettingsViewModel_Factory(interactorProvider, mapperProvider,
        uiSchedulerProvider, computationSchedulerProvider);
  }

  public static NotificationSettingsViewModel newInstance(NotificationSettingsInteractor interactor,
      NotificationSettingMapper mapper, Scheduler uiScheduler, Scheduler computationScheduler) {
    return new NotificationSettingsViewModel(interactor, mapper, uiScheduler, computationScheduler);
  }
}

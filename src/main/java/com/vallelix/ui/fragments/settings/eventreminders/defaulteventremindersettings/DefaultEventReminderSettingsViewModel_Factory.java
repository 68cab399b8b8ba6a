/*
 * Supplies DefaultEventReminderSettingsViewModel instances by combining a settings mapper, the
 * default-reminder interactor and two schedulers taken from providers. get() resolves every
 * provider on each call and routes the values through newInstance, the only caller of the view
 * model's constructor.
 */
package com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings;

import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsMapper;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class DefaultEventReminderSettingsViewModel_Factory implements Factory<DefaultEventReminderSettingsViewModel> {
  private final Provider<EventReminderSettingsMapper> eventReminderSettingsMapperProvider;

  private final Provider<DefaultEventReminderSettingsInteractor> interactorProvider;

  /**
   * Both Scheduler providers share a type, so only their position tells them apart: the first
   * becomes the ui scheduler and the second the reduce scheduler.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> reduceSchedulerProvider;

  public DefaultEventReminderSettingsViewModel_Factory(
      Provider<EventReminderSettingsMapper> eventReminderSettingsMapperProvider,
      Provider<DefaultEventReminderSettingsInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> reduceSchedulerProvider) {
    this.eventReminderSettingsMapperProvider = eventReminderSettingsMapperProvider;
    this.interactorProvider = interactorProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.reduceSchedulerProvider = reduceSchedulerProvider;
  }

  @Override
  public DefaultEventReminderSettingsViewModel get() {
    // Passing uiSchedulerProvider and reduceSchedulerProvider in swapped order would still
    // compile, yet each scheduler would end up in the other's role inside the view model.
    return newInstance(eventReminderSettingsMapperProvider.get(), interactorProvider.get(), uiSchedulerProvider.get(), reduceSchedulerProvider.get());
  }

  public static DefaultEventReminderSettingsViewModel_Factory create(
      Provider<EventReminderSettingsMapper> eventReminderSettingsMapperProvider,
      Provider<DefaultEventReminderSettingsInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> reduceSchedulerProvider) {
    return new DefaultEventReminderSettingsViewModel_Factory(eventReminderSettingsMapperProvider, interactorProvider, uiSchedulerProvider, reduceSchedulerProvider);
  }

  /**
   * Builds the view model from values that are already resolved, for callers that have no
   * providers.
   */
  public static DefaultEventReminderSettingsViewModel newInstance(
      EventReminderSettingsMapper eventReminderSettingsMapper,
      DefaultEventReminderSettingsInteractor interactor, Scheduler uiScheduler,
      Scheduler reduceScheduler) {
    return new DefaultEventReminderSettingsViewModel(eventReminderSettingsMapper, interactor, uiScheduler, reduceScheduler);
  }
}

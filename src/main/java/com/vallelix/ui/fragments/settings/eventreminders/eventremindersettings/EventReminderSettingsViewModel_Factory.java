/*
 * Creates EventReminderSettingsViewModel instances from a mapper, the per-event reminder
 * interactor and two schedulers. On every get() call each of these is obtained from its provider
 * and forwarded through newInstance to the constructor.
 */
package com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

/**
 * Implementing Factory makes this class usable wherever Dagger expects a Provider of the view
 * model.
 */
public final class EventReminderSettingsViewModel_Factory implements Factory<EventReminderSettingsViewModel> {
  private final Provider<EventReminderSettingsMapper> eventReminderSettingsMapperProvider;

  private final Provider<EventReminderSettingsInteractor> interactorProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Shares its type with uiSchedulerProvider, so the positional order in the constructor, create
   * and get() is what keeps the ui and reduce schedulers from being swapped.
   */
  private final Provider<Scheduler> reduceSchedulerProvider;

  public EventReminderSettingsViewModel_Factory(
      Provider<EventReminderSettingsMapper> eventReminderSettingsMapperProvider,
      Provider<EventReminderSettingsInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> reduceSchedulerProvider) {
    this.eventReminderSettingsMapperProvider = eventReminderSettingsMapperProvider;
    this.interactorProvider = interactorProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.reduceSchedulerProvider = reduceSchedulerProvider;
  }

  @Override
  public EventReminderSettingsViewModel get() {
    // Each call yields a fresh view model; the providers decide whether the mapper and interactor
    // are new or reused.
    return newInstance(eventReminderSettingsMapperProvider.get(), interactorProvider.get(), uiSchedulerProvider.get(), reduceSchedulerProvider.get());
  }

  public static EventReminderSettingsViewModel_Factory create(
      Provider<EventReminderSettingsMapper> eventReminderSettingsMapperProvider,
      Provider<EventReminderSettingsInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> reduceSchedulerProvider) {
    return new EventReminderSettingsViewModel_Factory(eventReminderSettingsMapperProvider, interactorProvider, uiSchedulerProvider, reduceSchedulerProvider);
  }

  public static EventReminderSettingsViewModel newInstance(
      EventReminderSettingsMapper eventReminderSettingsMapper,
      EventReminderSettingsInteractor interactor, Scheduler uiScheduler,
      Scheduler reduceScheduler) {
    return new EventReminderSettingsViewModel(eventReminderSettingsMapper, interactor, uiScheduler, reduceScheduler);
  }
}

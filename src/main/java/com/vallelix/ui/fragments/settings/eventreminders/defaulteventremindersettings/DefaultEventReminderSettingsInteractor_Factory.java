/*
 * Builds DefaultEventReminderSettingsInteractor instances for Dagger by pulling one value from
 * each of four providers and passing them to the interactor's constructor. The providers are
 * stored at construction and are not resolved until get() runs. get() resolves them in a fixed
 * order and hands the results to newInstance, the one place that calls the constructor. create and
 * the public constructor are interchangeable ways to wire the factory. newInstance lets a caller
 * supply ready-made dependencies without any provider.
 */
package com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings;

import com.vallelix.storage.repository.DefaultEventRemindersRepository;
import com.vallelix.usecase.LoadDefaultEventReminderSettingsUseCase;
import com.vallelix.usecase.SetDefaultEventReminderUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class DefaultEventReminderSettingsInteractor_Factory implements Factory<DefaultEventReminderSettingsInteractor> {
  private final Provider<LoadDefaultEventReminderSettingsUseCase> loadDefaultEventReminderSettingsUseCaseProvider;

  private final Provider<DefaultEventRemindersRepository> defaultEventRemindersRepositoryProvider;

  private final Provider<SetDefaultEventReminderUseCase> setDefaultEventReminderUseCaseProvider;

  /**
   * This is the only Scheduler provider here, and its value becomes the interactor's last
   * constructor argument; which scheduler that is depends on how this provider was bound.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public DefaultEventReminderSettingsInteractor_Factory(
      Provider<LoadDefaultEventReminderSettingsUseCase> loadDefaultEventReminderSettingsUseCaseProvider,
      Provider<DefaultEventRemindersRepository> defaultEventRemindersRepositoryProvider,
      Provider<SetDefaultEventReminderUseCase> setDefaultEventReminderUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.loadDefaultEventReminderSettingsUseCaseProvider = loadDefaultEventReminderSettingsUseCaseProvider;
    this.defaultEventRemindersRepositoryProvider = defaultEventRemindersRepositoryProvider;
    this.setDefaultEventReminderUseCaseProvider = setDefaultEventReminderUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public DefaultEventReminderSettingsInteractor get() {
    // Every call asks each provider again and builds a new interactor, so nothing is cached here;
    // whether the dependencies are shared depends on what the providers return. Argument order
    // must match the constructor's parameter order.
    return newInstance(loadDefaultEventReminderSettingsUseCaseProvider.get(), defaultEventRemindersRepositoryProvider.get(), setDefaultEventReminderUseCaseProvider.get(), ioSchedulerProvider.get());
  }

  public static DefaultEventReminderSettingsInteractor_Factory create(
      Provider<LoadDefaultEventReminderSettingsUseCase> loadDefaultEventReminderSettingsUseCaseProvider,
      Provider<DefaultEventRemindersRepository> defaultEventRemindersRepositoryProvider,
      Provider<SetDefaultEventReminderUseCase> setDefaultEventReminderUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new DefaultEventReminderSettingsInteractor_Factory(loadDefaultEventReminderSettingsUseCaseProvider, defaultEventRemindersRepositoryProvider, setDefaultEventReminderUseCaseProvider, ioSchedulerProvider);
  }

  /**
   * Calls the constructor directly, so any change to the interactor's constructor signature must
   * be mirrored here and in get().
   */
  public static DefaultEventReminderSettingsInteractor newInstance(
      LoadDefaultEventReminderSettingsUseCase loadDefaultEventReminderSettingsUseCase,
      DefaultEventRemindersRepository defaultEventRemindersRepository,
      SetDefaultEventReminderUseCase setDefaultEventReminderUseCase,
      Scheduler ioScheduler) {
    return new DefaultEventReminderSettingsInteractor(loadDefaultEventReminderSettingsUseCase, defaultEventRemindersRepository, setDefaultEventReminderUseCase, ioScheduler);
  }
}

/*
 * Produces EventReminderSettingsInteractor instances from five providers: a message repository,
 * the default-reminders repository, the default-settings loading use case, the reminder-setting
 * use case and a scheduler. The constructor and create store the providers without resolving them.
 * Each get() then asks all five in order for a value and passes them to newInstance, which calls
 * the interactor's constructor. Because nothing is cached, every get() yields a separate
 * interactor, and any sharing of the repositories or use cases comes from the providers
 * themselves.
 */
package com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings;

import com.vallelix.storage.repository.DefaultEventRemindersRepository;
import com.vallelix.storage.repository.MessageRepository;
import com.vallelix.usecase.LoadDefaultEventReminderSettingsUseCase;
import com.vallelix.usecase.SetEventRemindersUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class EventReminderSettingsInteractor_Factory implements Factory<EventReminderSettingsInteractor> {
  /**
   * Providers are kept instead of resolved values, so each dependency is fetched only when get()
   * runs, not when the factory is wired.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<DefaultEventRemindersRepository> defaultEventRemindersRepositoryProvider;

  private final Provider<LoadDefaultEventReminderSettingsUseCase> loadDefaultEventReminderSettingsUseCaseProvider;

  private final Provider<SetEventRemindersUseCase> setEventRemindersUseCaseProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public EventReminderSettingsInteractor_Factory(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<DefaultEventRemindersRepository> defaultEventRemindersRepositoryProvider,
      Provider<LoadDefaultEventReminderSettingsUseCase> loadDefaultEventReminderSettingsUseCaseProvider,
      Provider<SetEventRemindersUseCase> setEventRemindersUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.defaultEventRemindersRepositoryProvider = defaultEventRemindersRepositoryProvider;
    this.loadDefaultEventReminderSettingsUseCaseProvider = loadDefaultEventReminderSettingsUseCaseProvider;
    this.setEventRemindersUseCaseProvider = setEventRemindersUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public EventReminderSettingsInteractor get() {
    // The five values are fetched left to right in constructor-parameter order; a provider that
    // throws stops construction before any later provider is asked.
    return newInstance(messageRepositoryProvider.get(), defaultEventRemindersRepositoryProvider.get(), loadDefaultEventReminderSettingsUseCaseProvider.get(), setEventRemindersUseCaseProvider.get(), ioSchedulerProvider.get());
  }

  public static EventReminderSettingsInteractor_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<DefaultEventRemindersRepository> defaultEventRemindersRepositoryProvider,
      Provider<LoadDefaultEventReminderSettingsUseCase> loadDefaultEventReminderSettingsUseCaseProvider,
      Provider<SetEventRemindersUseCase> setEventRemindersUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new EventReminderSettingsInteractor_Factory(messageRepositoryProvider, defaultEventRemindersRepositoryProvider, loadDefaultEventReminderSettingsUseCaseProvider, setEventRemindersUseCaseProvider, ioSchedulerProvider);
  }

  /**
   * Lets callers build the interactor from concrete instances without going through any provider.
   */
  public static EventReminderSettingsInteractor newInstance(
      MessageRepository messageRepository,
      DefaultEventRemindersRepository defaultEventRemindersRepository,
      LoadDefaultEventReminderSettingsUseCase loadDefaultEventReminderSettingsUseCase,
      SetEventRemindersUseCase setEventRemindersUseCase, Scheduler ioScheduler) {
    return new EventReminderSettingsInteractor(messageRepository, defaultEventRemindersRepository, loadDefaultEventReminderSettingsUseCase, setEventRemindersUseCase, ioScheduler);
  }
}

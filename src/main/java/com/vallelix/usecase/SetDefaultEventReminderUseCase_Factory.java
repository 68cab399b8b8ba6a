/*
 * Provides SetDefaultEventReminderUseCase instances that combine a SettingsService from the API
 * layer with a DefaultEventRemindersRepository from storage. Both providers are held from
 * construction. Each get() resolves the service first and the repository second, and newInstance
 * passes them to the use case constructor in that order.
 */
package com.vallelix.usecase;

import com.vallelix.api.SettingsService;
import com.vallelix.storage.repository.DefaultEventRemindersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} implementation for {@link SetDefaultEventReminderUseCase}.
 *
 */
public final class SetDefaultEventReminderUseCase_Factory implements Factory<SetDefaultEventReminderUseCase> {
  private final Provider<SettingsService> settingsServiceProvider;

  /**
   * Repository dependency, passed as the second constructor argument.
   */
  private final Provider<DefaultEventRemindersRepository> defaultEventRemindersRepositoryProvider;

  public SetDefaultEventReminderUseCase_Factory(
      Provider<SettingsService> settingsServiceProvider,
      Provider<DefaultEventRemindersRepository> defaultEventRemindersRepositoryProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.defaultEventRemindersRepositoryProvider = defaultEventRemindersRepositoryProvider;
  }

  @Override
  public SetDefaultEventReminderUseCase get() {
    // Each call returns a distinct use case object, built from the values the two providers return
    // at that moment.
    return newInstance(settingsServiceProvider.get(), defaultEventRemindersRepositoryProvider.get());
  }

  public static SetDefaultEventReminderUseCase_Factory create(
      Provider<SettingsService> settingsServiceProvider,
      Provider<DefaultEventRemindersRepository> defaultEventRemindersRepositoryProvider) {
    return new SetDefaultEventReminderUseCase_Factory(settingsServiceProvider, defaultEventRemindersRepositoryProvider);
  }

  /**
   * Direct construction path that takes already-resolved dependencies. get() delegates here, so
   * both paths build the object the same way.
   */
  public static SetDefaultEventReminderUseCase newInstance(
      SettingsService settingsService,
      DefaultEventRemindersRepository defaultEventRemindersRepository) {
    return new SetDefaultEventReminderUseCase(settingsService, defaultEventRemindersRepository);
  }
}

/*
 * Dagger factory for LoadDefaultEventReminderSettingsUseCase, combining a
 * DefaultEventRemindersRepository provider with a SettingsService provider. create stores them
 * unresolved. Each get resolves the repository and then the service and passes both to
 * newInstance, which calls the constructor, so every call returns a new use case.
 */
package com.vallelix.usecase;

import com.vallelix.api.SettingsService;
import com.vallelix.storage.repository.DefaultEventRemindersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadDefaultEventReminderSettingsUseCase_Factory implements Factory<LoadDefaultEventReminderSettingsUseCase> {
  private final Provider<DefaultEventRemindersRepository> defaultEventRemindersRepositoryProvider;

  /**
   * The settings service is second in every signature here, matching the constructor's argument
   * order.
   */
  private final Provider<SettingsService> settingsServiceProvider;

  public LoadDefaultEventReminderSettingsUseCase_Factory(
      Provider<DefaultEventRemindersRepository> defaultEventRemindersRepositoryProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.defaultEventRemindersRepositoryProvider = defaultEventRemindersRepositoryProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public LoadDefaultEventReminderSettingsUseCase get() {
    return newInstance(defaultEventRemindersRepositoryProvider.get(), settingsServiceProvider.get());
  }

  public static LoadDefaultEventReminderSettingsUseCase_Factory create(
      Provider<DefaultEventRemindersRepository> defaultEventRemindersRepositoryProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new LoadDefaultEventReminderSettingsUseCase_Factory(defaultEventRemindersRepositoryProvider, settingsServiceProvider);
  }

  public static LoadDefaultEventReminderSettingsUseCase newInstance(
      DefaultEventRemindersRepository defaultEventRemindersRepository,
      SettingsService settingsService) {
    return new LoadDefaultEventReminderSettingsUseCase(defaultEventRemindersRepository, settingsService);
  }
}

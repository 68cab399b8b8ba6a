/*
 * Builds ChangeUserNotificationSettingUseCase objects that receive both a UserSettingsRepository
 * and an UpdateUserSettingsUseCase. The factory holds two Providers and uses neither until get.
 * get pulls one value from each, repository first, and forwards them to newInstance. create and
 * the public constructor are interchangeable ways to make the factory.
 */
package com.vallelix.usecase;

import com.vallelix.storage.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeUserNotificationSettingUseCase_Factory implements Factory<ChangeUserNotificationSettingUseCase> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<UpdateUserSettingsUseCase> updateUserSettingsUseCaseProvider;

  public ChangeUserNotificationSettingUseCase_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<UpdateUserSettingsUseCase> updateUserSettingsUseCaseProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.updateUserSettingsUseCaseProvider = updateUserSettingsUseCaseProvider;
  }

  @Override
  public ChangeUserNotificationSettingUseCase get() {
    return newInstance(userSettingsRepositoryProvider.get(), updateUserSettingsUseCaseProvider.get());
  }

  public static ChangeUserNotificationSettingUseCase_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<UpdateUserSettingsUseCase> updateUserSettingsUseCaseProvider) {
    return new ChangeUserNotificationSettingUseCase_Factory(userSettingsRepositoryProvider, updateUserSettingsUseCaseProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies; the arguments reach
   * the constructor unchanged and in the same order.
   */
  public static ChangeUserNotificationSettingUseCase newInstance(
      UserSettingsRepository userSettingsRepository,
      UpdateUserSettingsUseCase updateUserSettingsUseCase) {
    return new ChangeUserNotificationSettingUseCase(userSettingsRepository, updateUserSettingsUseCase);
  }
}

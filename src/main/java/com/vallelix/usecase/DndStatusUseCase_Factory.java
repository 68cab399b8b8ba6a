/*
 * Builds a DndStatusUseCase from a UserRepository, a StringProvider and a TimezoneUseCase. Each
 * get() resolves all three providers in that order and hands the values to newInstance. The
 * factory holds no state besides the three final providers.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DndStatusUseCase_Factory implements Factory<DndStatusUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Unlike the other fields, this name lacks the Provider suffix, yet it is still a Provider of
   * StringProvider and is resolved with get() before use.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<TimezoneUseCase> timezoneUseCaseProvider;

  public DndStatusUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<StringProvider> stringProvider, Provider<TimezoneUseCase> timezoneUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.stringProvider = stringProvider;
    this.timezoneUseCaseProvider = timezoneUseCaseProvider;
  }

  @Override
  public DndStatusUseCase get() {
    return newInstance(userRepositoryProvider.get(), stringProvider.get(), timezoneUseCaseProvider.get());
  }

  public static DndStatusUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<TimezoneUseCase> timezoneUseCaseProvider) {
    return new DndStatusUseCase_Factory(userRepositoryProvider, stringProvider, timezoneUseCaseProvider);
  }

  public static DndStatusUseCase newInstance(UserRepository userRepository,
      StringProvider stringProvider, TimezoneUseCase timezoneUseCase) {
    return new DndStatusUseCase(userRepository, stringProvider, timezoneUseCase);
  }
}

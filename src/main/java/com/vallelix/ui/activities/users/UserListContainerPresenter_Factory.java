/*
 * Builds UserListContainerPresenter objects for Dagger injection. The factory holds one Provider
 * for each of the presenter's six constructor dependencies. Each get() call asks every provider
 * for a value and passes the results to newInstance, which calls the presenter constructor. create
 * wraps the providers in a factory, and newInstance builds a presenter from values that are
 * already resolved.
 */
package com.vallelix.ui.activities.users;

import com.vallelix.usecase.GetGroupTypesUseCase;
import com.vallelix.usecase.GetMyGroupsUseCase;
import com.vallelix.usecase.GetNetworkUseCase;
import com.vallelix.usecase.StringProvider;
import com.vallelix.util.Logger;

import dagger.internal.Factory;

import java.text.NumberFormat;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the injection graph can request a presenter through get().
 */
public final class UserListContainerPresenter_Factory implements Factory<UserListContainerPresenter> {
  /**
   * The providers are stored unchanged and read again on every get(), so scoping is left to
   * whoever supplies them.
   */
  private final Provider<GetNetworkUseCase> networkUseCaseProvider;

  private final Provider<GetMyGroupsUseCase> groupsUseCaseProvider;

  private final Provider<GetGroupTypesUseCase> groupTypesUseCaseProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<NumberFormat> numberFormatProvider;

  private final Provider<Logger> loggerProvider;

  public UserListContainerPresenter_Factory(Provider<GetNetworkUseCase> networkUseCaseProvider,
      Provider<GetMyGroupsUseCase> groupsUseCaseProvider,
      Provider<GetGroupTypesUseCase> groupTypesUseCaseProvider,
      Provider<StringProvider> stringProvider, Provider<NumberFormat> numberFormatProvider,
      Provider<Logger> loggerProvider) {
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.groupsUseCaseProvider = groupsUseCaseProvider;
    this.groupTypesUseCaseProvider = groupTypesUseCaseProvider;
    this.stringProvider = stringProvider;
    this.numberFormatProvider = numberFormatProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserListContainerPresenter get() {
    // Stores no presenter, so every call returns a new one, with dependencies pulled in
    // constructor order.
    return newInstance(networkUseCaseProvider.get(), groupsUseCaseProvider.get(), groupTypesUseCaseProvider.get(), stringProvider.get(), numberFormatProvider.get(), loggerProvider.get());
  }

  /**
   * Static alternative to the constructor, with identical arguments and result.
   */
  public static UserListContainerPresenter_Factory create(
      Provider<GetNetworkUseCase> networkUseCaseProvider,
      Provider<GetMyGroupsUseCase> groupsUseCaseProvider,
      Provider<GetGroupTypesUseCase> groupTypesUseCaseProvider,
      Provider<StringProvider> stringProvider, Provider<NumberFormat> numberFormatProvider,
      Provider<Logger> loggerProvider) {
    return new UserListContainerPresenter_Factory(networkUseCaseProvider, groupsUseCaseProvider, groupTypesUseCaseProvider, stringProvider, numberFormatProvider, loggerProvider);
  }

  /**
   * Skips the providers, so callers must pass values that are already resolved.
   */
  public static UserListContainerPresenter newInstance(GetNetworkUseCase getNetworkUseCase,
      GetMyGroupsUseCase getMyGroupsUseCase, GetGroupTypesUseCase getGroupTypesUseCase,
      StringProvider stringProvider, NumberFormat numberFormat, Logger logger) {
    // The argument order must match the presenter constructor's parameter order.
    return new UserListContainerPresenter(getNetworkUseCase, getMyGroupsUseCase, getGroupTypesUseCase, stringProvider, numberFormat, logger);
  }
}

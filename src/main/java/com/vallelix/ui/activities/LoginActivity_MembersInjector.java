/*
 * Sets the LoginUseCase, SharedStorageUtils and AnalyticsWrapper fields of a LoginActivity from
 * three providers held since construction. injectMembers takes one value from each provider and
 * passes it to a static setter that assigns the package-visible field.
 */
package com.vallelix.ui.activities;

import com.vallelix.usecase.LoginUseCase;
import com.vallelix.usecase.kvi.AnalyticsWrapper;
import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  private final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    return new LoginActivity_MembersInjector(loginUseCaseProvider, sharedStorageUtilsProvider,
        analyticsWrapperProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Values are taken from the providers again on every call, in field order; all three must be
    // set before LoginActivity.onCreate reads sharedStorageUtils and the rest.
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
    injectAnalyticsWrapper(instance, analyticsWrapperProvider.get());
  }

  /**
   * Each static setter can also set its one field on an existing activity without touching the
   * others.
   */
  public static void injectLoginUseCase(LoginActivity instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectSharedStorageUtils(LoginActivity instance,
      SharedStorageUtils sharedStorageUtils) {
    instance.sharedStorageUtils = sharedStorageUtils;
  }

  public static void injectAnalyticsWrapper(LoginActivity instance,
      AnalyticsWrapper analyticsWrapper) {
    instance.analyticsWrapper = analyticsWrapper;
  }
}

/*
 * Builds ProfileSettingsViewModel instances for Dagger injection, keeping one Provider for each
 * constructor dependency. Each get() asks every provider for a value, in the constructor's
 * parameter order, and hands the results to newInstance, which builds the view model. create is a
 * static route to the same factory. newInstance also lets callers that already hold the six
 * dependencies build the view model without providers. Whether the dependencies are shared or new
 * on each call depends on how each provider is scoped, not on this class.
 */
package com.vallelix.viewmodel.user;

import com.google.gson.Gson;
import com.vallelix.usecase.GetUserUseCase;
import com.vallelix.usecase.UpdateUserUseCase;

import dagger.internal.Factory;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.Locale;
import java.util.regex.Pattern;

import javax.inject.Provider;

public final class ProfileSettingsViewModel_Factory implements Factory<ProfileSettingsViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  /**
   * The Pattern is passed through as the email pattern; this class neither compiles nor checks it.
   */
  private final Provider<Pattern> emailPatternProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get(); a null provider fails
   * with NullPointerException there rather than here.
   */
  public ProfileSettingsViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider, Provider<Pattern> emailPatternProvider,
      Provider<Locale> localeProvider, Provider<Gson> gsonProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.emailPatternProvider = emailPatternProvider;
    this.localeProvider = localeProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProfileSettingsViewModel get() {
    // Providers are called left to right on every call and nothing is cached, so two get() calls
    // yield two distinct view models.
    return newInstance(getUserUseCaseProvider.get(), updateUserUseCaseProvider.get(), phoneNumberUtilProvider.get(), emailPatternProvider.get(), localeProvider.get(), gsonProvider.get());
  }

  public static ProfileSettingsViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider, Provider<Pattern> emailPatternProvider,
      Provider<Locale> localeProvider, Provider<Gson> gsonProvider) {
    return new ProfileSettingsViewModel_Factory(getUserUseCaseProvider, updateUserUseCaseProvider, phoneNumberUtilProvider, emailPatternProvider, localeProvider, gsonProvider);
  }

  public static ProfileSettingsViewModel newInstance(GetUserUseCase getUserUseCase,
      UpdateUserUseCase updateUserUseCase, PhoneNumberUtil phoneNumberUtil, Pattern emailPattern,
      Locale locale, Gson gson) {
    return new ProfileSettingsViewModel(getUserUseCase, updateUserUseCase, phoneNumberUtil, emailPattern, locale, gson);
  }
}

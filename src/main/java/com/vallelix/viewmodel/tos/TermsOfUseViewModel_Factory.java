/*
 * Builds TermsOfUseViewModel objects for Dagger from a terms use case provider and a string
 * provider. get resolves both on each call and passes them through newInstance to the constructor,
 * so each call gives a new view model.
 */
package com.vallelix.viewmodel.tos;

import com.vallelix.usecase.GetTermsAndConditionsUseCase;
import com.vallelix.usecase.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsOfUseViewModel_Factory implements Factory<TermsOfUseViewModel> {
  private final Provider<GetTermsAndConditionsUseCase> getTermsUseCaseProvider;

  /**
   * The field's type is Provider<StringProvider>: a single provider whose values are
   * StringProvider objects.
   */
  private final Provider<StringProvider> stringProviderProvider;

  public TermsOfUseViewModel_Factory(Provider<GetTermsAndConditionsUseCase> getTermsUseCaseProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.getTermsUseCaseProvider = getTermsUseCaseProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public TermsOfUseViewModel get() {
    return newInstance(getTermsUseCaseProvider.get(), stringProviderProvider.get());
  }

  public static TermsOfUseViewModel_Factory create(
      Provider<GetTermsAndConditionsUseCase> getTermsUseCaseProvider,
      Provider<StringProvider> stringProviderProvider) {
    return new TermsOfUseViewModel_Factory(getTermsUseCaseProvider, stringProviderProvider);
  }

  public static TermsOfUseViewModel newInstance(GetTermsAndConditionsUseCase getTermsUseCase,
      StringProvider stringProvider) {
    return new TermsOfUseViewModel(getTermsUseCase, stringProvider);
  }
}

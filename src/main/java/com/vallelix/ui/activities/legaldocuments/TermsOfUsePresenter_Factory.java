/*
 * Creates TermsOfUsePresenter objects for Dagger from three providers: a
 * GetTermsAndConditionsUseCase, an AcceptTermsAndConditionsUseCase and a StringProvider. get
 * resolves each provider and passes the values to newInstance. create and newInstance give static
 * routes that skip the factory object or the providers.
 */
package com.vallelix.ui.activities.legaldocuments;

import com.vallelix.usecase.AcceptTermsAndConditionsUseCase;
import com.vallelix.usecase.GetTermsAndConditionsUseCase;
import com.vallelix.usecase.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsOfUsePresenter_Factory implements Factory<TermsOfUsePresenter> {
  private final Provider<GetTermsAndConditionsUseCase> getTermsUseCaseProvider;

  private final Provider<AcceptTermsAndConditionsUseCase> acceptTermsUseCaseProvider;

  private final Provider<StringProvider> stringProvider;

  public TermsOfUsePresenter_Factory(
      Provider<GetTermsAndConditionsUseCase> getTermsUseCaseProvider,
      Provider<AcceptTermsAndConditionsUseCase> acceptTermsUseCaseProvider,
      Provider<StringProvider> stringProvider) {
    this.getTermsUseCaseProvider = getTermsUseCaseProvider;
    this.acceptTermsUseCaseProvider = acceptTermsUseCaseProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TermsOfUsePresenter get() {
    // Each call queries all three providers again, in argument order, before the constructor runs,
    // so a failing provider leaves no partly built presenter.
    return newInstance(getTermsUseCaseProvider.get(), acceptTermsUseCaseProvider.get(), stringProvider.get());
  }

  public static TermsOfUsePresenter_Factory create(
      Provider<GetTermsAndConditionsUseCase> getTermsUseCaseProvider,
      Provider<AcceptTermsAndConditionsUseCase> acceptTermsUseCaseProvider,
      Provider<StringProvider> stringProvider) {
    return new TermsOfUsePresenter_Factory(getTermsUseCaseProvider, acceptTermsUseCaseProvider, stringProvider);
  }

  /**
   * Passes its arguments to the constructor unchanged and in the same order.
   */
  public static TermsOfUsePresenter newInstance(GetTermsAndConditionsUseCase getTermsUseCase,
      AcceptTermsAndConditionsUseCase acceptTermsUseCase, StringProvider stringProvider) {
    return new TermsOfUsePresenter(getTermsUseCase, acceptTermsUseCase, stringProvider);
  }
}

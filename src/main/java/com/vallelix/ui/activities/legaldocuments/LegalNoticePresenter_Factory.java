/*
 * Builds LegalNoticePresenter objects for Dagger: get resolves a GetLegalNoticeUseCase and a
 * StringProvider from the two stored providers and hands them to newInstance, which calls the
 * presenter constructor.
 */
package com.vallelix.ui.activities.legaldocuments;

import com.vallelix.usecase.GetLegalNoticeUseCase;
import com.vallelix.usecase.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalNoticePresenter_Factory implements Factory<LegalNoticePresenter> {
  private final Provider<GetLegalNoticeUseCase> getLegalNoticeUseCaseProvider;

  private final Provider<StringProvider> stringProvider;

  public LegalNoticePresenter_Factory(
      Provider<GetLegalNoticeUseCase> getLegalNoticeUseCaseProvider,
      Provider<StringProvider> stringProvider) {
    this.getLegalNoticeUseCaseProvider = getLegalNoticeUseCaseProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public LegalNoticePresenter get() {
    // Java evaluates arguments left to right, so the use-case provider is queried before the
    // string provider on each call, and an exception from either stops construction.
    return newInstance(getLegalNoticeUseCaseProvider.get(), stringProvider.get());
  }

  public static LegalNoticePresenter_Factory create(
      Provider<GetLegalNoticeUseCase> getLegalNoticeUseCaseProvider,
      Provider<StringProvider> stringProvider) {
    return new LegalNoticePresenter_Factory(getLegalNoticeUseCaseProvider, stringProvider);
  }

  /**
   * Lets callers build a presenter from ready dependencies without any providers.
   */
  public static LegalNoticePresenter newInstance(GetLegalNoticeUseCase getLegalNoticeUseCase,
      StringProvider stringProvider) {
    return new LegalNoticePresenter(getLegalNoticeUseCase, stringProvider);
  }
}

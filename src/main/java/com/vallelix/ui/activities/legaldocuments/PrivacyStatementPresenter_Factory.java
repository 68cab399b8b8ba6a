/*
 * Supplies PrivacyStatementPresenter instances to Dagger and holds four providers, one for each
 * constructor argument. get pulls a value from each provider and forwards them to newInstance,
 * which is the only place here that calls the presenter constructor, so the argument order in
 * newInstance must match that constructor. create is a static alternative to the constructor and
 * takes the same providers in the same order.
 */
package com.vallelix.ui.activities.legaldocuments;

import com.vallelix.usecase.AcceptPrivacyStatementUseCase;
import com.vallelix.usecase.GetPrivacyStatementUseCase;
import com.vallelix.usecase.StringProvider;
import com.vallelix.util.SharedStorageUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyStatementPresenter_Factory implements Factory<PrivacyStatementPresenter> {
  private final Provider<GetPrivacyStatementUseCase> getPrivacyStatementUseCaseProvider;

  private final Provider<AcceptPrivacyStatementUseCase> acceptPrivacyStatementUseCaseProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  public PrivacyStatementPresenter_Factory(
      Provider<GetPrivacyStatementUseCase> getPrivacyStatementUseCaseProvider,
      Provider<AcceptPrivacyStatementUseCase> acceptPrivacyStatementUseCaseProvider,
      Provider<StringProvider> stringProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    this.getPrivacyStatementUseCaseProvider = getPrivacyStatementUseCaseProvider;
    this.acceptPrivacyStatementUseCaseProvider = acceptPrivacyStatementUseCaseProvider;
    this.stringProvider = stringProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
  }

  @Override
  public PrivacyStatementPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in this order: get use
    // case, accept use case, string provider, then shared storage. The presenter is built only
    // after all four have returned.
    return newInstance(getPrivacyStatementUseCaseProvider.get(), acceptPrivacyStatementUseCaseProvider.get(), stringProvider.get(), sharedStorageUtilsProvider.get());
  }

  public static PrivacyStatementPresenter_Factory create(
      Provider<GetPrivacyStatementUseCase> getPrivacyStatementUseCaseProvider,
      Provider<AcceptPrivacyStatementUseCase> acceptPrivacyStatementUseCaseProvider,
      Provider<StringProvider> stringProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    // The parameter order here mirrors the constructor, and swapping the two use-case providers
    // would not compile because their types differ.
    return new PrivacyStatementPresenter_Factory(getPrivacyStatementUseCaseProvider, acceptPrivacyStatementUseCaseProvider, stringProvider, sharedStorageUtilsProvider);
  }

  public static PrivacyStatementPresenter newInstance(
      GetPrivacyStatementUseCase getPrivacyStatementUseCase,
      AcceptPrivacyStatementUseCase acceptPrivacyStatementUseCase, StringProvider stringProvider,
      SharedStorageUtils sharedStorageUtils) {
    return new PrivacyStatementPresenter(getPrivacyStatementUseCase, acceptPrivacyStatementUseCase, stringProvider, sharedStorageUtils);
  }
}

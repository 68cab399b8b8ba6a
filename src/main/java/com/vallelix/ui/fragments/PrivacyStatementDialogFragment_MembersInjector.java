/*
 * Sets two fields on an already constructed PrivacyStatementDialogFragment through Dagger's
 * MembersInjector contract: the privacy-statement acceptance use case and the shared storage
 * helper. The injector keeps one provider per field. injectMembers pulls a value from each
 * provider and hands it to a static setter, which assigns the fragment's field directly.
 */
package com.vallelix.ui.fragments;

import com.vallelix.usecase.AcceptPrivacyStatementUseCase;
import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyStatementDialogFragment_MembersInjector implements MembersInjector<PrivacyStatementDialogFragment> {
  private final Provider<AcceptPrivacyStatementUseCase> acceptPrivacyStatementUseCaseProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  public PrivacyStatementDialogFragment_MembersInjector(
      Provider<AcceptPrivacyStatementUseCase> acceptPrivacyStatementUseCaseProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    this.acceptPrivacyStatementUseCaseProvider = acceptPrivacyStatementUseCaseProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
  }

  public static MembersInjector<PrivacyStatementDialogFragment> create(
      Provider<AcceptPrivacyStatementUseCase> acceptPrivacyStatementUseCaseProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    return new PrivacyStatementDialogFragment_MembersInjector(acceptPrivacyStatementUseCaseProvider, sharedStorageUtilsProvider);
  }

  /**
   * The order is fixed: the use case is set first, then the storage helper. If the first
   * provider's get() throws, the second field stays unset.
   */
  @Override
  public void injectMembers(PrivacyStatementDialogFragment instance) {
    injectAcceptPrivacyStatementUseCase(instance, acceptPrivacyStatementUseCaseProvider.get());
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
  }

  /**
   * The setter is static, so it needs no injector instance. It does no null check and stores
   * whatever value it is given.
   */
  public static void injectAcceptPrivacyStatementUseCase(
      PrivacyStatementDialogFragment instance,
      AcceptPrivacyStatementUseCase acceptPrivacyStatementUseCase) {
    instance.acceptPrivacyStatementUseCase = acceptPrivacyStatementUseCase;
  }

  public static void injectSharedStorageUtils(PrivacyStatementDialogFragment instance,
      SharedStorageUtils sharedStorageUtils) {
    instance.sharedStorageUtils = sharedStorageUtils;
  }
}

/*
 * Builds DownloadFileRxUseCase objects for Dagger from providers of an Android Context,
 * SharedStorageUtils and a CheckIsInternalUrlUseCase. Construction and create only store the
 * providers. Each get resolves all three at call time and passes them to newInstance, so every
 * call yields a new download use case.
 */
package com.vallelix.usecase;

import android.content.Context;

import com.vallelix.util.SharedStorageUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFileRxUseCase_Factory implements Factory<DownloadFileRxUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  /**
   * Another use case injected as a dependency; like the other two providers, it is resolved again
   * on every get call.
   */
  private final Provider<CheckIsInternalUrlUseCase> checkIsInternalUrlUseCaseProvider;

  public DownloadFileRxUseCase_Factory(Provider<Context> contextProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<CheckIsInternalUrlUseCase> checkIsInternalUrlUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
    this.checkIsInternalUrlUseCaseProvider = checkIsInternalUrlUseCaseProvider;
  }

  @Override
  public DownloadFileRxUseCase get() {
    // Resolves context, storage utilities and the URL check in the order newInstance declares
    // them.
    return newInstance(contextProvider.get(), sharedStorageUtilsProvider.get(), checkIsInternalUrlUseCaseProvider.get());
  }

  public static DownloadFileRxUseCase_Factory create(Provider<Context> contextProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<CheckIsInternalUrlUseCase> checkIsInternalUrlUseCaseProvider) {
    // Static wrapper around the constructor, with no validation of the providers.
    return new DownloadFileRxUseCase_Factory(contextProvider, sharedStorageUtilsProvider, checkIsInternalUrlUseCaseProvider);
  }

  /**
   * Direct construction path from resolved values; get reaches the use case constructor only
   * through this method.
   */
  public static DownloadFileRxUseCase newInstance(Context context,
      SharedStorageUtils sharedStorageUtils, CheckIsInternalUrlUseCase checkIsInternalUrlUseCase) {
    return new DownloadFileRxUseCase(context, sharedStorageUtils, checkIsInternalUrlUseCase);
  }
}

/*
 * Builds CommentUiMappers on demand from two injected providers, one for StringProvider and one
 * for CommonMappers. get() queries both providers and passes the results to newInstance, while
 * create and the public constructor only store the providers, so nothing is resolved until get()
 * runs.
 */
package com.vallelix.ui.models.mappers;

import com.vallelix.usecase.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentUiMappers_Factory implements Factory<CommentUiMappers> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<CommonMappers> commonMappersProvider;

  public CommentUiMappers_Factory(Provider<StringProvider> stringProvider,
      Provider<CommonMappers> commonMappersProvider) {
    this.stringProvider = stringProvider;
    this.commonMappersProvider = commonMappersProvider;
  }

  @Override
  public CommentUiMappers get() {
    return newInstance(stringProvider.get(), commonMappersProvider.get());
  }

  public static CommentUiMappers_Factory create(Provider<StringProvider> stringProvider,
      Provider<CommonMappers> commonMappersProvider) {
    return new CommentUiMappers_Factory(stringProvider, commonMappersProvider);
  }

  /**
   * Skips the providers, so callers that already hold both dependencies can construct a
   * CommentUiMappers directly.
   */
  public static CommentUiMappers newInstance(StringProvider stringProvider,
      CommonMappers commonMappers) {
    return new CommentUiMappers(stringProvider, commonMappers);
  }
}

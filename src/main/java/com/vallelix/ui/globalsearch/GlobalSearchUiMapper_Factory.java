/*
 * Builds GlobalSearchUiMapper objects for Dagger from a Context provider, a CommonMappers provider
 * and a StringProvider provider. get() resolves all three in turn and passes them to newInstance.
 */
package com.vallelix.ui.globalsearch;

import android.content.Context;

import com.vallelix.ui.models.mappers.CommonMappers;
import com.vallelix.usecase.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalSearchUiMapper_Factory implements Factory<GlobalSearchUiMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonMappers> commonMappersProvider;

  /**
   * Unlike its siblings, this provider field is named stringProvider; it holds a provider of the
   * StringProvider type, not the StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  public GlobalSearchUiMapper_Factory(Provider<Context> contextProvider,
      Provider<CommonMappers> commonMappersProvider, Provider<StringProvider> stringProvider) {
    this.contextProvider = contextProvider;
    this.commonMappersProvider = commonMappersProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public GlobalSearchUiMapper get() {
    // A new mapper is built on each call; the Context it gets is whatever the Context provider
    // supplies.
    return newInstance(contextProvider.get(), commonMappersProvider.get(), stringProvider.get());
  }

  public static GlobalSearchUiMapper_Factory create(Provider<Context> contextProvider,
      Provider<CommonMappers> commonMappersProvider, Provider<StringProvider> stringProvider) {
    return new GlobalSearchUiMapper_Factory(contextProvider, commonMappersProvider, stringProvider);
  }

  public static GlobalSearchUiMapper newInstance(Context context, CommonMappers commonMappers,
      StringProvider stringProvider) {
    return new GlobalSearchUiMapper(context, commonMappers, stringProvider);
  }
}

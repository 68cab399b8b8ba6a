/*
 * Builds CommonMappers for Dagger. get() asks each stored Provider for a StringProvider and a
 * FilesStringProvider at the moment of the call and passes both to the constructor, so each get()
 * returns a new CommonMappers. create() wraps the two providers in a factory. newInstance() builds
 * one directly from dependencies already at hand, with no Provider involved.
 */
package com.vallelix.ui.models.mappers;

import com.vallelix.usecase.FilesStringProvider;
import com.vallelix.usecase.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonMappers_Factory implements Factory<CommonMappers> {
  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<FilesStringProvider> filesStringProviderProvider;

  public CommonMappers_Factory(Provider<StringProvider> stringProviderProvider,
      Provider<FilesStringProvider> filesStringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
    this.filesStringProviderProvider = filesStringProviderProvider;
  }

  @Override
  public CommonMappers get() {
    return newInstance(stringProviderProvider.get(), filesStringProviderProvider.get());
  }

  public static CommonMappers_Factory create(Provider<StringProvider> stringProviderProvider,
      Provider<FilesStringProvider> filesStringProviderProvider) {
    return new CommonMappers_Factory(stringProviderProvider, filesStringProviderProvider);
  }

  public static CommonMappers newInstance(StringProvider stringProvider,
      FilesStringProvider filesStringProvider) {
    return new CommonMappers(stringProvider, filesStringProvider);
  }
}

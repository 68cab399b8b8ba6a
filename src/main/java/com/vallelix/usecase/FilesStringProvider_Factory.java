/*
 * Yields FilesStringProvider objects: on each get() it takes a Context from the held provider and
 * passes it to newInstance, which invokes the constructor.
 */
package com.vallelix.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesStringProvider_Factory implements Factory<FilesStringProvider> {
  private final Provider<Context> contextProvider;

  public FilesStringProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FilesStringProvider get() {
    return newInstance(contextProvider.get());
  }

  public static FilesStringProvider_Factory create(Provider<Context> contextProvider) {
    return new FilesStringProvider_Factory(contextProvider);
  }

  /**
   * Lets callers that already have a Context skip the provider.
   */
  public static FilesStringProvider newInstance(Context context) {
    return new FilesStringProvider(context);
  }
}

/*
 * Supplies FileRequestBodyFactory objects to Dagger by reading a Context from its provider on each
 * get() call and passing it to the constructor through newInstance.
 */
package com.vallelix.usecase.uploader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRequestBodyFactory_Factory implements Factory<FileRequestBodyFactory> {
  private final Provider<Context> contextProvider;

  public FileRequestBodyFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileRequestBodyFactory get() {
    return newInstance(contextProvider.get());
  }

  public static FileRequestBodyFactory_Factory create(Provider<Context> contextProvider) {
    return new FileRequestBodyFactory_Factory(contextProvider);
  }

  /**
   * newInstance takes a ready Context, so callers can build the object without any provider.
   */
  public static FileRequestBodyFactory newInstance(Context context) {
    return new FileRequestBodyFactory(context);
  }
}

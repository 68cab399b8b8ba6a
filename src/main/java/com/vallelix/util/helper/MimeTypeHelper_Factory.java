/*
 * Builds MimeTypeHelper objects for Dagger: create wraps a Context provider in a new factory, and
 * each get asks that provider for a Context and hands it to newInstance, which calls the
 * constructor.
 */
package com.vallelix.util.helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MimeTypeHelper_Factory implements Factory<MimeTypeHelper> {
  private final Provider<Context> contextProvider;

  public MimeTypeHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MimeTypeHelper get() {
    return newInstance(contextProvider.get());
  }

  public static MimeTypeHelper_Factory create(Provider<Context> contextProvider) {
    return new MimeTypeHelper_Factory(contextProvider);
  }

  public static MimeTypeHelper newInstance(Context context) {
    return new MimeTypeHelper(context);
  }
}

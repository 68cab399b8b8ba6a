/*
 * Supplies RecipientsStringProvider through the dagger Factory interface. Each get() reads a
 * Context from the provider and builds a new instance; newInstance does the same from a Context it
 * is given.
 */
package com.vallelix.controller.recipient;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipientsStringProvider_Factory implements Factory<RecipientsStringProvider> {
  private final Provider<Context> contextProvider;

  public RecipientsStringProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecipientsStringProvider get() {
    return newInstance(contextProvider.get());
  }

  public static RecipientsStringProvider_Factory create(Provider<Context> contextProvider) {
    return new RecipientsStringProvider_Factory(contextProvider);
  }

  public static RecipientsStringProvider newInstance(Context context) {
    return new RecipientsStringProvider(context);
  }
}

/*
 * Supplies IconStringProvider objects through Dagger's Factory interface, passing a Context taken
 * from the stored Provider on each get() to the constructor via newInstance.
 */
package com.vallelix.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IconStringProvider_Factory implements Factory<IconStringProvider> {
  private final Provider<Context> contextProvider;

  public IconStringProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IconStringProvider get() {
    // The Context is requested per call; which Context arrives depends on the provider.
    return newInstance(contextProvider.get());
  }

  public static IconStringProvider_Factory create(Provider<Context> contextProvider) {
    return new IconStringProvider_Factory(contextProvider);
  }

  public static IconStringProvider newInstance(Context context) {
    return new IconStringProvider(context);
  }
}

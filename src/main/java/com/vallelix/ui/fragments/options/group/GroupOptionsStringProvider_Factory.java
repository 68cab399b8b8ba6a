/*
 * Dagger Factory that builds GroupOptionsStringProvider instances from the Android Context
 * returned by its Provider. newInstance does the construction.
 */
package com.vallelix.ui.fragments.options.group;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupOptionsStringProvider_Factory implements Factory<GroupOptionsStringProvider> {
  private final Provider<Context> contextProvider;

  public GroupOptionsStringProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupOptionsStringProvider get() {
    // Each call builds a new string provider with whichever Context the binding supplies at that
    // time.
    return newInstance(contextProvider.get());
  }

  public static GroupOptionsStringProvider_Factory create(Provider<Context> contextProvider) {
    return new GroupOptionsStringProvider_Factory(contextProvider);
  }

  public static GroupOptionsStringProvider newInstance(Context context) {
    return new GroupOptionsStringProvider(context);
  }
}

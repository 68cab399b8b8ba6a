/*
 * Dagger factory for GlobalSearchQueryProvider, which takes no dependencies. create returns one
 * shared factory instance. get and newInstance build a new provider on every call.
 */
package com.vallelix.usecase.search;

import dagger.internal.Factory;

public final class GlobalSearchQueryProvider_Factory implements Factory<GlobalSearchQueryProvider> {
  @Override
  public GlobalSearchQueryProvider get() {
    return newInstance();
  }

  public static GlobalSearchQueryProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalSearchQueryProvider newInstance() {
    return new GlobalSearchQueryProvider();
  }

  /**
   * The holder class is set up the first time create reads INSTANCE, so the single factory is made
   * lazily.
   */
  private static final class InstanceHolder {
    private static final GlobalSearchQueryProvider_Factory INSTANCE = new GlobalSearchQueryProvider_Factory();
  }
}

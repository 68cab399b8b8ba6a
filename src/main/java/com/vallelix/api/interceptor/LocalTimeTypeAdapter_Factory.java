/*
 * Dagger factory that builds a new LocalTimeTypeAdapter on each get(), while create() returns one
 * shared factory.
 */
package com.vallelix.api.interceptor;

import dagger.internal.Factory;

public final class LocalTimeTypeAdapter_Factory implements Factory<LocalTimeTypeAdapter> {
  @Override
  public LocalTimeTypeAdapter get() {
    return newInstance();
  }

  public static LocalTimeTypeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalTimeTypeAdapter newInstance() {
    return new LocalTimeTypeAdapter();
  }

  private static final class InstanceHolder {
    /**
     * Built on the first create() call, through class initialization, which is thread-safe.
     */
    private static final LocalTimeTypeAdapter_Factory INSTANCE = new LocalTimeTypeAdapter_Factory();
  }
}

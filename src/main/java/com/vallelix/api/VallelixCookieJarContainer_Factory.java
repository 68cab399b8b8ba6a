/*
 * Dagger factory for VallelixCookieJarContainer. create() returns one shared factory, held in a
 * lazily loaded holder class, while get() and newInstance() build a new container on each call.
 */
package com.vallelix.api;

import dagger.internal.Factory;

public final class VallelixCookieJarContainer_Factory implements Factory<VallelixCookieJarContainer> {
  @Override
  public VallelixCookieJarContainer get() {
    return newInstance();
  }

  public static VallelixCookieJarContainer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VallelixCookieJarContainer newInstance() {
    return new VallelixCookieJarContainer();
  }

  private static final class InstanceHolder {
    private static final VallelixCookieJarContainer_Factory INSTANCE = new VallelixCookieJarContainer_Factory();
  }
}

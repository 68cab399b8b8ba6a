/*
 * Dagger factory for DateTimeProvider: get() and newInstance() build a fresh provider on every
 * call, while create() returns the single factory held lazily by InstanceHolder.
 */
package com.vallelix.util;

import dagger.internal.Factory;

public final class DateTimeProvider_Factory implements Factory<DateTimeProvider> {
  @Override
  public DateTimeProvider get() {
    return newInstance();
  }

  public static DateTimeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeProvider newInstance() {
    return new DateTimeProvider();
  }

  private static final class InstanceHolder {
    private static final DateTimeProvider_Factory INSTANCE = new DateTimeProvider_Factory();
  }
}

/*
 * Dagger factory for TimeWindowTypeAdapter. A single factory instance is shared through the holder
 * class, and each get() returns a brand-new adapter.
 */
package com.vallelix.api.typeadapter;

import dagger.internal.Factory;

public final class TimeWindowTypeAdapter_Factory implements Factory<TimeWindowTypeAdapter> {
  @Override
  public TimeWindowTypeAdapter get() {
    return newInstance();
  }

  public static TimeWindowTypeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeWindowTypeAdapter newInstance() {
    return new TimeWindowTypeAdapter();
  }

  private static final class InstanceHolder {
    private static final TimeWindowTypeAdapter_Factory INSTANCE = new TimeWindowTypeAdapter_Factory();
  }
}

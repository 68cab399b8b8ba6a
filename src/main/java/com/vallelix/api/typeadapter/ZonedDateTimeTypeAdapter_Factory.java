/*
 * Dagger factory for ZonedDateTimeTypeAdapter. create() hands back one lazily built shared
 * factory, while newInstance() and get() construct a new adapter each time.
 */
package com.vallelix.api.typeadapter;

import dagger.internal.Factory;

public final class ZonedDateTimeTypeAdapter_Factory implements Factory<ZonedDateTimeTypeAdapter> {
  @Override
  public ZonedDateTimeTypeAdapter get() {
    return newInstance();
  }

  public static ZonedDateTimeTypeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZonedDateTimeTypeAdapter newInstance() {
    return new ZonedDateTimeTypeAdapter();
  }

  private static final class InstanceHolder {
    private static final ZonedDateTimeTypeAdapter_Factory INSTANCE = new ZonedDateTimeTypeAdapter_Factory();
  }
}

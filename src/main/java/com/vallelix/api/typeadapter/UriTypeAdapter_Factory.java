/*
 * Dagger factory for UriTypeAdapter. It keeps one shared factory in a holder class and creates a
 * new adapter per get().
 */
package com.vallelix.api.typeadapter;

import dagger.internal.Factory;

public final class UriTypeAdapter_Factory implements Factory<UriTypeAdapter> {
  @Override
  public UriTypeAdapter get() {
    return newInstance();
  }

  public static UriTypeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UriTypeAdapter newInstance() {
    return new UriTypeAdapter();
  }

  private static final class InstanceHolder {
    private static final UriTypeAdapter_Factory INSTANCE = new UriTypeAdapter_Factory();
  }
}

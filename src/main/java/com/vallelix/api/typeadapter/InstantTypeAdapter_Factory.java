/*
 * Dagger factory for InstantTypeAdapter. The factory itself is a lazily created singleton, but
 * every get() returns a freshly constructed adapter.
 */
package com.vallelix.api.typeadapter;

import dagger.internal.Factory;

public final class InstantTypeAdapter_Factory implements Factory<InstantTypeAdapter> {
  @Override
  public InstantTypeAdapter get() {
    return newInstance();
  }

  public static InstantTypeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstantTypeAdapter newInstance() {
    return new InstantTypeAdapter();
  }

  private static final class InstanceHolder {
    private static final InstantTypeAdapter_Factory INSTANCE = new InstantTypeAdapter_Factory();
  }
}

/*
 * Dagger factory for ErrorCodeTypeAdapter. create() always returns one shared factory, built
 * lazily by the holder class, while get() and newInstance() build a new adapter on each call.
 */
package com.vallelix.api.typeadapter;

import dagger.internal.Factory;

public final class ErrorCodeTypeAdapter_Factory implements Factory<ErrorCodeTypeAdapter> {
  @Override
  public ErrorCodeTypeAdapter get() {
    return newInstance();
  }

  public static ErrorCodeTypeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorCodeTypeAdapter newInstance() {
    return new ErrorCodeTypeAdapter();
  }

  private static final class InstanceHolder {
    private static final ErrorCodeTypeAdapter_Factory INSTANCE = new ErrorCodeTypeAdapter_Factory();
  }
}

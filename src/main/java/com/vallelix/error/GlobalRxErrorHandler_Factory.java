package com.vallelix.error;

import dagger.internal.Factory;

@SuppressWarnings("Convert2Diamond")
public final class GlobalRxErrorHandler_Factory implements Factory<GlobalRxErrorHandler> {
  @Override
  public GlobalRxErrorHandler get() {
    return newInstance();
  }

  public static GlobalRxErrorHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalRxErrorHandler newInstance() {
    return new GlobalRxErrorHandler();
  }

  private static final class InstanceHolder {
    private static final GlobalRxErrorHandler_Factory INSTANCE = new GlobalRxErrorHandler_Factory();
  }
}

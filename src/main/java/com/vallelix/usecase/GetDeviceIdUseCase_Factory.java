/*
 * Dagger factory for GetDeviceIdUseCase, which takes no dependencies. create returns one shared
 * factory, while get and newInstance build a new use case on every call.
 */
package com.vallelix.usecase;

import dagger.internal.Factory;

public final class GetDeviceIdUseCase_Factory implements Factory<GetDeviceIdUseCase> {
  @Override
  public GetDeviceIdUseCase get() {
    return newInstance();
  }

  public static GetDeviceIdUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDeviceIdUseCase newInstance() {
    return new GetDeviceIdUseCase();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, and JVM class
   * initialisation makes that single factory both lazy and created once.
   */
  private static final class InstanceHolder {
    private static final GetDeviceIdUseCase_Factory INSTANCE = new GetDeviceIdUseCase_Factory();
  }
}

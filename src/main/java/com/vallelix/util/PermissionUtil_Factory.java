/*
 * Dagger factory for PermissionUtil. create returns one shared factory held in InstanceHolder,
 * while get builds a new PermissionUtil on each call.
 */
package com.vallelix.util;

import dagger.internal.Factory;

public final class PermissionUtil_Factory implements Factory<PermissionUtil> {
  @Override
  public PermissionUtil get() {
    return newInstance();
  }

  public static PermissionUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionUtil newInstance() {
    return new PermissionUtil();
  }

  private static final class InstanceHolder {
    private static final PermissionUtil_Factory INSTANCE = new PermissionUtil_Factory();
  }
}

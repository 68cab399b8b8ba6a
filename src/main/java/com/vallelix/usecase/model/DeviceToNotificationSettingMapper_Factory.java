/*
 * Supplies DeviceToNotificationSettingMapper for Dagger without any dependencies. create() returns
 * one shared factory, while every get() still builds a new mapper.
 */
package com.vallelix.usecase.model;

import dagger.internal.Factory;

public final class DeviceToNotificationSettingMapper_Factory implements Factory<DeviceToNotificationSettingMapper> {
  @Override
  public DeviceToNotificationSettingMapper get() {
    return newInstance();
  }

  public static DeviceToNotificationSettingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceToNotificationSettingMapper newInstance() {
    return new DeviceToNotificationSettingMapper();
  }

  /**
   * Holder idiom: INSTANCE is created the first time create() touches this class, and class
   * initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final DeviceToNotificationSettingMapper_Factory INSTANCE = new DeviceToNotificationSettingMapper_Factory();
  }
}

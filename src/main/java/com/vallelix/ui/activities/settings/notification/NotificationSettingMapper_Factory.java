/*
 * Builds NotificationSettingMapper instances from a Context provider. get() fetches a Context on
 * every call and passes it to newInstance, so each call returns a new mapper. Code that already
 * holds a Context can call newInstance directly.
 */
package com.vallelix.ui.activities.settings.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingMapper_Factory implements Factory<NotificationSettingMapper> {
  private final Provider<Context> contextProvider;

  public NotificationSettingMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSettingMapper get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationSettingMapper_Factory create(Provider<Context> contextProvider) {
    return new NotificationSettingMapper_Factory(contextProvider);
  }

  public static NotificationSettingMapper newInstance(Context context) {
    return new NotificationSettingMapper(context);
  }
}

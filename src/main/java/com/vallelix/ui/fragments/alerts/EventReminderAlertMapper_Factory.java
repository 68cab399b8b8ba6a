/*
 * Dagger factory for EventReminderAlertMapper: get() reads the Context provider on every call and
 * passes it to newInstance, so each call yields a new mapper, while create() wraps a provider and
 * newInstance() builds one directly from a Context.
 */
package com.vallelix.ui.fragments.alerts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventReminderAlertMapper_Factory implements Factory<EventReminderAlertMapper> {
  private final Provider<Context> contextProvider;

  public EventReminderAlertMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventReminderAlertMapper get() {
    return newInstance(contextProvider.get());
  }

  public static EventReminderAlertMapper_Factory create(Provider<Context> contextProvider) {
    return new EventReminderAlertMapper_Factory(contextProvider);
  }

  public static EventReminderAlertMapper newInstance(Context context) {
    return new EventReminderAlertMapper(context);
  }
}

/*
 * Builds EventReminderSettingsMapper objects whose only dependency is an Android Context. The
 * Context is read from the held provider on each get call and passed through newInstance to the
 * mapper's constructor.
 */
package com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventReminderSettingsMapper_Factory implements Factory<EventReminderSettingsMapper> {
  private final Provider<Context> contextProvider;

  public EventReminderSettingsMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventReminderSettingsMapper get() {
    return newInstance(contextProvider.get());
  }

  public static EventReminderSettingsMapper_Factory create(Provider<Context> contextProvider) {
    return new EventReminderSettingsMapper_Factory(contextProvider);
  }

  /**
   * Can be called directly when a Context is already at hand, bypassing the provider.
   */
  public static EventReminderSettingsMapper newInstance(Context context) {
    return new EventReminderSettingsMapper(context);
  }
}

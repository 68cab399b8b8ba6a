/*
 * Sets the viewModelsFactory field of an EventReminderSettingsDialogFragment from a provider held
 * since construction. injectMembers pulls one factory per call and delegates to the static
 * injectViewModelsFactory, which only assigns the field and never touches the provider.
 */
package com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventReminderSettingsDialogFragment_MembersInjector implements MembersInjector<EventReminderSettingsDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelsFactoryProvider;

  public EventReminderSettingsDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    this.viewModelsFactoryProvider = viewModelsFactoryProvider;
  }

  public static MembersInjector<EventReminderSettingsDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    return new EventReminderSettingsDialogFragment_MembersInjector(viewModelsFactoryProvider);
  }

  @Override
  public void injectMembers(EventReminderSettingsDialogFragment instance) {
    injectViewModelsFactory(instance, viewModelsFactoryProvider.get());
  }

  public static void injectViewModelsFactory(EventReminderSettingsDialogFragment instance,
      ViewModelProvider.Factory viewModelsFactory) {
    // Overwrites any factory already in the field, so the last injection wins.
    instance.viewModelsFactory = viewModelsFactory;
  }
}

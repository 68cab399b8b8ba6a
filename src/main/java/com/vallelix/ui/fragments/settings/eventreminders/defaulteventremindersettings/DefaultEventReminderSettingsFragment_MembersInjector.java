/*
 * Supplies a DefaultEventReminderSettingsFragment with its viewModelsFactory field from a provider
 * given to the constructor or create. injectMembers fetches a factory from the provider at
 * injection time and passes it to injectViewModelsFactory, which assigns the field directly. The
 * static setter can also be called with a factory obtained elsewhere.
 */
package com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultEventReminderSettingsFragment_MembersInjector implements MembersInjector<DefaultEventReminderSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelsFactoryProvider;

  public DefaultEventReminderSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    this.viewModelsFactoryProvider = viewModelsFactoryProvider;
  }

  public static MembersInjector<DefaultEventReminderSettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    return new DefaultEventReminderSettingsFragment_MembersInjector(viewModelsFactoryProvider);
  }

  @Override
  public void injectMembers(DefaultEventReminderSettingsFragment instance) {
    // Nothing is cached here, so each injection queries the provider again.
    injectViewModelsFactory(instance, viewModelsFactoryProvider.get());
  }

  public static void injectViewModelsFactory(DefaultEventReminderSettingsFragment instance,
      ViewModelProvider.Factory viewModelsFactory) {
    instance.viewModelsFactory = viewModelsFactory;
  }
}

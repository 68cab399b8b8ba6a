/*
 * Puts a ViewModelProvider.Factory into the fragment's viewModelFactory field: create wraps a
 * Provider, injectMembers pulls a factory from it, and the static injectViewModelFactory does the
 * assignment.
 */
package com.vallelix.ui.fragments.settings.notification.group;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupNotificationSettingsFragment_MembersInjector
    implements MembersInjector<GroupNotificationSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GroupNotificationSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupNotificationSettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GroupNotificationSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupNotificationSettingsFragment instance) {
    // Calls get() on every injection instead of keeping a factory in this injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GroupNotificationSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, replacing any value already there.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills the viewModelFactory field of a DndSettingsFragment from a provider that is passed to the
 * constructor or to create. injectMembers asks the provider for a factory at that moment and hands
 * it to the static setter, which assigns the field directly.
 */
package com.vallelix.ui.fragments.settings.dnd;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DndSettingsFragment_MembersInjector implements MembersInjector<DndSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DndSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DndSettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DndSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DndSettingsFragment instance) {
    // The provider is read at each injection rather than when the injector is built, so every
    // fragment gets whatever the provider yields at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DndSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills the viewModelsFactory field of an existing ChatSettingsActivity with a
 * ViewModelProvider.Factory taken from a provider.
 */
package com.vallelix.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatSettingsActivity_MembersInjector implements MembersInjector<ChatSettingsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelsFactoryProvider;

  public ChatSettingsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    this.viewModelsFactoryProvider = viewModelsFactoryProvider;
  }

  public static MembersInjector<ChatSettingsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    return new ChatSettingsActivity_MembersInjector(viewModelsFactoryProvider);
  }

  @Override
  public void injectMembers(ChatSettingsActivity instance) {
    // The provider is queried on every injection, so each call may set a different factory
    // instance.
    injectViewModelsFactory(instance, viewModelsFactoryProvider.get());
  }

  public static void injectViewModelsFactory(ChatSettingsActivity instance,
      ViewModelProvider.Factory viewModelsFactory) {
    // Writes the field directly, so viewModelsFactory must stay visible to code in this package.
    instance.viewModelsFactory = viewModelsFactory;
  }
}

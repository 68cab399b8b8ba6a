/*
 * Dagger MembersInjector for MessageOptionsFragment. It works the same way as the group variant:
 * create wraps a factory provider, and injectMembers fetches one ViewModelProvider.Factory and
 * stores it through injectViewModelFactory.
 */
package com.vallelix.ui.fragments.options.message;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageOptionsFragment_MembersInjector implements MembersInjector<MessageOptionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MessageOptionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MessageOptionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MessageOptionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MessageOptionsFragment instance) {
    // A new get() runs for each fragment injected, so sharing depends on the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MessageOptionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, so the field cannot be private, and the fragment sees null until this
    // runs.
    instance.viewModelFactory = viewModelFactory;
  }
}

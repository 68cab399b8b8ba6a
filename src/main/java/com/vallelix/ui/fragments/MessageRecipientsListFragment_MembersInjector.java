/*
 * Sets a MessageRecipientsListFragment's string provider and view-model factory fields from two
 * Dagger providers. The providers are held from construction. injectMembers reads each one once
 * per call and hands the values to public static setters that assign the fragment fields directly.
 * The setters let the same assignments be made without a MembersInjector instance.
 */
package com.vallelix.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.vallelix.usecase.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageRecipientsListFragment_MembersInjector implements MembersInjector<MessageRecipientsListFragment> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ViewModelProvider.Factory> viewModelsFactoryProvider;

  public MessageRecipientsListFragment_MembersInjector(Provider<StringProvider> stringProvider,
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    this.stringProvider = stringProvider;
    this.viewModelsFactoryProvider = viewModelsFactoryProvider;
  }

  public static MembersInjector<MessageRecipientsListFragment> create(
      Provider<StringProvider> stringProvider,
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    return new MessageRecipientsListFragment_MembersInjector(stringProvider, viewModelsFactoryProvider);
  }

  @Override
  public void injectMembers(MessageRecipientsListFragment instance) {
    injectStringProvider(instance, stringProvider.get());
    injectViewModelsFactory(instance, viewModelsFactoryProvider.get());
  }

  public static void injectStringProvider(MessageRecipientsListFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  /**
   * Plain field write; the fragment must expose viewModelsFactory at least package-private for
   * this to compile.
   */
  public static void injectViewModelsFactory(MessageRecipientsListFragment instance,
      ViewModelProvider.Factory viewModelsFactory) {
    instance.viewModelsFactory = viewModelsFactory;
  }
}

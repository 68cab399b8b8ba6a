/*
 * Fills the viewModelFactory and stringProvider fields of an EventDetailActivity from two Dagger
 * providers. injectMembers calls each provider once per injection and passes the result to a
 * static setter that assigns the field directly.
 */
package com.vallelix.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import com.vallelix.usecase.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDetailActivity_MembersInjector implements MembersInjector<EventDetailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public EventDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<EventDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProviderProvider) {
    return new EventDetailActivity_MembersInjector(viewModelFactoryProvider,
        stringProviderProvider);
  }

  /**
   * Both values are fetched from their providers on every call. Whether activities share the same
   * instances depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(EventDetailActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectViewModelFactory(EventDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStringProvider(EventDetailActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

/*
 * Fills two fields of a PollDetailActivity: its ViewModel factory and its StringProvider. Each has
 * its own provider, held from construction and read once per injectMembers call. The static
 * setters write the fields directly and can be called on their own.
 */
package com.vallelix.ui.activities.polls;

import androidx.lifecycle.ViewModelProvider;

import com.vallelix.usecase.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PollDetailActivity_MembersInjector implements MembersInjector<PollDetailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public PollDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<PollDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProviderProvider) {
    return new PollDetailActivity_MembersInjector(viewModelFactoryProvider, stringProviderProvider);
  }

  /**
   * The factory is set before the StringProvider, and each provider is read once per injection.
   */
  @Override
  public void injectMembers(PollDetailActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  /**
   * Both setters write the fields directly, so those fields must be visible from this package.
   */
  public static void injectViewModelFactory(PollDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStringProvider(PollDetailActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

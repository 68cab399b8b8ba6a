/*
 * Sets the view model factory on a GlobalSearchResultsFragment, acting as Dagger's members
 * injector for that type.
 */
package com.vallelix.ui.globalsearch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalSearchResultsFragment_MembersInjector implements MembersInjector<GlobalSearchResultsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GlobalSearchResultsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GlobalSearchResultsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GlobalSearchResultsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GlobalSearchResultsFragment instance) {
    // Calls the provider on every injection; whether the factory instance is shared depends on its
    // scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the factory can be assigned directly, for example in a test.
   */
  public static void injectViewModelFactory(GlobalSearchResultsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

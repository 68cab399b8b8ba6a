/*
 * Gives a SearchActivity its ViewModelProvider.Factory through Dagger's MembersInjector contract.
 * create or the constructor stores one Provider, and injectMembers takes a factory from it and
 * writes it into the activity's viewModelFactory field.
 */
package com.vallelix.ui.activities.users;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A new get() happens on every injection, so whether activities share one factory depends on
    // how the supplied Provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Injects the {@code viewModelFactory} object into the {@code viewModelFactory} field.
   */
  public static void injectViewModelFactory(SearchActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the package-visible field directly, which is why this class sits in the activity's
    // package; the value is stored without a null check.
    instance.viewModelFactory = viewModelFactory;
  }
}

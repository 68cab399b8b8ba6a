/*
 * Fills a UserListFragment's view-model factory field: injectMembers takes a factory from the held
 * Provider on each call and passes it to the static injectViewModelFactory, which writes the field
 * directly.
 */
package com.vallelix.ui.fragments.users;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserListFragment_MembersInjector implements MembersInjector<UserListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UserListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserListFragment instance) {
    // get runs once per injected fragment, so whether fragments share one factory depends on the
    // provider's scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Sets a user-selection activity's viewModelFactory field from a Provider each time injectMembers
 * runs.
 */
package com.vallelix.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectUsersActivity_MembersInjector implements MembersInjector<SelectUsersActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelectUsersActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectUsersActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectUsersActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectUsersActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SelectUsersActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field assignment, so the field must be non-private and visible in this
    // package. No null check is made, and any earlier value is replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}

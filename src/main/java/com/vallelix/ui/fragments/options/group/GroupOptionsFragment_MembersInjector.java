/*
 * Dagger MembersInjector that sets the viewModelFactory field on a GroupOptionsFragment that
 * already exists. create wraps a provider. injectMembers pulls one factory from that provider and
 * passes it to the static setter.
 */
package com.vallelix.ui.fragments.options.group;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupOptionsFragment_MembersInjector implements MembersInjector<GroupOptionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GroupOptionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupOptionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GroupOptionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupOptionsFragment instance) {
    // get() is called on every injection, so whether two fragments receive the same factory
    // depends on how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GroupOptionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so the field must be visible in this package, and it stays null
    // until injection runs.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills the viewModelsFactory field of an already constructed FilesListFragment through Dagger's
 * MembersInjector contract. The injector holds a provider, and each injectMembers call asks it for
 * a factory and writes that value straight into the fragment's field.
 */
package com.vallelix.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilesListFragment_MembersInjector implements MembersInjector<FilesListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelsFactoryProvider;

  public FilesListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    this.viewModelsFactoryProvider = viewModelsFactoryProvider;
  }

  public static MembersInjector<FilesListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    return new FilesListFragment_MembersInjector(viewModelsFactoryProvider);
  }

  @Override
  public void injectMembers(FilesListFragment instance) {
    // get() is called on every injection, so whether several fragments share one factory depends
    // on how the provider's binding is scoped.
    injectViewModelsFactory(instance, viewModelsFactoryProvider.get());
  }

  public static void injectViewModelsFactory(FilesListFragment instance,
      ViewModelProvider.Factory viewModelsFactory) {
    instance.viewModelsFactory = viewModelsFactory;
  }
}

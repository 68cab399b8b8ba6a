/*
 * Fills the viewModelsFactory field of a NewFeaturesFragment: injectMembers takes a
 * ViewModelProvider.Factory from the stored provider and assigns it through
 * injectViewModelsFactory.
 */
package com.vallelix.ui.activities.featureannouncements.newfeatures;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFeaturesFragment_MembersInjector implements MembersInjector<NewFeaturesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelsFactoryProvider;

  public NewFeaturesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    this.viewModelsFactoryProvider = viewModelsFactoryProvider;
  }

  public static MembersInjector<NewFeaturesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    return new NewFeaturesFragment_MembersInjector(viewModelsFactoryProvider);
  }

  @Override
  public void injectMembers(NewFeaturesFragment instance) {
    injectViewModelsFactory(instance, viewModelsFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be reachable from this package (not
   * private), and each call overwrites any earlier value.
   */
  public static void injectViewModelsFactory(NewFeaturesFragment instance,
      ViewModelProvider.Factory viewModelsFactory) {
    instance.viewModelsFactory = viewModelsFactory;
  }
}

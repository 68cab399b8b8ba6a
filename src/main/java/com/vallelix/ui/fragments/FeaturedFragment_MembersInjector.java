/*
 * Gives a FeaturedFragment its ViewModelProvider.Factory through Dagger's MembersInjector
 * contract. The stored Provider is asked for a factory on each injectMembers call, and the result
 * goes into the fragment's viewModelsFactory field.
 */
package com.vallelix.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedFragment_MembersInjector implements MembersInjector<FeaturedFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelsFactoryProvider;

  public FeaturedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    this.viewModelsFactoryProvider = viewModelsFactoryProvider;
  }

  public static MembersInjector<FeaturedFragment> create(
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    return new FeaturedFragment_MembersInjector(viewModelsFactoryProvider);
  }

  @Override
  public void injectMembers(FeaturedFragment instance) {
    // A new get() happens on every injection, so whether the factory is shared depends on the
    // scope of the supplied Provider.
    injectViewModelsFactory(instance, viewModelsFactoryProvider.get());
  }

  /**
   * Injects the {@code viewModelsFactory} object into the {@code viewModelsFactory} field.
   */
  public static void injectViewModelsFactory(FeaturedFragment instance,
      ViewModelProvider.Factory viewModelsFactory) {
    // Plain assignment to a package-visible field, with no null check.
    instance.viewModelsFactory = viewModelsFactory;
  }
}

/*
 * Supplies a ReactNativeFragment with its React Native instance manager and its ViewModel factory
 * through Dagger's MembersInjector contract. Each injectMembers call fetches a value from each
 * stored provider and assigns it straight into the fragment's fields, setting the manager first.
 */
package com.vallelix.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.facebook.react.ReactInstanceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactNativeFragment_MembersInjector implements MembersInjector<ReactNativeFragment> {
  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelsFactoryProvider;

  public ReactNativeFragment_MembersInjector(
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    this.viewModelsFactoryProvider = viewModelsFactoryProvider;
  }

  /**
   * This static factory only wraps the two providers. Nothing is fetched from them until
   * injectMembers runs.
   */
  public static MembersInjector<ReactNativeFragment> create(
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    return new ReactNativeFragment_MembersInjector(reactInstanceManagerProvider, viewModelsFactoryProvider);
  }

  @Override
  public void injectMembers(ReactNativeFragment instance) {
    injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
    injectViewModelsFactory(instance, viewModelsFactoryProvider.get());
  }

  /**
   * The field is overwritten unconditionally, so injecting the same fragment twice replaces the
   * earlier manager with whatever the provider returns next.
   */
  public static void injectReactInstanceManager(ReactNativeFragment instance,
      ReactInstanceManager reactInstanceManager) {
    instance.reactInstanceManager = reactInstanceManager;
  }

  public static void injectViewModelsFactory(ReactNativeFragment instance,
      ViewModelProvider.Factory viewModelsFactory) {
    instance.viewModelsFactory = viewModelsFactory;
  }
}

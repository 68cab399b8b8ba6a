/*
 * Gives a CommentsListFragment its StringProvider and ViewModelProvider.Factory through Dagger's
 * MembersInjector contract. The two stored Providers are queried on each injectMembers call. The
 * string provider is assigned first, then the factory, each through its own static method that
 * callers may also use on its own.
 */
package com.vallelix.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.vallelix.usecase.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsListFragment_MembersInjector implements MembersInjector<CommentsListFragment> {
  /**
   * Despite its name, this holds a Provider of StringProvider, not a StringProvider itself; get()
   * yields the value.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommentsListFragment_MembersInjector(Provider<StringProvider> stringProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.stringProvider = stringProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommentsListFragment> create(
      Provider<StringProvider> stringProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommentsListFragment_MembersInjector(stringProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommentsListFragment instance) {
    // Both fields are overwritten on every call; neither setter checks for null, so a Provider
    // returning null leaves the field null.
    injectStringProvider(instance, stringProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Injects the {@code stringProvider} object into the {@code stringProvider} field.
   */
  public static void injectStringProvider(CommentsListFragment instance,
      StringProvider stringProvider) {
    // The field is package-visible, so this direct assignment works only from the fragment's
    // package.
    instance.stringProvider = stringProvider;
  }

  /**
   * Injects the {@code viewModelFactory} object into the {@code viewModelFactory} field.
   */
  public static void injectViewModelFactory(CommentsListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

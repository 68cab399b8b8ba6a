/*
 * Fills a GroupsListFragment's two injected fields, a string provider and a view-model factory,
 * from Dagger providers. The constructor or create stores the providers. injectMembers calls get()
 * on each once and passes the results to the static setters. Those setters write straight to the
 * fragment's fields and can also be called on their own.
 */
package com.vallelix.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.vallelix.usecase.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupsListFragment_MembersInjector implements MembersInjector<GroupsListFragment> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ViewModelProvider.Factory> viewModelsFactoryProvider;

  public GroupsListFragment_MembersInjector(Provider<StringProvider> stringProvider,
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    this.stringProvider = stringProvider;
    this.viewModelsFactoryProvider = viewModelsFactoryProvider;
  }

  public static MembersInjector<GroupsListFragment> create(Provider<StringProvider> stringProvider,
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    return new GroupsListFragment_MembersInjector(stringProvider, viewModelsFactoryProvider);
  }

  @Override
  public void injectMembers(GroupsListFragment instance) {
    injectStringProvider(instance, stringProvider.get());
    injectViewModelsFactory(instance, viewModelsFactoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves the fragment's field
   * null.
   */
  public static void injectStringProvider(GroupsListFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectViewModelsFactory(GroupsListFragment instance,
      ViewModelProvider.Factory viewModelsFactory) {
    instance.viewModelsFactory = viewModelsFactory;
  }
}

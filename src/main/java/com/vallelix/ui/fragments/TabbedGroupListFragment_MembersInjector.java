/*
 * Fills a TabbedGroupListFragment's stringProvider and dbHandler fields from two Providers,
 * fetching both only when injectMembers runs. The fragment reads dbHandler in onAttach right after
 * its injection call, so both fields must be set by then. The static setters assign the fields
 * directly and can be used one at a time.
 */
package com.vallelix.ui.fragments;

import com.vallelix.storage.IDBHandler;
import com.vallelix.usecase.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabbedGroupListFragment_MembersInjector implements MembersInjector<TabbedGroupListFragment> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  public TabbedGroupListFragment_MembersInjector(Provider<StringProvider> stringProvider,
      Provider<IDBHandler> dbHandlerProvider) {
    this.stringProvider = stringProvider;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  public static MembersInjector<TabbedGroupListFragment> create(
      Provider<StringProvider> stringProvider, Provider<IDBHandler> dbHandlerProvider) {
    return new TabbedGroupListFragment_MembersInjector(stringProvider, dbHandlerProvider);
  }

  @Override
  public void injectMembers(TabbedGroupListFragment instance) {
    // Each setter only assigns one field, so these two calls can run in either order.
    injectStringProvider(instance, stringProvider.get());
    injectDbHandler(instance, dbHandlerProvider.get());
  }

  public static void injectStringProvider(TabbedGroupListFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectDbHandler(TabbedGroupListFragment instance, IDBHandler dbHandler) {
    instance.dbHandler = dbHandler;
  }
}

/*
 * Gives a TabbedUserListFragment its UserListContainerPresenter by taking one instance from the
 * held Provider when injectMembers runs and assigning it to the fragment's presenter field.
 * injectPresenter does the same assignment with a presenter the caller passes in, without touching
 * the provider.
 */
package com.vallelix.ui.fragments;

import com.vallelix.ui.activities.users.UserListContainerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabbedUserListFragment_MembersInjector implements MembersInjector<TabbedUserListFragment> {
  private final Provider<UserListContainerPresenter> presenterProvider;

  public TabbedUserListFragment_MembersInjector(
      Provider<UserListContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TabbedUserListFragment> create(
      Provider<UserListContainerPresenter> presenterProvider) {
    return new TabbedUserListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TabbedUserListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TabbedUserListFragment instance,
      UserListContainerPresenter presenter) {
    instance.presenter = presenter;
  }
}

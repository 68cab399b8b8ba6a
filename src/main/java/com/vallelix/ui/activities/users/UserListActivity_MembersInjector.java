/*
 * Gives a UserListActivity its UserListContainerPresenter through Dagger's MembersInjector
 * contract. The stored Provider is queried on each injectMembers call, and the result is written
 * into the activity's presenter field.
 */
package com.vallelix.ui.activities.users;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserListActivity_MembersInjector implements MembersInjector<UserListActivity> {
  private final Provider<UserListContainerPresenter> presenterProvider;

  public UserListActivity_MembersInjector(
      Provider<UserListContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserListActivity> create(
      Provider<UserListContainerPresenter> presenterProvider) {
    return new UserListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserListActivity instance) {
    // Each call fetches a presenter from the Provider, so repeated injection may swap in a
    // different instance, depending on the Provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Injects the {@code presenter} object into the {@code presenter} field.
   */
  public static void injectPresenter(UserListActivity instance,
      UserListContainerPresenter presenter) {
    instance.presenter = presenter;
  }
}

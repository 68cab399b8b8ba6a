/*
 * Supplies an InboxActivity with its ReactInstanceManager by taking one from the held provider and
 * writing it straight into the activity's field.
 */
package com.vallelix.ui.activities;

import com.facebook.react.ReactInstanceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxActivity_MembersInjector implements MembersInjector<InboxActivity> {
  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  public InboxActivity_MembersInjector(Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
  }

  public static MembersInjector<InboxActivity> create(
      Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    return new InboxActivity_MembersInjector(reactInstanceManagerProvider);
  }

  @Override
  public void injectMembers(InboxActivity instance) {
    // The provider is asked for a value on every call, so whether activities share one manager or
    // each get a new one depends on how that provider was bound.
    injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
  }

  public static void injectReactInstanceManager(
      InboxActivity instance, ReactInstanceManager reactInstanceManager) {
    instance.reactInstanceManager = reactInstanceManager;
  }
}

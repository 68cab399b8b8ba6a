/*
 * Sets the ReactInstanceManager field of a ReactNativeBaseActivity from a Dagger Provider.
 * injectMembers fetches from the provider on every call and passes the value to the static setter,
 * which subclass injectors can also call.
 */
package com.vallelix.ui.activities;

import com.facebook.react.ReactInstanceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactNativeBaseActivity_MembersInjector implements MembersInjector<ReactNativeBaseActivity> {
  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  public ReactNativeBaseActivity_MembersInjector(
      Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
  }

  public static MembersInjector<ReactNativeBaseActivity> create(
      Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    return new ReactNativeBaseActivity_MembersInjector(reactInstanceManagerProvider);
  }

  @Override
  public void injectMembers(ReactNativeBaseActivity instance) {
    injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
  }

  public static void injectReactInstanceManager(ReactNativeBaseActivity instance,
      ReactInstanceManager reactInstanceManager) {
    // Must run before onCreate uses reactInstanceManager, because reading the lateinit field while
    // it is unset throws.
    instance.reactInstanceManager = reactInstanceManager;
  }
}

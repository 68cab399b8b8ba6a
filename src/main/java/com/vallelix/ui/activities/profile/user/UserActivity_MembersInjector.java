/*
 * Fills the fields of a UserActivity from four providers. injectMembers first passes a Gson value
 * to ProfileWithTabsActivity_MembersInjector.injectGson, then sets the presenter, then a Gson
 * value through its own injectGson, and last the ReactInstanceManager. Each provider is read once
 * per injection.
 */
package com.vallelix.ui.activities.profile.user;

import com.facebook.react.ReactInstanceManager;
import com.google.gson.Gson;
import com.vallelix.ui.activities.ProfileWithTabsActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UserPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider2;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  /**
   * The two Gson providers are kept apart: gsonProvider feeds the base injector's setter, and
   * gsonProvider2 feeds this class's injectGson.
   */
  public UserActivity_MembersInjector(Provider<Gson> gsonProvider,
      Provider<UserPresenter> presenterProvider, Provider<Gson> gsonProvider2,
      Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.presenterProvider = presenterProvider;
    this.gsonProvider2 = gsonProvider2;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
  }

  public static MembersInjector<UserActivity> create(Provider<Gson> gsonProvider,
      Provider<UserPresenter> presenterProvider, Provider<Gson> gsonProvider2,
      Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    return new UserActivity_MembersInjector(gsonProvider, presenterProvider, gsonProvider2,
        reactInstanceManagerProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {
    // The base injector's step runs first. Because this class's injectGson runs later, the value
    // from gsonProvider2 is the last one written to the gson field here.
    ProfileWithTabsActivity_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider2.get());
    injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
  }

  public static void injectPresenter(UserActivity instance, UserPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the instance's gson field directly, so it must be visible from this package.
   */
  public static void injectGson(UserActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectReactInstanceManager(UserActivity instance,
      ReactInstanceManager reactInstanceManager) {
    instance.reactInstanceManager = reactInstanceManager;
  }
}

/*
 * Fills two fields of an existing ReactActivityManager, the shared storage utilities and the
 * navigation service, from Dagger providers. injectMembers takes one value from each provider and
 * hands it to the matching static method. Those static methods assign the fields directly, so they
 * need the fields to be accessible from this package. They can also be called alone with values
 * already in hand.
 */
package com.vallelix.controller.reactnative;

import com.vallelix.service.NavigationService;
import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactActivityManager_MembersInjector implements MembersInjector<ReactActivityManager> {
  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  public ReactActivityManager_MembersInjector(
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  /**
   * Same as the constructor, but the return type is the MembersInjector interface.
   */
  public static MembersInjector<ReactActivityManager> create(
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new ReactActivityManager_MembersInjector(
        sharedStorageUtilsProvider, navigationServiceProvider);
  }

  @Override
  public void injectMembers(ReactActivityManager instance) {
    // Each provider is asked once per injection, storage first and then the navigation service.
    // Calling this again replaces both fields with whatever the providers return at that time.
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
    injectNavigationService(instance, navigationServiceProvider.get());
  }

  public static void injectSharedStorageUtils(
      ReactActivityManager instance, SharedStorageUtils sharedStorageUtils) {
    // Plain field assignment that overwrites any earlier value and does no null check.
    instance.sharedStorageUtils = sharedStorageUtils;
  }

  public static void injectNavigationService(
      ReactActivityManager instance, NavigationService navigationService) {
    instance.navigationService = navigationService;
  }
}

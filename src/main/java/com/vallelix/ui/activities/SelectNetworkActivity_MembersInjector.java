/*
 * Supplies a network-selection activity with its presenter, navigation service and shared storage
 * by pulling each from a Provider and assigning it to the activity's fields. create or the
 * constructor captures the three providers once. Each injectMembers call then asks every provider
 * again, so whether two activities share an object depends on how those providers behave.
 */
package com.vallelix.ui.activities;

import com.vallelix.service.NavigationService;
import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectNetworkActivity_MembersInjector implements MembersInjector<SelectNetworkActivity> {
  private final Provider<SelectNetworkPresenter> presenterProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  public SelectNetworkActivity_MembersInjector(Provider<SelectNetworkPresenter> presenterProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
  }

  public static MembersInjector<SelectNetworkActivity> create(
      Provider<SelectNetworkPresenter> presenterProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    return new SelectNetworkActivity_MembersInjector(presenterProvider, navigationServiceProvider, sharedStorageUtilsProvider);
  }

  @Override
  public void injectMembers(SelectNetworkActivity instance) {
    // The order matters only on failure: a provider that throws leaves the fields before it
    // already assigned and the ones after it untouched.
    injectPresenter(instance, presenterProvider.get());
    injectNavigationService(instance, navigationServiceProvider.get());
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
  }

  public static void injectPresenter(SelectNetworkActivity instance,
      SelectNetworkPresenter presenter) {
    // This overwrites any earlier value without a check, so calling injectMembers twice replaces
    // all three fields.
    instance.presenter = presenter;
  }

  public static void injectNavigationService(SelectNetworkActivity instance,
      NavigationService navigationService) {
    instance.navigationService = navigationService;
  }

  public static void injectSharedStorageUtils(SelectNetworkActivity instance,
      SharedStorageUtils sharedStorageUtils) {
    instance.sharedStorageUtils = sharedStorageUtils;
  }
}

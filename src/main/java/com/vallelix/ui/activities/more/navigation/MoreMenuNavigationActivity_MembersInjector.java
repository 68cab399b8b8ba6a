/*
 * Sets the SharedStorageUtils field of a MoreMenuNavigationActivity from a provider. injectMembers
 * reads the provider once for each injection and passes the value on to the static setter.
 */
package com.vallelix.ui.activities.more.navigation;

import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreMenuNavigationActivity_MembersInjector implements MembersInjector<MoreMenuNavigationActivity> {
  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  public MoreMenuNavigationActivity_MembersInjector(
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
  }

  public static MembersInjector<MoreMenuNavigationActivity> create(
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    return new MoreMenuNavigationActivity_MembersInjector(sharedStorageUtilsProvider);
  }

  @Override
  public void injectMembers(MoreMenuNavigationActivity instance) {
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
  }

  /**
   * Writes straight to the activity's sharedStorageUtils field, so that field must be visible from
   * this package and must not be private.
   */
  public static void injectSharedStorageUtils(MoreMenuNavigationActivity instance,
      SharedStorageUtils sharedStorageUtils) {
    instance.sharedStorageUtils = sharedStorageUtils;
  }
}

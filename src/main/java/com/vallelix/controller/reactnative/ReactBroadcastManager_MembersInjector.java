/*
 * Fills the shared storage utilities field of a ReactBroadcastManager from a Dagger provider.
 * injectMembers fetches one value and passes it to the static setter, which writes the field
 * directly and so requires it to be reachable from this package.
 */
package com.vallelix.controller.reactnative;

import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactBroadcastManager_MembersInjector implements MembersInjector<ReactBroadcastManager> {
  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  public ReactBroadcastManager_MembersInjector(
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
  }

  public static MembersInjector<ReactBroadcastManager> create(
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    return new ReactBroadcastManager_MembersInjector(sharedStorageUtilsProvider);
  }

  @Override
  public void injectMembers(ReactBroadcastManager instance) {
    // Each call pulls a fresh value from the provider, so a second injection overwrites the first
    // value.
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
  }

  public static void injectSharedStorageUtils(
      ReactBroadcastManager instance, SharedStorageUtils sharedStorageUtils) {
    // No null check, so a null from the provider is stored as is.
    instance.sharedStorageUtils = sharedStorageUtils;
  }
}

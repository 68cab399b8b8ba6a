/*
 * Fills the push-registrar and shared-storage fields of an existing SamlWebViewActivity. Each
 * value is read from a Provider at injection time and written straight into the activity.
 * injectMembers sets both fields, and each static inject method sets one field on its own.
 */
package com.vallelix.ui.activities;

import com.vallelix.controller.push.PushRegistrar;
import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SamlWebViewActivity_MembersInjector implements MembersInjector<SamlWebViewActivity> {
  private final Provider<PushRegistrar> pushRegistrarProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  public SamlWebViewActivity_MembersInjector(Provider<PushRegistrar> pushRegistrarProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    this.pushRegistrarProvider = pushRegistrarProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
  }

  public static MembersInjector<SamlWebViewActivity> create(
      Provider<PushRegistrar> pushRegistrarProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    return new SamlWebViewActivity_MembersInjector(pushRegistrarProvider, sharedStorageUtilsProvider);
  }

  @Override
  public void injectMembers(SamlWebViewActivity instance) {
    // The fetches run in this fixed order, so if the shared-storage provider throws, pushRegistrar
    // has already been assigned and sharedStorageUtils keeps its old value.
    injectPushRegistrar(instance, pushRegistrarProvider.get());
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
  }

  public static void injectPushRegistrar(SamlWebViewActivity instance,
      PushRegistrar pushRegistrar) {
    // This is a plain write with no null check, and the field must be visible from this package.
    instance.pushRegistrar = pushRegistrar;
  }

  public static void injectSharedStorageUtils(SamlWebViewActivity instance,
      SharedStorageUtils sharedStorageUtils) {
    instance.sharedStorageUtils = sharedStorageUtils;
  }
}

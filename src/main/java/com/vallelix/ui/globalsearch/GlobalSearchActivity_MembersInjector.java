/*
 * Sets the view model factory and the SharedStorageUtils fields on a GlobalSearchActivity, acting
 * as Dagger's members injector, with each value taken from its own provider.
 */
package com.vallelix.ui.globalsearch;

import androidx.lifecycle.ViewModelProvider;

import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalSearchActivity_MembersInjector implements MembersInjector<GlobalSearchActivity> {
  /**
   * Both providers are held, not their values, so each injectMembers call asks them again.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  public GlobalSearchActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
  }

  public static MembersInjector<GlobalSearchActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    return new GlobalSearchActivity_MembersInjector(viewModelFactoryProvider, sharedStorageUtilsProvider);
  }

  @Override
  public void injectMembers(GlobalSearchActivity instance) {
    // The two fields are set independently, in this order; if the second provider throws, the
    // factory has already been assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
  }

  public static void injectViewModelFactory(GlobalSearchActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Static, so the storage helper can be set directly without a provider, for example in a test.
   */
  public static void injectSharedStorageUtils(GlobalSearchActivity instance,
      SharedStorageUtils sharedStorageUtils) {
    instance.sharedStorageUtils = sharedStorageUtils;
  }
}

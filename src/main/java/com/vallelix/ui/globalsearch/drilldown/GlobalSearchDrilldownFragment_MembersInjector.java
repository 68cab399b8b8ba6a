/*
 * Assigns the two dependency fields of an existing GlobalSearchDrilldownFragment: injectMembers
 * takes one value from each held Provider and hands it to the matching static inject method. The
 * fragment is never constructed here, so this must run on an instance that already exists and
 * before the fragment reads either field.
 */
package com.vallelix.ui.globalsearch.drilldown;

import androidx.lifecycle.ViewModelProvider;

import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalSearchDrilldownFragment_MembersInjector implements MembersInjector<GlobalSearchDrilldownFragment> {
  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GlobalSearchDrilldownFragment_MembersInjector(
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GlobalSearchDrilldownFragment> create(
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GlobalSearchDrilldownFragment_MembersInjector(sharedStorageUtilsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GlobalSearchDrilldownFragment instance) {
    // The storage utility is set before the view-model factory, and each provider's get() is
    // called exactly once per injectMembers call.
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSharedStorageUtils(GlobalSearchDrilldownFragment instance,
      SharedStorageUtils sharedStorageUtils) {
    // Writes the field directly, so the fragment field must be non-private and reachable from this
    // package; a null argument is stored as given, with no check.
    instance.sharedStorageUtils = sharedStorageUtils;
  }

  public static void injectViewModelFactory(GlobalSearchDrilldownFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

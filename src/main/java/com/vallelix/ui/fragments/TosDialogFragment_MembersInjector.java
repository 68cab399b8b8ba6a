/*
 * Fills three dependency fields of a TosDialogFragment through Dagger's MembersInjector contract.
 * create builds an injector that keeps one Provider per dependency, and injectMembers pulls a
 * value from each and passes it to the matching static inject method, which assigns the fragment's
 * field directly. Each static setter also works alone for setting one field.
 */
package com.vallelix.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.vallelix.service.NavigationService;
import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierInjection")
public final class TosDialogFragment_MembersInjector implements MembersInjector<TosDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  public TosDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
  }

  public static MembersInjector<TosDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    return new TosDialogFragment_MembersInjector(viewModelFactoryProvider, navigationServiceProvider, sharedStorageUtilsProvider);
  }

  @Override
  public void injectMembers(TosDialogFragment instance) {
    // Providers are queried on every call, in the order view-model factory, navigation service,
    // shared storage, and each result goes to the field without any check.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationService(instance, navigationServiceProvider.get());
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
  }

  public static void injectViewModelFactory(TosDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written from outside the fragment, so it must stay non-private; a null argument
    // replaces any existing value.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationService(TosDialogFragment instance,
      NavigationService navigationService) {
    instance.navigationService = navigationService;
  }

  public static void injectSharedStorageUtils(TosDialogFragment instance,
      SharedStorageUtils sharedStorageUtils) {
    // Calling this again overwrites the previously injected instance.
    instance.sharedStorageUtils = sharedStorageUtils;
  }
}

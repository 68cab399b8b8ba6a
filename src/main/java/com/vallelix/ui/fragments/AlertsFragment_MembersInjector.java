/*
 * Fills the four @Inject fields of AlertsFragment through Dagger's MembersInjector contract. The
 * constructor, or create, stores one Provider per field. injectMembers draws a value from each
 * Provider in turn, in the order presenter, shared storage, navigation service, view-model
 * factory, and assigns each through its static inject method. Those methods can also be called one
 * at a time.
 */
package com.vallelix.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.vallelix.service.NavigationService;
import com.vallelix.ui.activities.alerts.AlertsPresenter;
import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertsFragment_MembersInjector implements MembersInjector<AlertsFragment> {
  /**
   * Each Provider is kept rather than its value, so every injectMembers call may produce new
   * instances, depending on how the Provider is scoped.
   */
  private final Provider<AlertsPresenter> presenterProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelsFactoryProvider;

  public AlertsFragment_MembersInjector(Provider<AlertsPresenter> presenterProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.viewModelsFactoryProvider = viewModelsFactoryProvider;
  }

  public static MembersInjector<AlertsFragment> create(Provider<AlertsPresenter> presenterProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    return new AlertsFragment_MembersInjector(presenterProvider, sharedStorageUtilsProvider, navigationServiceProvider, viewModelsFactoryProvider);
  }

  @Override
  public void injectMembers(AlertsFragment instance) {
    // AlertsFragment reaches this through AndroidSupportInjection in onAttach, so all four fields
    // are set before its onCreate reads sharedStorageUtils and presenter. No argument is checked
    // for null.
    injectPresenter(instance, presenterProvider.get());
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
    injectNavigationService(instance, navigationServiceProvider.get());
    injectViewModelsFactory(instance, viewModelsFactoryProvider.get());
  }

  /**
   * Injects the {@code presenter} object into the {@code presenter} field.
   */
  public static void injectPresenter(AlertsFragment instance, AlertsPresenter presenter) {
    // The static setters write package-visible fields directly, which is why this class lives in
    // the fragment's package.
    instance.presenter = presenter;
  }

  /**
   * Injects the {@code sharedStorageUtils} object into the {@code sharedStorageUtils} field.
   */
  public static void injectSharedStorageUtils(AlertsFragment instance,
      SharedStorageUtils sharedStorageUtils) {
    instance.sharedStorageUtils = sharedStorageUtils;
  }

  /**
   * Injects the {@code navigationService} object into the {@code navigationService} field.
   */
  public static void injectNavigationService(AlertsFragment instance,
      NavigationService navigationService) {
    instance.navigationService = navigationService;
  }

  /**
   * Injects the {@code viewModelsFactory} object into the {@code viewModelsFactory} field.
   */
  public static void injectViewModelsFactory(AlertsFragment instance,
      ViewModelProvider.Factory viewModelsFactory) {
    instance.viewModelsFactory = viewModelsFactory;
  }
}

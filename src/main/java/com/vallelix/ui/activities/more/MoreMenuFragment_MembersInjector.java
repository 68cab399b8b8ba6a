/*
 * Fills six fields of a MoreMenuFragment from Dagger providers. The constructor, or create, keeps
 * one Provider per dependency. injectMembers then asks each provider for a value in a fixed order
 * and passes it to a static inject method that assigns one field. The static methods can also be
 * called on their own to set a single field. The fragment's fields must be visible from this
 * package, since they are assigned directly.
 */
package com.vallelix.ui.activities.more;

import androidx.lifecycle.ViewModelProvider;

import com.vallelix.service.NavigationService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.usecase.SubmitStatusUseCase;
import com.vallelix.usecase.kvi.AnalyticsWrapper;
import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreMenuFragment_MembersInjector implements MembersInjector<MoreMenuFragment> {
  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<SubmitStatusUseCase> submitStatusUseCaseProvider;

  private final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  /**
   * Only keeps the providers: no dependency is fetched until injectMembers runs, so building this
   * object creates none of them.
   */
  public MoreMenuFragment_MembersInjector(Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<IDBHandler> dbHandlerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<SubmitStatusUseCase> submitStatusUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.dbHandlerProvider = dbHandlerProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.submitStatusUseCaseProvider = submitStatusUseCaseProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
  }

  /**
   * Static entry point with the same arguments as the constructor; the return type is the
   * MembersInjector interface rather than this class.
   */
  public static MembersInjector<MoreMenuFragment> create(
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<IDBHandler> dbHandlerProvider, Provider<NavigationService> navigationServiceProvider,
      Provider<SubmitStatusUseCase> submitStatusUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    return new MoreMenuFragment_MembersInjector(sharedStorageUtilsProvider,
        viewModelProviderFactoryProvider, dbHandlerProvider, navigationServiceProvider,
        submitStatusUseCaseProvider, analyticsWrapperProvider);
  }

  /**
   * Calls get() on each provider for every injection, so whether two fragments share an object
   * depends only on the Provider passed in. A provider that throws stops the run and leaves the
   * later fields unset.
   */
  @Override
  public void injectMembers(MoreMenuFragment instance) {
    // Shared storage is set first and the analytics wrapper last; the order only matters if a
    // provider's get() has side effects.
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDbHandler(instance, dbHandlerProvider.get());
    injectNavigationService(instance, navigationServiceProvider.get());
    injectSubmitStatusUseCase(instance, submitStatusUseCaseProvider.get());
    injectAnalyticsWrapper(instance, analyticsWrapperProvider.get());
  }

  /**
   * Each inject method assigns its argument as it is, null included, without checking it.
   */
  public static void injectSharedStorageUtils(MoreMenuFragment instance,
      SharedStorageUtils sharedStorageUtils) {
    instance.sharedStorageUtils = sharedStorageUtils;
  }

  public static void injectViewModelProviderFactory(MoreMenuFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectDbHandler(MoreMenuFragment instance, IDBHandler dbHandler) {
    instance.dbHandler = dbHandler;
  }

  public static void injectNavigationService(MoreMenuFragment instance,
      NavigationService navigationService) {
    instance.navigationService = navigationService;
  }

  public static void injectSubmitStatusUseCase(MoreMenuFragment instance,
      SubmitStatusUseCase submitStatusUseCase) {
    instance.submitStatusUseCase = submitStatusUseCase;
  }

  public static void injectAnalyticsWrapper(MoreMenuFragment instance,
      AnalyticsWrapper analyticsWrapper) {
    instance.analyticsWrapper = analyticsWrapper;
  }
}

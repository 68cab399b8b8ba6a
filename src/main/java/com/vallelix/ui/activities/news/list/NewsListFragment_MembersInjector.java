/*
 * Fills five fields of a NewsListFragment: its presenter, the memberships service, the feature
 * toggle repository, the shared storage helper and the ViewModel factory. Each field has its own
 * provider, held from construction. injectMembers reads every provider once per call and passes
 * each value to a matching static setter. The static setters can also be called on their own, with
 * a value in hand.
 */
package com.vallelix.ui.activities.news.list;

import androidx.lifecycle.ViewModelProvider;

import com.vallelix.service.MembershipsService;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<NewsListPresenter> presenterProvider;

  private final Provider<MembershipsService> membershipsServiceProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelsFactoryProvider;

  /**
   * Keeps the providers without reading them, so nothing is created until injectMembers runs.
   */
  public NewsListFragment_MembersInjector(Provider<NewsListPresenter> presenterProvider,
      Provider<MembershipsService> membershipsServiceProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.membershipsServiceProvider = membershipsServiceProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
    this.viewModelsFactoryProvider = viewModelsFactoryProvider;
  }

  public static MembersInjector<NewsListFragment> create(
      Provider<NewsListPresenter> presenterProvider,
      Provider<MembershipsService> membershipsServiceProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider) {
    return new NewsListFragment_MembersInjector(presenterProvider, membershipsServiceProvider,
        featureToggleRepositoryProvider, sharedStorageUtilsProvider, viewModelsFactoryProvider);
  }

  /**
   * Sets the fields in this order: presenter, memberships service, feature toggles, shared
   * storage, ViewModel factory. Each provider is read once per call, so a second injection can
   * hand the fragment new objects.
   */
  @Override
  public void injectMembers(NewsListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMembershipsService(instance, membershipsServiceProvider.get());
    injectFeatureToggleRepository(instance, featureToggleRepositoryProvider.get());
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
    injectViewModelsFactory(instance, viewModelsFactoryProvider.get());
  }

  /**
   * Each static setter writes one field on the fragment directly, so these fields must be visible
   * from this package and not private.
   */
  public static void injectPresenter(NewsListFragment instance, NewsListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMembershipsService(NewsListFragment instance,
      MembershipsService membershipsService) {
    instance.membershipsService = membershipsService;
  }

  public static void injectFeatureToggleRepository(NewsListFragment instance,
      FeatureToggleRepository featureToggleRepository) {
    instance.featureToggleRepository = featureToggleRepository;
  }

  public static void injectSharedStorageUtils(NewsListFragment instance,
      SharedStorageUtils sharedStorageUtils) {
    instance.sharedStorageUtils = sharedStorageUtils;
  }

  /**
   * Stores the factory the fragment uses to obtain its view models.
   */
  public static void injectViewModelsFactory(NewsListFragment instance,
      ViewModelProvider.Factory viewModelsFactory) {
    instance.viewModelsFactory = viewModelsFactory;
  }
}

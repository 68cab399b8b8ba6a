/*
 * Fills four dependency fields of a TimelineFragment through Dagger's MembersInjector contract.
 * The static create method wraps one Provider per dependency in a new injector. injectMembers then
 * asks each provider for a value and hands it to the matching static inject method, which writes
 * it straight into the fragment's field. The static setters can also be called alone to set a
 * single field without building an injector.
 */
package com.vallelix.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.vallelix.usecase.StringProvider;
import com.vallelix.usecase.kvi.AnalyticsWrapper;
import com.vallelix.util.SharedStorageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineFragment_MembersInjector implements MembersInjector<TimelineFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelsFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  public TimelineFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider,
      Provider<StringProvider> stringProvider, Provider<AnalyticsWrapper> analyticsProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    this.viewModelsFactoryProvider = viewModelsFactoryProvider;
    this.stringProvider = stringProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
  }

  public static MembersInjector<TimelineFragment> create(
      Provider<ViewModelProvider.Factory> viewModelsFactoryProvider,
      Provider<StringProvider> stringProvider, Provider<AnalyticsWrapper> analyticsProvider,
      Provider<SharedStorageUtils> sharedStorageUtilsProvider) {
    return new TimelineFragment_MembersInjector(viewModelsFactoryProvider, stringProvider, analyticsProvider, sharedStorageUtilsProvider);
  }

  @Override
  public void injectMembers(TimelineFragment instance) {
    // Each get() runs on every injectMembers call, so the fragment receives whatever instance its
    // provider returns at that moment; the four fields are set in this fixed order.
    injectViewModelsFactory(instance, viewModelsFactoryProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSharedStorageUtils(instance, sharedStorageUtilsProvider.get());
  }

  public static void injectViewModelsFactory(TimelineFragment instance,
      ViewModelProvider.Factory viewModelsFactory) {
    // Direct assignment from this class means the target field cannot be private; nothing is
    // null-checked, so a null argument is stored as is.
    instance.viewModelsFactory = viewModelsFactory;
  }

  public static void injectStringProvider(TimelineFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectAnalytics(TimelineFragment instance, AnalyticsWrapper analytics) {
    instance.analytics = analytics;
  }

  public static void injectSharedStorageUtils(TimelineFragment instance,
      SharedStorageUtils sharedStorageUtils) {
    // Like the other setters, this overwrites any value already in the field when called again.
    instance.sharedStorageUtils = sharedStorageUtils;
  }
}

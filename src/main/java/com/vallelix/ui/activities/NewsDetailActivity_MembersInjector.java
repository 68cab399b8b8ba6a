/*
 * Fills the three dependency fields of a NewsDetailActivity for Dagger: the ViewModel factory, a
 * string provider and the analytics wrapper. create wraps the constructor, which stores one
 * provider per field, and injectMembers later pulls a value from each and writes it into the
 * activity through the static setters, in that order.
 */
package com.vallelix.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import com.vallelix.usecase.StringProvider;
import com.vallelix.usecase.kvi.AnalyticsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public NewsDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stringProvider = stringProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
  }

  public static MembersInjector<NewsDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider) {
    return new NewsDetailActivity_MembersInjector(viewModelFactoryProvider, stringProvider, analyticsWrapperProvider);
  }

  /**
   * Queries each provider afresh on every call and overwrites the fields; if a get() throws, the
   * fields already set stay set.
   */
  @Override
  public void injectMembers(NewsDetailActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectAnalyticsWrapper(instance, analyticsWrapperProvider.get());
  }

  /**
   * Direct field write with no null check, which is why the activity field cannot be private.
   */
  public static void injectViewModelFactory(NewsDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStringProvider(NewsDetailActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectAnalyticsWrapper(NewsDetailActivity instance,
      AnalyticsWrapper analyticsWrapper) {
    instance.analyticsWrapper = analyticsWrapper;
  }
}

/*
 * Fills the viewModelFactory field of an already constructed FeatureAnnouncementsActivity from a
 * Dagger provider, through the MembersInjector contract. The constructor and create only keep the
 * provider, and nothing is fetched from it until injectMembers runs.
 */
package com.vallelix.ui.activities.featureannouncements;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureAnnouncementsActivity_MembersInjector implements MembersInjector<FeatureAnnouncementsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FeatureAnnouncementsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeatureAnnouncementsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FeatureAnnouncementsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeatureAnnouncementsActivity instance) {
    // The provider is queried again on every call, so each injected activity gets whatever the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeatureAnnouncementsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

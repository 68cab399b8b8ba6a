/*
 * Fills the view-model factory field of a ComposeMessageActivity for Dagger's MembersInjector
 * contract. The instance keeps a Provider and asks it for a factory on each injectMembers call,
 * then writes the result into the activity through the static helper.
 */
package com.vallelix.ui.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeMessageActivity_MembersInjector implements MembersInjector<ComposeMessageActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public ComposeMessageActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<ComposeMessageActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new ComposeMessageActivity_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ComposeMessageActivity instance) {
    // The provider is asked at injection time, not at construction, so each call uses whatever the
    // provider returns at that moment.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Static so a caller holding a factory can set the field directly without a Provider; the write
   * needs the activity's field to be non-private.
   */
  public static void injectViewModelProviderFactory(ComposeMessageActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}

/*
 * Fills the two injected fields of UpdateDetailActivity. create builds an injector that holds one
 * provider per field. injectMembers takes a value from each provider and assigns it through the
 * static helpers, which write the activity's fields directly, so those fields must be visible from
 * this package.
 */
package com.vallelix.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import com.vallelix.usecase.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDetailActivity_MembersInjector implements MembersInjector<UpdateDetailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  public UpdateDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<UpdateDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProvider) {
    return new UpdateDetailActivity_MembersInjector(viewModelFactoryProvider, stringProvider);
  }

  @Override
  public void injectMembers(UpdateDetailActivity instance) {
    // Each call asks the providers again, so whether the same instance comes back depends on how
    // they are scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectViewModelFactory(UpdateDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStringProvider(UpdateDetailActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

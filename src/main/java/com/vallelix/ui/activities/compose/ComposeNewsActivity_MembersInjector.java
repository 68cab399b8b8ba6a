package com.vallelix.ui.activities.compose;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeNewsActivity_MembersInjector implements MembersInjector<ComposeNewsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ComposeNewsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ComposeNewsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ComposeNewsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ComposeNewsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ComposeNewsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

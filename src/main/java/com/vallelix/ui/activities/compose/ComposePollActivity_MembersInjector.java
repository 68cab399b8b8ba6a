/*
 * Supplies ComposePollActivity's two injected fields through Dagger's MembersInjector contract.
 * The constructor stores one provider per field, and injectMembers takes a value from each
 * provider, the view model factory first and then the string provider. It hands each value to a
 * static method that assigns the activity's field directly. The activity's lateinit properties
 * must be visible to this class for that assignment to work.
 */
package com.vallelix.ui.activities.compose;

import androidx.lifecycle.ViewModelProvider;

import com.vallelix.usecase.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposePollActivity_MembersInjector implements MembersInjector<ComposePollActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public ComposePollActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  /**
   * Factory entry point that returns the injector behind its interface.
   */
  public static MembersInjector<ComposePollActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProviderProvider) {
    return new ComposePollActivity_MembersInjector(viewModelFactoryProvider,
        stringProviderProvider);
  }

  @Override
  public void injectMembers(ComposePollActivity instance) {
    // Each call takes new values from the providers; whether they are shared depends on each
    // provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  /**
   * Can be called on its own to set one field without a provider.
   */
  public static void injectViewModelFactory(ComposePollActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStringProvider(ComposePollActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}

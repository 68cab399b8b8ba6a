/*
 * Builds MessageActionsViewModelDelegate.Impl for Dagger from a single StringProvider Provider.
 * get() fetches a value on every call and passes it to newInstance, which calls the Impl
 * constructor, so each call yields a new Impl. Because this factory holds a Provider, create()
 * builds a new factory each time instead of sharing one.
 */
package com.vallelix.viewmodel.delegates.messageactions;

import com.vallelix.usecase.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageActionsViewModelDelegate_Impl_Factory implements Factory<MessageActionsViewModelDelegate.Impl> {
  private final Provider<StringProvider> stringProviderProvider;

  public MessageActionsViewModelDelegate_Impl_Factory(
      Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public MessageActionsViewModelDelegate.Impl get() {
    return newInstance(stringProviderProvider.get());
  }

  public static MessageActionsViewModelDelegate_Impl_Factory create(
      Provider<StringProvider> stringProviderProvider) {
    return new MessageActionsViewModelDelegate_Impl_Factory(stringProviderProvider);
  }

  public static MessageActionsViewModelDelegate.Impl newInstance(StringProvider stringProvider) {
    return new MessageActionsViewModelDelegate.Impl(stringProvider);
  }
}

/*
 * Dagger Factory that builds a MessageOptionsStringProvider from an Android Context. get resolves
 * the Context provider, and newInstance performs the construction.
 */
package com.vallelix.ui.fragments.options.message;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageOptionsStringProvider_Factory implements Factory<MessageOptionsStringProvider> {
  private final Provider<Context> contextProvider;

  public MessageOptionsStringProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageOptionsStringProvider get() {
    // There is no caching, so each call yields a separate string provider instance.
    return newInstance(contextProvider.get());
  }

  public static MessageOptionsStringProvider_Factory create(Provider<Context> contextProvider) {
    return new MessageOptionsStringProvider_Factory(contextProvider);
  }

  public static MessageOptionsStringProvider newInstance(Context context) {
    return new MessageOptionsStringProvider(context);
  }
}

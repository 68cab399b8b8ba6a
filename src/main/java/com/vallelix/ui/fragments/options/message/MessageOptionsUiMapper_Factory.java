/*
 * Dagger Factory for MessageOptionsUiMapper, whose only dependency is a
 * MessageOptionsStringProvider. get resolves that dependency through its Provider. The static
 * newInstance builds the mapper from an instance the caller already holds.
 */
package com.vallelix.ui.fragments.options.message;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageOptionsUiMapper_Factory implements Factory<MessageOptionsUiMapper> {
  private final Provider<MessageOptionsStringProvider> messageOptionsStringProvider;

  public MessageOptionsUiMapper_Factory(
      Provider<MessageOptionsStringProvider> messageOptionsStringProvider) {
    this.messageOptionsStringProvider = messageOptionsStringProvider;
  }

  @Override
  public MessageOptionsUiMapper get() {
    // Each get() resolves the string provider again and returns a new mapper, so this factory
    // keeps no state between calls.
    return newInstance(messageOptionsStringProvider.get());
  }

  public static MessageOptionsUiMapper_Factory create(
      Provider<MessageOptionsStringProvider> messageOptionsStringProvider) {
    return new MessageOptionsUiMapper_Factory(messageOptionsStringProvider);
  }

  public static MessageOptionsUiMapper newInstance(
      MessageOptionsStringProvider messageOptionsStringProvider) {
    return new MessageOptionsUiMapper(messageOptionsStringProvider);
  }
}

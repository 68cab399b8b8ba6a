/*
 * Lets Dagger obtain MessageDetailEmbedProvider: create returns one shared factory built lazily
 * through InstanceHolder, and each get or newInstance call builds a new provider.
 */
package com.vallelix.storage.repository.message;

import dagger.internal.Factory;

public final class MessageDetailEmbedProvider_Factory implements Factory<MessageDetailEmbedProvider> {
  @Override
  public MessageDetailEmbedProvider get() {
    return newInstance();
  }

  public static MessageDetailEmbedProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageDetailEmbedProvider newInstance() {
    return new MessageDetailEmbedProvider();
  }

  private static final class InstanceHolder {
    private static final MessageDetailEmbedProvider_Factory INSTANCE = new MessageDetailEmbedProvider_Factory();
  }
}

/*
 * Builds CachedDbHandler instances by wrapping an IDBHandler taken from a provider. get() asks the
 * provider for a handler on every call and passes it through newInstance, so the factory itself
 * never holds a built instance.
 */
package com.vallelix.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachedDbHandler_Factory implements Factory<CachedDbHandler> {
  private final Provider<IDBHandler> innerHandlerProvider;

  public CachedDbHandler_Factory(Provider<IDBHandler> innerHandlerProvider) {
    this.innerHandlerProvider = innerHandlerProvider;
  }

  @Override
  public CachedDbHandler get() {
    return newInstance(innerHandlerProvider.get());
  }

  public static CachedDbHandler_Factory create(Provider<IDBHandler> innerHandlerProvider) {
    return new CachedDbHandler_Factory(innerHandlerProvider);
  }

  public static CachedDbHandler newInstance(IDBHandler innerHandler) {
    return new CachedDbHandler(innerHandler);
  }
}

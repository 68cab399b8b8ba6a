/*
 * Dagger factory for InitComposeCommentsUseCaseRx that holds a database handler provider and a
 * string provider. get() resolves both on each call and hands them to newInstance. create only
 * wraps the two providers in a new factory.
 */
package com.vallelix.usecase.comments;

import com.vallelix.storage.IDBHandler;
import com.vallelix.usecase.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitComposeCommentsUseCaseRx_Factory implements Factory<InitComposeCommentsUseCaseRx> {
  private final Provider<IDBHandler> dbHandlerProvider;

  /**
   * Unlike the other field it lacks a Provider suffix, but it is still a Provider that is resolved
   * again on every get().
   */
  private final Provider<StringProvider> stringProvider;

  public InitComposeCommentsUseCaseRx_Factory(Provider<IDBHandler> dbHandlerProvider,
      Provider<StringProvider> stringProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public InitComposeCommentsUseCaseRx get() {
    return newInstance(dbHandlerProvider.get(), stringProvider.get());
  }

  public static InitComposeCommentsUseCaseRx_Factory create(
      Provider<IDBHandler> dbHandlerProvider, Provider<StringProvider> stringProvider) {
    return new InitComposeCommentsUseCaseRx_Factory(dbHandlerProvider, stringProvider);
  }

  public static InitComposeCommentsUseCaseRx newInstance(IDBHandler dbHandler,
      StringProvider stringProvider) {
    return new InitComposeCommentsUseCaseRx(dbHandler, stringProvider);
  }
}

/*
 * Dagger factory for TokenAuthenticator. It builds the authenticator from storage, context and
 * environment, then sets its authService property separately, because AuthService is not a
 * constructor argument. create wires the four providers. newInstance alone returns an
 * authenticator whose authService is not yet set.
 */
package com.vallelix.api.interceptor;

import android.content.Context;

import com.vallelix.Environment;
import com.vallelix.api.AuthService;
import com.vallelix.util.SharedStorageUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<AuthService> authServiceProvider;

  public TokenAuthenticator_Factory(Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<Context> contextProvider, Provider<Environment> environmentProvider,
      Provider<AuthService> authServiceProvider) {
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // authService is a lateinit property, so the object is usable only after the next line sets
    // it. Calling authenticate before that throws UninitializedPropertyAccessException.
    TokenAuthenticator instance = newInstance(sharedStorageUtilsProvider.get(), contextProvider.get(), environmentProvider.get());
    // DoubleCheck.lazy delays creating AuthService until the first token refresh and then reuses
    // the same instance.
    TokenAuthenticator_MembersInjector.injectSetAuthService(instance, DoubleCheck.lazy(authServiceProvider));
    return instance;
  }

  public static TokenAuthenticator_Factory create(
      Provider<SharedStorageUtils> sharedStorageUtilsProvider, Provider<Context> contextProvider,
      Provider<Environment> environmentProvider, Provider<AuthService> authServiceProvider) {
    return new TokenAuthenticator_Factory(sharedStorageUtilsProvider, contextProvider, environmentProvider, authServiceProvider);
  }

  /**
   * Takes no AuthService. A caller using this directly must assign authService before the
   * authenticator handles any 401.
   */
  public static TokenAuthenticator newInstance(SharedStorageUtils sharedStorageUtils,
      Context context, Environment environment) {
    return new TokenAuthenticator(sharedStorageUtils, context, environment);
  }
}

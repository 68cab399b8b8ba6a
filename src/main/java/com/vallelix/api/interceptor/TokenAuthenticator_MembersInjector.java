/*
 * Hands a TokenAuthenticator its AuthService after construction by calling its setter, rather than
 * through its constructor. The service goes in wrapped in a Lazy, so it is not fetched from the
 * provider when injection happens.
 */
package com.vallelix.api.interceptor;

import com.vallelix.api.AuthService;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TokenAuthenticator_MembersInjector implements MembersInjector<TokenAuthenticator> {
  private final Provider<AuthService> authServiceProvider;

  public TokenAuthenticator_MembersInjector(Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<TokenAuthenticator> create(
      Provider<AuthService> authServiceProvider) {
    return new TokenAuthenticator_MembersInjector(authServiceProvider);
  }

  @Override
  public void injectMembers(TokenAuthenticator instance) {
    // DoubleCheck.lazy memoizes the provider: the first get() on the Lazy fetches the AuthService,
    // and every later get() returns that same instance.
    injectSetAuthService(instance, DoubleCheck.lazy(authServiceProvider));
  }

  public static void injectSetAuthService(
      TokenAuthenticator instance, Lazy<AuthService> authService) {
    instance.setAuthService(authService);
  }
}

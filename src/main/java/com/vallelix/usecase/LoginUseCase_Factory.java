/*
 * Builds LoginUseCase objects from an AuthRepository and a PushRegistrar, each supplied by a
 * provider. get() resolves both providers and passes the repository first and the registrar second
 * to newInstance, which calls the constructor.
 */
package com.vallelix.usecase;

import com.vallelix.controller.push.PushRegistrar;
import com.vallelix.storage.repository.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<PushRegistrar> pushRegistrarProvider;

  public LoginUseCase_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<PushRegistrar> pushRegistrarProvider) {
    this.repositoryProvider = repositoryProvider;
    this.pushRegistrarProvider = pushRegistrarProvider;
  }

  /**
   * A new LoginUseCase is returned on every call; sharing of the repository or registrar depends
   * only on how their providers are bound.
   */
  @Override
  public LoginUseCase get() {
    return newInstance(repositoryProvider.get(), pushRegistrarProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<PushRegistrar> pushRegistrarProvider) {
    return new LoginUseCase_Factory(repositoryProvider, pushRegistrarProvider);
  }

  public static LoginUseCase newInstance(AuthRepository repository, PushRegistrar pushRegistrar) {
    return new LoginUseCase(repository, pushRegistrar);
  }
}

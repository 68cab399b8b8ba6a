/*
 * Supplies GetLegalNoticeUseCase objects through Dagger's Factory interface: get() draws a
 * NetworkRepository from the stored Provider and passes it to newInstance, which runs the
 * constructor.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLegalNoticeUseCase_Factory implements Factory<GetLegalNoticeUseCase> {
  private final Provider<NetworkRepository> repositoryProvider;

  public GetLegalNoticeUseCase_Factory(Provider<NetworkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLegalNoticeUseCase get() {
    // The provider is asked again on every call, so separate use cases share a repository only if
    // the provider hands back the same one.
    return newInstance(repositoryProvider.get());
  }

  public static GetLegalNoticeUseCase_Factory create(
      Provider<NetworkRepository> repositoryProvider) {
    return new GetLegalNoticeUseCase_Factory(repositoryProvider);
  }

  public static GetLegalNoticeUseCase newInstance(NetworkRepository repository) {
    return new GetLegalNoticeUseCase(repository);
  }
}

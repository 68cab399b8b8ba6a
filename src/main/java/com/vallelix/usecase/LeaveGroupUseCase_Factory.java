/*
 * Dagger factory for LeaveGroupUseCase. get resolves the single GroupRepository provider and
 * passes it to newInstance, which calls the constructor, so every get yields a new use case.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.group.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveGroupUseCase_Factory implements Factory<LeaveGroupUseCase> {
  private final Provider<GroupRepository> repositoryProvider;

  public LeaveGroupUseCase_Factory(Provider<GroupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LeaveGroupUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LeaveGroupUseCase_Factory create(Provider<GroupRepository> repositoryProvider) {
    return new LeaveGroupUseCase_Factory(repositoryProvider);
  }

  /**
   * The repository type is the one in storage.repository.group, which is what LeaveGroupUseCase's
   * constructor takes.
   */
  public static LeaveGroupUseCase newInstance(GroupRepository repository) {
    return new LeaveGroupUseCase(repository);
  }
}

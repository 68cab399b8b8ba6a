/*
 * Produces GetGroupOptionsUseCase instances from a group repository and a GetGroupTypesUseCase.
 * The group types use case is injected through its own provider rather than built here. create
 * stores the two providers, get resolves them on each call, and newInstance forwards them to the
 * constructor.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGroupOptionsUseCase_Factory implements Factory<GetGroupOptionsUseCase> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<GetGroupTypesUseCase> getGroupTypesUseCaseProvider;

  public GetGroupOptionsUseCase_Factory(Provider<GroupRepository> groupRepositoryProvider,
      Provider<GetGroupTypesUseCase> getGroupTypesUseCaseProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.getGroupTypesUseCaseProvider = getGroupTypesUseCaseProvider;
  }

  @Override
  public GetGroupOptionsUseCase get() {
    // Resolving getGroupTypesUseCaseProvider chains into whatever builds that use case, for
    // example GetGroupTypesUseCase_Factory with its database handler and logger.
    return newInstance(groupRepositoryProvider.get(), getGroupTypesUseCaseProvider.get());
  }

  public static GetGroupOptionsUseCase_Factory create(
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<GetGroupTypesUseCase> getGroupTypesUseCaseProvider) {
    return new GetGroupOptionsUseCase_Factory(groupRepositoryProvider, getGroupTypesUseCaseProvider);
  }

  public static GetGroupOptionsUseCase newInstance(GroupRepository groupRepository,
      GetGroupTypesUseCase getGroupTypesUseCase) {
    return new GetGroupOptionsUseCase(groupRepository, getGroupTypesUseCase);
  }
}

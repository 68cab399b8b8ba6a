/*
 * Builds LoadRecipientUseCase objects for Dagger's Factory contract, holding one provider per
 * constructor dependency. get() pulls a LoadDefaultRecipientUseCase and a GroupService from the
 * providers and hands them to newInstance, which calls the constructor directly.
 */
package com.vallelix.usecase;

import com.vallelix.api.GroupService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadRecipientUseCase_Factory implements Factory<LoadRecipientUseCase> {
  private final Provider<LoadDefaultRecipientUseCase> loadDefaultRecipientUseCaseProvider;

  private final Provider<GroupService> groupServiceProvider;

  public LoadRecipientUseCase_Factory(
      Provider<LoadDefaultRecipientUseCase> loadDefaultRecipientUseCaseProvider,
      Provider<GroupService> groupServiceProvider) {
    this.loadDefaultRecipientUseCaseProvider = loadDefaultRecipientUseCaseProvider;
    this.groupServiceProvider = groupServiceProvider;
  }

  /**
   * Every call constructs a fresh use case and asks both providers again, so whether the
   * dependencies are shared depends only on how those providers are bound.
   */
  @Override
  public LoadRecipientUseCase get() {
    return newInstance(loadDefaultRecipientUseCaseProvider.get(), groupServiceProvider.get());
  }

  public static LoadRecipientUseCase_Factory create(
      Provider<LoadDefaultRecipientUseCase> loadDefaultRecipientUseCaseProvider,
      Provider<GroupService> groupServiceProvider) {
    return new LoadRecipientUseCase_Factory(loadDefaultRecipientUseCaseProvider, groupServiceProvider);
  }

  public static LoadRecipientUseCase newInstance(
      LoadDefaultRecipientUseCase loadDefaultRecipientUseCase, GroupService groupService) {
    return new LoadRecipientUseCase(loadDefaultRecipientUseCase, groupService);
  }
}

/*
 * Supplies GetComposeOptionsUseCase instances from six dependencies: use cases for recipient
 * groups, recipients, network and user lookups, a user repository, and an RxJava Scheduler. create
 * stores the six providers, get resolves all six on every call, and newInstance passes them by
 * position to the use case's constructor. The six provider references are all the state it keeps.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.UserRepository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class GetComposeOptionsUseCase_Factory implements Factory<GetComposeOptionsUseCase> {
  private final Provider<InitRecipientGroupsUseCase> initRecipientGroupsUseCaseProvider;

  private final Provider<LoadRecipientUseCase> loadRecipientUseCaseProvider;

  private final Provider<UserRepository> userRepositoryRxProvider;

  private final Provider<GetNetworkUseCase> getNetworkUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Taken as a plain Scheduler, so the concrete scheduler is decided by the binding behind this
   * provider, not here.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public GetComposeOptionsUseCase_Factory(
      Provider<InitRecipientGroupsUseCase> initRecipientGroupsUseCaseProvider,
      Provider<LoadRecipientUseCase> loadRecipientUseCaseProvider,
      Provider<UserRepository> userRepositoryRxProvider,
      Provider<GetNetworkUseCase> getNetworkUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.initRecipientGroupsUseCaseProvider = initRecipientGroupsUseCaseProvider;
    this.loadRecipientUseCaseProvider = loadRecipientUseCaseProvider;
    this.userRepositoryRxProvider = userRepositoryRxProvider;
    this.getNetworkUseCaseProvider = getNetworkUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public GetComposeOptionsUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // That order must match newInstance's parameters; here each parameter has a distinct type, so
    // a mismatch fails to compile rather than silently swapping dependencies.
    return newInstance(initRecipientGroupsUseCaseProvider.get(), loadRecipientUseCaseProvider.get(), userRepositoryRxProvider.get(), getNetworkUseCaseProvider.get(), getUserUseCaseProvider.get(), ioSchedulerProvider.get());
  }

  public static GetComposeOptionsUseCase_Factory create(
      Provider<InitRecipientGroupsUseCase> initRecipientGroupsUseCaseProvider,
      Provider<LoadRecipientUseCase> loadRecipientUseCaseProvider,
      Provider<UserRepository> userRepositoryRxProvider,
      Provider<GetNetworkUseCase> getNetworkUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new GetComposeOptionsUseCase_Factory(initRecipientGroupsUseCaseProvider, loadRecipientUseCaseProvider, userRepositoryRxProvider, getNetworkUseCaseProvider, getUserUseCaseProvider, ioSchedulerProvider);
  }

  /**
   * Mirrors the use case constructor's parameter list one to one. Any change to that constructor
   * needs the same change here, in create, in get and in the fields.
   */
  public static GetComposeOptionsUseCase newInstance(
      InitRecipientGroupsUseCase initRecipientGroupsUseCase,
      LoadRecipientUseCase loadRecipientUseCase, UserRepository userRepositoryRx,
      GetNetworkUseCase getNetworkUseCase, GetUserUseCase getUserUseCase, Scheduler ioScheduler) {
    return new GetComposeOptionsUseCase(initRecipientGroupsUseCase, loadRecipientUseCase, userRepositoryRx, getNetworkUseCase, getUserUseCase, ioScheduler);
  }
}

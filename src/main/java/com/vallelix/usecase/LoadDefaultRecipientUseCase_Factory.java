/*
 * Builds LoadDefaultRecipientUseCase for Dagger from four providers: a MembershipsService, two
 * other use cases (GetNetworkUseCase and GetUserUseCase) and a Scheduler. create keeps the four
 * providers. get resolves them in that order, and newInstance passes the values to the
 * constructor, returning a new use case on each call.
 */
package com.vallelix.usecase;

import com.vallelix.service.MembershipsService;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class LoadDefaultRecipientUseCase_Factory implements Factory<LoadDefaultRecipientUseCase> {
  /**
   * The field is named membershipServiceProvider, while the type and the newInstance parameter use
   * MembershipsService; both refer to the same injected service.
   */
  private final Provider<MembershipsService> membershipServiceProvider;

  private final Provider<GetNetworkUseCase> getNetworkUseCaseProvider;

  private final Provider<GetUserUseCase> userUseCaseProvider;

  /**
   * The name says io, but the type is a plain Scheduler, so which Scheduler arrives is set by the
   * binding, not by this name.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public LoadDefaultRecipientUseCase_Factory(
      Provider<MembershipsService> membershipServiceProvider,
      Provider<GetNetworkUseCase> getNetworkUseCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.membershipServiceProvider = membershipServiceProvider;
    this.getNetworkUseCaseProvider = getNetworkUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public LoadDefaultRecipientUseCase get() {
    return newInstance(membershipServiceProvider.get(), getNetworkUseCaseProvider.get(), userUseCaseProvider.get(), ioSchedulerProvider.get());
  }

  public static LoadDefaultRecipientUseCase_Factory create(
      Provider<MembershipsService> membershipServiceProvider,
      Provider<GetNetworkUseCase> getNetworkUseCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new LoadDefaultRecipientUseCase_Factory(membershipServiceProvider, getNetworkUseCaseProvider, userUseCaseProvider, ioSchedulerProvider);
  }

  public static LoadDefaultRecipientUseCase newInstance(MembershipsService membershipsService,
      GetNetworkUseCase getNetworkUseCase, GetUserUseCase getUserUseCase, Scheduler ioScheduler) {
    return new LoadDefaultRecipientUseCase(membershipsService, getNetworkUseCase, getUserUseCase, ioScheduler);
  }
}

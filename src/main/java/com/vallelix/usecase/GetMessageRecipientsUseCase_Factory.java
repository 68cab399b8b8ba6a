/*
 * Dagger factory for GetMessageRecipientsUseCase, combining the VallelixService API, a
 * RecipientsRepository and a Scheduler. The providers are held until get(), which resolves all
 * three at that moment and forwards them to newInstance; create() only wraps the providers.
 */
package com.vallelix.usecase;

import com.vallelix.api.VallelixService;
import com.vallelix.storage.repository.RecipientsRepository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class GetMessageRecipientsUseCase_Factory implements Factory<GetMessageRecipientsUseCase> {
  private final Provider<VallelixService> apiProvider;

  private final Provider<RecipientsRepository> recipientsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetMessageRecipientsUseCase_Factory(Provider<VallelixService> apiProvider,
      Provider<RecipientsRepository> recipientsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.recipientsRepositoryProvider = recipientsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetMessageRecipientsUseCase get() {
    // Resolving the providers here rather than in the constructor means any cost or failure of
    // building the service is deferred until a use case is actually requested.
    return newInstance(apiProvider.get(), recipientsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static GetMessageRecipientsUseCase_Factory create(Provider<VallelixService> apiProvider,
      Provider<RecipientsRepository> recipientsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetMessageRecipientsUseCase_Factory(apiProvider, recipientsRepositoryProvider, schedulerProvider);
  }

  public static GetMessageRecipientsUseCase newInstance(VallelixService api,
      RecipientsRepository recipientsRepository, Scheduler scheduler) {
    return new GetMessageRecipientsUseCase(api, recipientsRepository, scheduler);
  }
}

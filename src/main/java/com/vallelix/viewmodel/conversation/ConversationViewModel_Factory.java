/*
 * Builds ConversationViewModel instances for Dagger from seven dependency providers. A factory is
 * made with create() or the constructor, which only stores the providers. Each get() call then
 * asks every provider for a value and hands the results to newInstance(), which calls the
 * ViewModel constructor. Because the providers themselves are kept rather than their values, each
 * get() resolves them again, and the provider decides whether that value is shared or new.
 */
package com.vallelix.viewmodel.conversation;

import com.vallelix.service.DndService;
import com.vallelix.service.PresenceService;
import com.vallelix.service.emitter.EmitterSocket;
import com.vallelix.usecase.DndStatusUseCase;
import com.vallelix.usecase.GetUserUseCase;
import com.vallelix.usecase.TimezoneUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  private final Provider<DndStatusUseCase> dndUseCaseProvider;

  private final Provider<TimezoneUseCase> timezoneUseCaseProvider;

  private final Provider<DndService> dndServiceProvider;

  private final Provider<PresenceService> presenceServiceProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<EmitterSocket> emitterSocketProvider;

  /**
   * Only stores the providers and resolves nothing, so building the factory is cheap and cannot
   * fail on a missing dependency.
   */
  public ConversationViewModel_Factory(Provider<DndStatusUseCase> dndUseCaseProvider,
                                       Provider<TimezoneUseCase> timezoneUseCaseProvider,
                                       Provider<DndService> dndServiceProvider,
                                       Provider<PresenceService> presenceServiceProvider,
                                       Provider<GetUserUseCase> getUserUseCaseProvider,
                                       Provider<Scheduler> ioSchedulerProvider,
                                       Provider<EmitterSocket> emitterSocketProvider) {
    this.dndUseCaseProvider = dndUseCaseProvider;
    this.timezoneUseCaseProvider = timezoneUseCaseProvider;
    this.dndServiceProvider = dndServiceProvider;
    this.presenceServiceProvider = presenceServiceProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.emitterSocketProvider = emitterSocketProvider;
  }

  @Override
  public ConversationViewModel get() {
    // Argument order must match newInstance's parameter order. All seven values are fetched before
    // construction starts, so if any provider throws, no ViewModel is created.
    return newInstance(dndUseCaseProvider.get(), timezoneUseCaseProvider.get(), dndServiceProvider.get(), presenceServiceProvider.get(), getUserUseCaseProvider.get(), ioSchedulerProvider.get(), emitterSocketProvider.get());
  }

  public static ConversationViewModel_Factory create(Provider<DndStatusUseCase> dndUseCaseProvider,
      Provider<TimezoneUseCase> timezoneUseCaseProvider,
      Provider<DndService> dndServiceProvider, Provider<PresenceService> presenceServiceProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<EmitterSocket> emitterSocketProvider) {
    // Static entry point that is equivalent to the constructor and likewise stores the providers
    // without calling them.
    return new ConversationViewModel_Factory(dndUseCaseProvider, timezoneUseCaseProvider, dndServiceProvider, presenceServiceProvider, getUserUseCaseProvider, ioSchedulerProvider, emitterSocketProvider);
  }

  public static ConversationViewModel newInstance(DndStatusUseCase dndUseCase,
      TimezoneUseCase timezoneUseCase, DndService dndService, PresenceService presenceService,
      GetUserUseCase getUserUseCase, Scheduler ioScheduler, EmitterSocket emitterSocket) {
    // Lets callers that already hold built dependencies create a ViewModel without going through
    // providers.
    return new ConversationViewModel(dndUseCase, timezoneUseCase, dndService, presenceService, getUserUseCase, ioScheduler, emitterSocket);
  }
}

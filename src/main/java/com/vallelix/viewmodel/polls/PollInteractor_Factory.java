/*
 * Builds PollInteractor objects for Dagger from six providers: a poll repository, a message
 * loader, a read marker, an I/O scheduler and two delegates. The get method pulls one value from
 * each provider and hands them to newInstance, which calls the constructor. The create method only
 * wraps the providers in a new factory. Every get call constructs a new PollInteractor, but
 * whether the dependencies inside it are shared depends on what each provider returns.
 */
package com.vallelix.viewmodel.polls;

import com.vallelix.storage.repository.poll.PollRepository;
import com.vallelix.usecase.LoadMessageUseCase;
import com.vallelix.usecase.MarkMessageReadUseCaseRx;
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsInteractorDelegate;
import com.vallelix.viewmodel.delegates.poll.PollInteractorDelegate;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class PollInteractor_Factory implements Factory<PollInteractor> {
  private final Provider<PollRepository> pollRepositoryProvider;

  private final Provider<LoadMessageUseCase> loadMessageUseCaseProvider;

  private final Provider<MarkMessageReadUseCaseRx> markMessageReadUseCaseProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<MessageActionsInteractorDelegate> messageActionsInteractorDelegateProvider;

  private final Provider<PollInteractorDelegate> pollInteractorDelegateProvider;

  /**
   * The constructor only stores the providers, so no dependency is resolved until get runs. A
   * provider that throws fails at that point, not here.
   */
  public PollInteractor_Factory(Provider<PollRepository> pollRepositoryProvider,
      Provider<LoadMessageUseCase> loadMessageUseCaseProvider,
      Provider<MarkMessageReadUseCaseRx> markMessageReadUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<MessageActionsInteractorDelegate> messageActionsInteractorDelegateProvider,
      Provider<PollInteractorDelegate> pollInteractorDelegateProvider) {
    this.pollRepositoryProvider = pollRepositoryProvider;
    this.loadMessageUseCaseProvider = loadMessageUseCaseProvider;
    this.markMessageReadUseCaseProvider = markMessageReadUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.messageActionsInteractorDelegateProvider = messageActionsInteractorDelegateProvider;
    this.pollInteractorDelegateProvider = pollInteractorDelegateProvider;
  }

  @Override
  public PollInteractor get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order, with the repository first and the poll delegate last. If one throws, the providers
    // after it are not asked and no interactor is built.
    return newInstance(pollRepositoryProvider.get(), loadMessageUseCaseProvider.get(),
        markMessageReadUseCaseProvider.get(), ioSchedulerProvider.get(),
        messageActionsInteractorDelegateProvider.get(), pollInteractorDelegateProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor with the providers in the same order. It calls no
   * provider and checks nothing.
   */
  public static PollInteractor_Factory create(Provider<PollRepository> pollRepositoryProvider,
      Provider<LoadMessageUseCase> loadMessageUseCaseProvider,
      Provider<MarkMessageReadUseCaseRx> markMessageReadUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<MessageActionsInteractorDelegate> messageActionsInteractorDelegateProvider,
      Provider<PollInteractorDelegate> pollInteractorDelegateProvider) {
    return new PollInteractor_Factory(pollRepositoryProvider, loadMessageUseCaseProvider,
        markMessageReadUseCaseProvider, ioSchedulerProvider,
        messageActionsInteractorDelegateProvider, pollInteractorDelegateProvider);
  }

  /**
   * Builds the interactor from values that are already resolved, with no provider involved. Each
   * argument passes straight through in constructor order, so a PollInteractor can be built by
   * hand.
   */
  public static PollInteractor newInstance(PollRepository pollRepository,
      LoadMessageUseCase loadMessageUseCase, MarkMessageReadUseCaseRx markMessageReadUseCase,
      Scheduler ioScheduler, MessageActionsInteractorDelegate messageActionsInteractorDelegate,
      PollInteractorDelegate pollInteractorDelegate) {
    return new PollInteractor(pollRepository, loadMessageUseCase, markMessageReadUseCase,
        ioScheduler, messageActionsInteractorDelegate, pollInteractorDelegate);
  }
}

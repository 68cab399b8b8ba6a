/*
 * Builds PollInteractorDelegate instances for Dagger from Providers of VotePollUseCaseRx,
 * UnVotePollUseCaseRx, EndPollUseCaseRx and an RxJava Scheduler. The constructor and create() only
 * store the four Providers. get() asks each one for a value, left to right, and newInstance passes
 * the values on to the delegate's constructor in the same order. No delegate is cached, so every
 * get() makes a new one.
 */
package com.vallelix.viewmodel.delegates.poll;

import com.vallelix.usecase.EndPollUseCaseRx;
import com.vallelix.usecase.UnVotePollUseCaseRx;
import com.vallelix.usecase.VotePollUseCaseRx;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class PollInteractorDelegate_Factory implements Factory<PollInteractorDelegate> {
  private final Provider<VotePollUseCaseRx> votePollUseCaseRxProvider;

  private final Provider<UnVotePollUseCaseRx> unVotePollUseCaseRxProvider;

  private final Provider<EndPollUseCaseRx> endPollUseCaseRxProvider;

  /**
   * The Scheduler is the last argument here, matching the delegate's constructor as newInstance
   * calls it.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public PollInteractorDelegate_Factory(Provider<VotePollUseCaseRx> votePollUseCaseRxProvider,
      Provider<UnVotePollUseCaseRx> unVotePollUseCaseRxProvider,
      Provider<EndPollUseCaseRx> endPollUseCaseRxProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.votePollUseCaseRxProvider = votePollUseCaseRxProvider;
    this.unVotePollUseCaseRxProvider = unVotePollUseCaseRxProvider;
    this.endPollUseCaseRxProvider = endPollUseCaseRxProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public PollInteractorDelegate get() {
    return newInstance(votePollUseCaseRxProvider.get(), unVotePollUseCaseRxProvider.get(),
        endPollUseCaseRxProvider.get(), ioSchedulerProvider.get());
  }

  public static PollInteractorDelegate_Factory create(
      Provider<VotePollUseCaseRx> votePollUseCaseRxProvider,
      Provider<UnVotePollUseCaseRx> unVotePollUseCaseRxProvider,
      Provider<EndPollUseCaseRx> endPollUseCaseRxProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new PollInteractorDelegate_Factory(votePollUseCaseRxProvider,
        unVotePollUseCaseRxProvider, endPollUseCaseRxProvider, ioSchedulerProvider);
  }

  /**
   * Callable without Dagger; keep this parameter order equal to the delegate constructor's, and
   * update get() and create() with it.
   */
  public static PollInteractorDelegate newInstance(VotePollUseCaseRx votePollUseCaseRx,
      UnVotePollUseCaseRx unVotePollUseCaseRx, EndPollUseCaseRx endPollUseCaseRx,
      Scheduler ioScheduler) {
    return new PollInteractorDelegate(votePollUseCaseRx, unVotePollUseCaseRx, endPollUseCaseRx,
        ioScheduler);
  }
}

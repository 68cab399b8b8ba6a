/*
 * Creates CreatePollUseCase instances wired to five collaborators: a PollService, a
 * ComposePollRepository, an IDBHandler, a GetMessageContainerIdsUseCase and an AnswersRepository.
 * The constructor and create only store the providers. get() resolves all five on every call and
 * passes the results by position to newInstance. One dependency is itself a use case, so each
 * build also asks its provider for a GetMessageContainerIdsUseCase.
 */
package com.vallelix.usecase;

import com.vallelix.api.PollService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.poll.AnswersRepository;
import com.vallelix.storage.repository.poll.ComposePollRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePollUseCase_Factory implements Factory<CreatePollUseCase> {
  private final Provider<PollService> pollServiceProvider;

  /**
   * Yields the ComposePollRepository, which is the second argument to the use case constructor.
   */
  private final Provider<ComposePollRepository> pollRepositoryProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<GetMessageContainerIdsUseCase> getMessageContainerIdsProvider;

  /**
   * Supplies the AnswersRepository, which is passed last to the constructor.
   */
  private final Provider<AnswersRepository> pollAnswersRepositoryProvider;

  public CreatePollUseCase_Factory(Provider<PollService> pollServiceProvider,
      Provider<ComposePollRepository> pollRepositoryProvider,
      Provider<IDBHandler> dbHandlerProvider,
      Provider<GetMessageContainerIdsUseCase> getMessageContainerIdsProvider,
      Provider<AnswersRepository> pollAnswersRepositoryProvider) {
    this.pollServiceProvider = pollServiceProvider;
    this.pollRepositoryProvider = pollRepositoryProvider;
    this.dbHandlerProvider = dbHandlerProvider;
    this.getMessageContainerIdsProvider = getMessageContainerIdsProvider;
    this.pollAnswersRepositoryProvider = pollAnswersRepositoryProvider;
  }

  /**
   * Resolves the five providers left to right in constructor order; if any lookup throws, the use
   * case is never constructed.
   */
  @Override
  public CreatePollUseCase get() {
    return newInstance(pollServiceProvider.get(), pollRepositoryProvider.get(), dbHandlerProvider.get(), getMessageContainerIdsProvider.get(), pollAnswersRepositoryProvider.get());
  }

  public static CreatePollUseCase_Factory create(Provider<PollService> pollServiceProvider,
      Provider<ComposePollRepository> pollRepositoryProvider,
      Provider<IDBHandler> dbHandlerProvider,
      Provider<GetMessageContainerIdsUseCase> getMessageContainerIdsProvider,
      Provider<AnswersRepository> pollAnswersRepositoryProvider) {
    return new CreatePollUseCase_Factory(pollServiceProvider, pollRepositoryProvider, dbHandlerProvider, getMessageContainerIdsProvider, pollAnswersRepositoryProvider);
  }

  /**
   * This argument order differs from EditPollUseCase_Factory.newInstance, where the database
   * handler comes second and the compose repository fourth, so calls to the two cannot be swapped
   * by position.
   */
  public static CreatePollUseCase newInstance(PollService pollService,
      ComposePollRepository pollRepository, IDBHandler dbHandler,
      GetMessageContainerIdsUseCase getMessageContainerIds,
      AnswersRepository pollAnswersRepository) {
    return new CreatePollUseCase(pollService, pollRepository, dbHandler, getMessageContainerIds, pollAnswersRepository);
  }
}

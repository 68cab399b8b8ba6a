/*
 * Creates EditPollUseCase instances from the same five kinds of dependency used by
 * CreatePollUseCase_Factory: PollService, IDBHandler, GetMessageContainerIdsUseCase,
 * ComposePollRepository and AnswersRepository. The constructor and create only store the
 * providers. Each get() resolves them and passes the values by position to newInstance, which
 * calls the use case constructor.
 */
package com.vallelix.usecase;

import com.vallelix.api.PollService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.poll.AnswersRepository;
import com.vallelix.storage.repository.poll.ComposePollRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPollUseCase_Factory implements Factory<EditPollUseCase> {
  private final Provider<PollService> pollServiceProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<GetMessageContainerIdsUseCase> getMessageContainerIdsProvider;

  private final Provider<ComposePollRepository> pollRepositoryProvider;

  private final Provider<AnswersRepository> pollAnswersRepositoryProvider;

  /**
   * Parameter order is service, database handler, container-id use case, compose repository,
   * answers repository, and every constructor and method in this class keeps that order.
   */
  public EditPollUseCase_Factory(Provider<PollService> pollServiceProvider,
      Provider<IDBHandler> dbHandlerProvider,
      Provider<GetMessageContainerIdsUseCase> getMessageContainerIdsProvider,
      Provider<ComposePollRepository> pollRepositoryProvider,
      Provider<AnswersRepository> pollAnswersRepositoryProvider) {
    this.pollServiceProvider = pollServiceProvider;
    this.dbHandlerProvider = dbHandlerProvider;
    this.getMessageContainerIdsProvider = getMessageContainerIdsProvider;
    this.pollRepositoryProvider = pollRepositoryProvider;
    this.pollAnswersRepositoryProvider = pollAnswersRepositoryProvider;
  }

  /**
   * Resolves providers in the order of the constructor signature, so the IDBHandler lookup happens
   * before the ComposePollRepository lookup.
   */
  @Override
  public EditPollUseCase get() {
    return newInstance(pollServiceProvider.get(), dbHandlerProvider.get(), getMessageContainerIdsProvider.get(), pollRepositoryProvider.get(), pollAnswersRepositoryProvider.get());
  }

  public static EditPollUseCase_Factory create(Provider<PollService> pollServiceProvider,
      Provider<IDBHandler> dbHandlerProvider,
      Provider<GetMessageContainerIdsUseCase> getMessageContainerIdsProvider,
      Provider<ComposePollRepository> pollRepositoryProvider,
      Provider<AnswersRepository> pollAnswersRepositoryProvider) {
    return new EditPollUseCase_Factory(pollServiceProvider, dbHandlerProvider, getMessageContainerIdsProvider, pollRepositoryProvider, pollAnswersRepositoryProvider);
  }

  /**
   * All five parameter types differ, so passing arguments in the wrong order is a compile error
   * rather than a silent swap.
   */
  public static EditPollUseCase newInstance(PollService pollService, IDBHandler dbHandler,
      GetMessageContainerIdsUseCase getMessageContainerIds, ComposePollRepository pollRepository,
      AnswersRepository pollAnswersRepository) {
    return new EditPollUseCase(pollService, dbHandler, getMessageContainerIds, pollRepository, pollAnswersRepository);
  }
}

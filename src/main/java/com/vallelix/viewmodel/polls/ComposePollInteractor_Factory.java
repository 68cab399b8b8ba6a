/*
 * Builds ComposePollInteractor from nine providers: an IO scheduler, two recipient-loading use
 * cases, the answers, compose-poll and poll repositories, a recipient-group initialization use
 * case, and the create and edit poll use cases. The constructor and create() merely keep the
 * providers. get() resolves all of them and passes the values to newInstance(), the single
 * constructor call, so each get() produces a separate interactor.
 */
package com.vallelix.viewmodel.polls;

import com.vallelix.storage.repository.poll.AnswersRepository;
import com.vallelix.storage.repository.poll.ComposePollRepository;
import com.vallelix.storage.repository.poll.PollRepository;
import com.vallelix.usecase.CreatePollUseCase;
import com.vallelix.usecase.EditPollUseCase;
import com.vallelix.usecase.InitRecipientGroupsUseCase;
import com.vallelix.usecase.LoadDefaultRecipientUseCase;
import com.vallelix.usecase.LoadRecipientUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ComposePollInteractor_Factory implements Factory<ComposePollInteractor> {
  /**
   * Unlike the other interactor factories in these packages, the scheduler is the first parameter
   * here; keep it first in every signature.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<LoadRecipientUseCase> loadRecipientUseCaseProvider;

  private final Provider<LoadDefaultRecipientUseCase> loadDefaultRecipientUseCaseProvider;

  /**
   * Holds the AnswersRepository, which the interactor receives under the name
   * pollAnswersRepository.
   */
  private final Provider<AnswersRepository> pollAnswersRepositoryProvider;

  private final Provider<ComposePollRepository> composePollRepositoryProvider;

  /**
   * Three repository types from the poll package travel together as arguments four to six. All
   * three are distinct types, so putting them in the wrong order shows up at compile time.
   */
  private final Provider<PollRepository> pollRepositoryProvider;

  private final Provider<InitRecipientGroupsUseCase> initRecipientGroupsUseCaseProvider;

  /**
   * The create and edit use cases are the final two arguments, create before edit.
   */
  private final Provider<CreatePollUseCase> createPollUseCaseProvider;

  private final Provider<EditPollUseCase> editPollUseCaseProvider;

  public ComposePollInteractor_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<LoadRecipientUseCase> loadRecipientUseCaseProvider,
      Provider<LoadDefaultRecipientUseCase> loadDefaultRecipientUseCaseProvider,
      Provider<AnswersRepository> pollAnswersRepositoryProvider,
      Provider<ComposePollRepository> composePollRepositoryProvider,
      Provider<PollRepository> pollRepositoryProvider,
      Provider<InitRecipientGroupsUseCase> initRecipientGroupsUseCaseProvider,
      Provider<CreatePollUseCase> createPollUseCaseProvider,
      Provider<EditPollUseCase> editPollUseCaseProvider) {
    // Storing providers instead of values defers every dependency until get(), and each get() asks
    // every provider again.
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.loadRecipientUseCaseProvider = loadRecipientUseCaseProvider;
    this.loadDefaultRecipientUseCaseProvider = loadDefaultRecipientUseCaseProvider;
    this.pollAnswersRepositoryProvider = pollAnswersRepositoryProvider;
    this.composePollRepositoryProvider = composePollRepositoryProvider;
    this.pollRepositoryProvider = pollRepositoryProvider;
    this.initRecipientGroupsUseCaseProvider = initRecipientGroupsUseCaseProvider;
    this.createPollUseCaseProvider = createPollUseCaseProvider;
    this.editPollUseCaseProvider = editPollUseCaseProvider;
  }

  @Override
  public ComposePollInteractor get() {
    // Resolution follows the argument order, scheduler first and edit use case last. If any
    // provider throws, the rest are skipped and no interactor is made.
    return newInstance(ioSchedulerProvider.get(), loadRecipientUseCaseProvider.get(),
        loadDefaultRecipientUseCaseProvider.get(), pollAnswersRepositoryProvider.get(),
        composePollRepositoryProvider.get(), pollRepositoryProvider.get(),
        initRecipientGroupsUseCaseProvider.get(), createPollUseCaseProvider.get(),
        editPollUseCaseProvider.get());
  }

  public static ComposePollInteractor_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<LoadRecipientUseCase> loadRecipientUseCaseProvider,
      Provider<LoadDefaultRecipientUseCase> loadDefaultRecipientUseCaseProvider,
      Provider<AnswersRepository> pollAnswersRepositoryProvider,
      Provider<ComposePollRepository> composePollRepositoryProvider,
      Provider<PollRepository> pollRepositoryProvider,
      Provider<InitRecipientGroupsUseCase> initRecipientGroupsUseCaseProvider,
      Provider<CreatePollUseCase> createPollUseCaseProvider,
      Provider<EditPollUseCase> editPollUseCaseProvider) {
    return new ComposePollInteractor_Factory(ioSchedulerProvider, loadRecipientUseCaseProvider,
        loadDefaultRecipientUseCaseProvider, pollAnswersRepositoryProvider,
        composePollRepositoryProvider, pollRepositoryProvider, initRecipientGroupsUseCaseProvider,
        createPollUseCaseProvider, editPollUseCaseProvider);
  }

  /**
   * Each parameter is forwarded as the same reference, so its position here must equal its
   * position in the ComposePollInteractor constructor.
   */
  public static ComposePollInteractor newInstance(Scheduler ioScheduler,
      LoadRecipientUseCase loadRecipientUseCase,
      LoadDefaultRecipientUseCase loadDefaultRecipientUseCase,
      AnswersRepository pollAnswersRepository, ComposePollRepository composePollRepository,
      PollRepository pollRepository, InitRecipientGroupsUseCase initRecipientGroupsUseCase,
      CreatePollUseCase createPollUseCase, EditPollUseCase editPollUseCase) {
    return new ComposePollInteractor(ioScheduler, loadRecipientUseCase, loadDefaultRecipientUseCase,
        pollAnswersRepository, composePollRepository, pollRepository, initRecipientGroupsUseCase,
        createPollUseCase, editPollUseCase);
  }
}

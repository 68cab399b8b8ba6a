/*
 * Builds ComposeMessageInteractor objects for Dagger by holding fifteen Providers and resolving
 * them only when get() is called. The constructor and the static create() only store the
 * providers, so no repository, use case or scheduler is obtained while the factory is being wired.
 * get() calls each provider's get() in parameter order and hands the results to newInstance(), the
 * one place that calls the ComposeMessageInteractor constructor. Arguments are matched by position
 * in every method, so all three parameter lists must keep the constructor's order.
 */
package com.vallelix.viewmodel.compose;

import com.vallelix.storage.repository.ComposeRepository;
import com.vallelix.storage.repository.GroupRepository;
import com.vallelix.storage.repository.MessageRepository;
import com.vallelix.storage.repository.UserRepository;
import com.vallelix.usecase.GetUsersUseCaseRx;
import com.vallelix.usecase.LoadDefaultRecipientUseCase;
import com.vallelix.usecase.LoadMetaUrlUseCase;
import com.vallelix.usecase.SendMessageUseCase;
import com.vallelix.usecase.StringProvider;
import com.vallelix.usecase.UpdateComposeMessageBodyUseCase;
import com.vallelix.usecase.uploader.CancelUploadUseCase;
import com.vallelix.usecase.uploader.StartUploadUseCase;
import com.vallelix.usecase.uploader.UploadRepository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

/**
 * As a Dagger Factory it can be passed wherever a Provider<ComposeMessageInteractor> is expected;
 * it keeps no cache, so each get() call returns a new interactor.
 */
public final class ComposeMessageInteractor_Factory implements Factory<ComposeMessageInteractor> {
  /**
   * This field and computationSchedulerProvider have the same type, so only position tells them
   * apart; swapping them in any of the methods below still compiles but puts each scheduler in the
   * other's constructor slot.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<ComposeRepository> composeRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<LoadMetaUrlUseCase> loadMetaUrlUseCaseProvider;

  private final Provider<GetUsersUseCaseRx> getUsersUseCaseProvider;

  /**
   * Supplies a StartUploadUseCase; the value it yields is passed on as the uploadUseCase argument.
   */
  private final Provider<StartUploadUseCase> uploadUseCaseProvider;

  private final Provider<CancelUploadUseCase> cancelUploadUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<UpdateComposeMessageBodyUseCase> updateComposeMessageBodyUseCaseProvider;

  private final Provider<LoadDefaultRecipientUseCase> loadDefaultRecipientUseCaseProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds a Provider of StringProvider; its get() returns the StringProvider itself, and that is
   * what the interactor receives.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  public ComposeMessageInteractor_Factory(Provider<Scheduler> schedulerProvider,
                                          Provider<Scheduler> computationSchedulerProvider,
                                          Provider<ComposeRepository> composeRepositoryProvider,
                                          Provider<MessageRepository> messageRepositoryProvider,
                                          Provider<LoadMetaUrlUseCase> loadMetaUrlUseCaseProvider,
                                          Provider<GetUsersUseCaseRx> getUsersUseCaseProvider,
                                          Provider<StartUploadUseCase> uploadUseCaseProvider,
                                          Provider<CancelUploadUseCase> cancelUploadUseCaseProvider,
                                          Provider<SendMessageUseCase> sendMessageUseCaseProvider,
                                          Provider<UpdateComposeMessageBodyUseCase> updateComposeMessageBodyUseCaseProvider,
                                          Provider<LoadDefaultRecipientUseCase> loadDefaultRecipientUseCaseProvider,
                                          Provider<GroupRepository> groupRepositoryProvider,
                                          Provider<UserRepository> userRepositoryProvider,
                                          Provider<StringProvider> stringProvider,
                                          Provider<UploadRepository> uploadRepositoryProvider) {
    // Only references are kept here; no provider is invoked, so creating the factory never builds
    // any dependency.
    this.schedulerProvider = schedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.composeRepositoryProvider = composeRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.loadMetaUrlUseCaseProvider = loadMetaUrlUseCaseProvider;
    this.getUsersUseCaseProvider = getUsersUseCaseProvider;
    this.uploadUseCaseProvider = uploadUseCaseProvider;
    this.cancelUploadUseCaseProvider = cancelUploadUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.updateComposeMessageBodyUseCaseProvider = updateComposeMessageBodyUseCaseProvider;
    this.loadDefaultRecipientUseCaseProvider = loadDefaultRecipientUseCaseProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.stringProvider = stringProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
  }

  @Override
  public ComposeMessageInteractor get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order on
    // every call; two calls to get() ask each of the fifteen providers twice and yield two
    // interactors. Whether they share a repository depends on how each provider is bound.
    return newInstance(schedulerProvider.get(), computationSchedulerProvider.get(), composeRepositoryProvider.get(), messageRepositoryProvider.get(), loadMetaUrlUseCaseProvider.get(), getUsersUseCaseProvider.get(), uploadUseCaseProvider.get(), cancelUploadUseCaseProvider.get(), sendMessageUseCaseProvider.get(), updateComposeMessageBodyUseCaseProvider.get(), loadDefaultRecipientUseCaseProvider.get(), groupRepositoryProvider.get(), userRepositoryProvider.get(), stringProvider.get(), uploadRepositoryProvider.get());
  }

  /**
   * Static route to the same constructor, so a factory can be obtained from a list of providers
   * without calling new on this class; no provider is resolved here either.
   */
  public static ComposeMessageInteractor_Factory create(
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<ComposeRepository> composeRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<LoadMetaUrlUseCase> loadMetaUrlUseCaseProvider,
      Provider<GetUsersUseCaseRx> getUsersUseCaseProvider,
      Provider<StartUploadUseCase> uploadUseCaseProvider,
      Provider<CancelUploadUseCase> cancelUploadUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<UpdateComposeMessageBodyUseCase> updateComposeMessageBodyUseCaseProvider,
      Provider<LoadDefaultRecipientUseCase> loadDefaultRecipientUseCaseProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<StringProvider> stringProvider,
      Provider<UploadRepository> uploadRepositoryProvider) {
    return new ComposeMessageInteractor_Factory(schedulerProvider, computationSchedulerProvider, composeRepositoryProvider, messageRepositoryProvider, loadMetaUrlUseCaseProvider, getUsersUseCaseProvider, uploadUseCaseProvider, cancelUploadUseCaseProvider, sendMessageUseCaseProvider, updateComposeMessageBodyUseCaseProvider, loadDefaultRecipientUseCaseProvider, groupRepositoryProvider, userRepositoryProvider, stringProvider, uploadRepositoryProvider);
  }

  /**
   * Skips the providers and takes dependencies that are already resolved, so an interactor can be
   * built directly when the dependencies are at hand; get() also goes through here, so this is the
   * single place that calls the constructor.
   */
  public static ComposeMessageInteractor newInstance(Scheduler scheduler,
      Scheduler computationScheduler, ComposeRepository composeRepository,
      MessageRepository messageRepository, LoadMetaUrlUseCase loadMetaUrlUseCase,
      GetUsersUseCaseRx getUsersUseCase, StartUploadUseCase uploadUseCase,
      CancelUploadUseCase cancelUploadUseCase, SendMessageUseCase sendMessageUseCase,
      UpdateComposeMessageBodyUseCase updateComposeMessageBodyUseCase,
      LoadDefaultRecipientUseCase loadDefaultRecipientUseCase, GroupRepository groupRepository,
      UserRepository userRepository, StringProvider stringProvider,
      UploadRepository uploadRepository) {
    return new ComposeMessageInteractor(scheduler, computationScheduler, composeRepository, messageRepository, loadMetaUrlUseCase, getUsersUseCase, uploadUseCase, cancelUploadUseCase, sendMessageUseCase, updateComposeMessageBodyUseCase, loadDefaultRecipientUseCase, groupRepository, userRepository, stringProvider, uploadRepository);
  }
}

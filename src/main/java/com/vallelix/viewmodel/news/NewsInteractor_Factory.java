/*
 * Creates NewsInteractor objects from nine providers: the message repository, two message-loading
 * use cases, a mark-read use case, an IO scheduler, two interactor delegates, the feature toggle
 * repository and a news-acknowledgement use case. Building the factory through its constructor or
 * create() keeps only the providers. On get(), each provider is asked for a value in declaration
 * order, and the results go to newInstance(). newInstance() calls the NewsInteractor constructor
 * and returns a new object each time.
 */
package com.vallelix.viewmodel.news;

import com.vallelix.storage.repository.MessageRepository;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.usecase.AcknowledgeNewsReadUseCase;
import com.vallelix.usecase.LoadMessageUseCase;
import com.vallelix.usecase.LoadMessageWithTranslationUseCase;
import com.vallelix.usecase.MarkMessageReadUseCaseRx;
import com.vallelix.viewmodel.delegates.htmlbody.HtmlBodyInteractorDelegate;
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsInteractorDelegate;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class NewsInteractor_Factory implements Factory<NewsInteractor> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * The translation-aware loader comes second and the plain loader third. They are different
   * types, so swapping them fails to compile instead of wiring them wrongly.
   */
  private final Provider<LoadMessageWithTranslationUseCase> loadMessageTranslationUseCaseProvider;

  private final Provider<LoadMessageUseCase> loadMessageUseCaseProvider;

  private final Provider<MarkMessageReadUseCaseRx> markMessageReadUseCaseProvider;

  /**
   * The IO scheduler sits fifth, after the use cases, whereas the event interactor factory takes
   * it third, so the two signatures are not interchangeable.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<MessageActionsInteractorDelegate> messageActionsInteractorDelegateProvider;

  private final Provider<HtmlBodyInteractorDelegate> htmlBodyInteractorDelegateProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * The last provider and the last constructor argument; it has no counterpart in the event
   * interactor factory.
   */
  private final Provider<AcknowledgeNewsReadUseCase> acknowledgeNewsReadUseCaseProvider;

  public NewsInteractor_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<LoadMessageWithTranslationUseCase> loadMessageTranslationUseCaseProvider,
      Provider<LoadMessageUseCase> loadMessageUseCaseProvider,
      Provider<MarkMessageReadUseCaseRx> markMessageReadUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<MessageActionsInteractorDelegate> messageActionsInteractorDelegateProvider,
      Provider<HtmlBodyInteractorDelegate> htmlBodyInteractorDelegateProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<AcknowledgeNewsReadUseCase> acknowledgeNewsReadUseCaseProvider) {
    // Assignments only: no provider is invoked while the factory is built, so every dependency is
    // deferred to get().
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.loadMessageTranslationUseCaseProvider = loadMessageTranslationUseCaseProvider;
    this.loadMessageUseCaseProvider = loadMessageUseCaseProvider;
    this.markMessageReadUseCaseProvider = markMessageReadUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.messageActionsInteractorDelegateProvider = messageActionsInteractorDelegateProvider;
    this.htmlBodyInteractorDelegateProvider = htmlBodyInteractorDelegateProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.acknowledgeNewsReadUseCaseProvider = acknowledgeNewsReadUseCaseProvider;
  }

  @Override
  public NewsInteractor get() {
    // Nine provider lookups run left to right. A failure in one abandons the remaining lookups,
    // and no NewsInteractor is built.
    return newInstance(messageRepositoryProvider.get(), loadMessageTranslationUseCaseProvider.get(),
        loadMessageUseCaseProvider.get(), markMessageReadUseCaseProvider.get(),
        ioSchedulerProvider.get(), messageActionsInteractorDelegateProvider.get(),
        htmlBodyInteractorDelegateProvider.get(), featureToggleRepositoryProvider.get(),
        acknowledgeNewsReadUseCaseProvider.get());
  }

  public static NewsInteractor_Factory create(Provider<MessageRepository> messageRepositoryProvider,
      Provider<LoadMessageWithTranslationUseCase> loadMessageTranslationUseCaseProvider,
      Provider<LoadMessageUseCase> loadMessageUseCaseProvider,
      Provider<MarkMessageReadUseCaseRx> markMessageReadUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<MessageActionsInteractorDelegate> messageActionsInteractorDelegateProvider,
      Provider<HtmlBodyInteractorDelegate> htmlBodyInteractorDelegateProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<AcknowledgeNewsReadUseCase> acknowledgeNewsReadUseCaseProvider) {
    return new NewsInteractor_Factory(messageRepositoryProvider,
        loadMessageTranslationUseCaseProvider, loadMessageUseCaseProvider,
        markMessageReadUseCaseProvider, ioSchedulerProvider,
        messageActionsInteractorDelegateProvider, htmlBodyInteractorDelegateProvider,
        featureToggleRepositoryProvider, acknowledgeNewsReadUseCaseProvider);
  }

  /**
   * Each argument goes straight to the constructor in the same order. Adding a dependency
   * therefore means extending the field list, the factory constructor, create(), get() and this
   * method together.
   */
  public static NewsInteractor newInstance(MessageRepository messageRepository,
      LoadMessageWithTranslationUseCase loadMessageTranslationUseCase,
      LoadMessageUseCase loadMessageUseCase, MarkMessageReadUseCaseRx markMessageReadUseCase,
      Scheduler ioScheduler, MessageActionsInteractorDelegate messageActionsInteractorDelegate,
      HtmlBodyInteractorDelegate htmlBodyInteractorDelegate,
      FeatureToggleRepository featureToggleRepository,
      AcknowledgeNewsReadUseCase acknowledgeNewsReadUseCase) {
    return new NewsInteractor(messageRepository, loadMessageTranslationUseCase, loadMessageUseCase,
        markMessageReadUseCase, ioScheduler, messageActionsInteractorDelegate,
        htmlBodyInteractorDelegate, featureToggleRepository, acknowledgeNewsReadUseCase);
  }
}

/*
 * Creates LoadCommentsWithTranslationUseCase for Dagger from three providers: the comments
 * repository, the message translation repository and a Scheduler. create just keeps the providers.
 * get resolves them in that order, and newInstance passes the values straight to the constructor,
 * so each call yields a new use case.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.CommentsRepository;
import com.vallelix.storage.repository.message.MessageTranslationRepository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class LoadCommentsWithTranslationUseCase_Factory implements Factory<LoadCommentsWithTranslationUseCase> {
  private final Provider<CommentsRepository> commentsRepositoryProvider;

  /**
   * Translation data comes from its own repository, separate from the comments repository; the use
   * case receives both together.
   */
  private final Provider<MessageTranslationRepository> messageTranslationRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public LoadCommentsWithTranslationUseCase_Factory(
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<MessageTranslationRepository> messageTranslationRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.commentsRepositoryProvider = commentsRepositoryProvider;
    this.messageTranslationRepositoryProvider = messageTranslationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoadCommentsWithTranslationUseCase get() {
    // The three get calls run left to right: the comments repository is resolved first, then the
    // translation repository, then the Scheduler.
    return newInstance(commentsRepositoryProvider.get(), messageTranslationRepositoryProvider.get(), schedulerProvider.get());
  }

  public static LoadCommentsWithTranslationUseCase_Factory create(
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<MessageTranslationRepository> messageTranslationRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LoadCommentsWithTranslationUseCase_Factory(commentsRepositoryProvider, messageTranslationRepositoryProvider, schedulerProvider);
  }

  public static LoadCommentsWithTranslationUseCase newInstance(
      CommentsRepository commentsRepository,
      MessageTranslationRepository messageTranslationRepository, Scheduler scheduler) {
    return new LoadCommentsWithTranslationUseCase(commentsRepository, messageTranslationRepository, scheduler);
  }
}

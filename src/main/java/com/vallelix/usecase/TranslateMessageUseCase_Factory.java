/*
 * Supplies TranslateMessageUseCase objects through Dagger's Factory interface. The constructor or
 * create() keeps the two providers in final fields. Each get() call asks both providers for a
 * value and passes them to newInstance, which builds a fresh use case, so nothing is cached here.
 */
package com.vallelix.usecase;

import com.vallelix.api.TranslationService;
import com.vallelix.storage.repository.message.MessageTranslationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslateMessageUseCase_Factory implements Factory<TranslateMessageUseCase> {
  private final Provider<TranslationService> translationServiceProvider;

  private final Provider<MessageTranslationRepository> messageTranslationRepositoryProvider;

  public TranslateMessageUseCase_Factory(Provider<TranslationService> translationServiceProvider,
      Provider<MessageTranslationRepository> messageTranslationRepositoryProvider) {
    this.translationServiceProvider = translationServiceProvider;
    this.messageTranslationRepositoryProvider = messageTranslationRepositoryProvider;
  }

  @Override
  public TranslateMessageUseCase get() {
    // Java evaluates arguments left to right, so the TranslationService is requested before the
    // repository; a provider that throws stops construction before later ones are asked.
    return newInstance(translationServiceProvider.get(), messageTranslationRepositoryProvider.get());
  }

  public static TranslateMessageUseCase_Factory create(
      Provider<TranslationService> translationServiceProvider,
      Provider<MessageTranslationRepository> messageTranslationRepositoryProvider) {
    return new TranslateMessageUseCase_Factory(translationServiceProvider, messageTranslationRepositoryProvider);
  }

  public static TranslateMessageUseCase newInstance(TranslationService translationService,
      MessageTranslationRepository messageTranslationRepository) {
    return new TranslateMessageUseCase(translationService, messageTranslationRepository);
  }
}

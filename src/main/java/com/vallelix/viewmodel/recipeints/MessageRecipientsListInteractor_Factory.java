/*
 * Builds MessageRecipientsListInteractor objects from a recipients use case, a
 * RecipientsRepository and two Scheduler providers, one for timers and one for I/O. The providers
 * are stored once at construction. Every get() resolves all four in argument order and passes them
 * to newInstance, which calls the interactor constructor, so each call yields a new interactor.
 */
package com.vallelix.viewmodel.recipeints;

import com.vallelix.storage.repository.RecipientsRepository;
import com.vallelix.usecase.GetMessageRecipientsUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class MessageRecipientsListInteractor_Factory implements Factory<MessageRecipientsListInteractor> {
    private final Provider<GetMessageRecipientsUseCase> getMessageRecipientsUseCaseProvider;
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<RecipientsRepository> recipientsRepositoryProvider;
    private final Provider<Scheduler> timerSchedulerProvider;

    /**
     * timerSchedulerProvider comes before ioSchedulerProvider here, in create and in newInstance,
     * while the fields list them the other way round; as both are Provider<Scheduler>, a swap
     * compiles without any error.
     */
    public MessageRecipientsListInteractor_Factory(Provider<GetMessageRecipientsUseCase> getMessageRecipientsUseCaseProvider, Provider<RecipientsRepository> recipientsRepositoryProvider, Provider<Scheduler> timerSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
        this.getMessageRecipientsUseCaseProvider = getMessageRecipientsUseCaseProvider;
        this.recipientsRepositoryProvider = recipientsRepositoryProvider;
        this.timerSchedulerProvider = timerSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    @Override
    public MessageRecipientsListInteractor get() {
        return newInstance(this.getMessageRecipientsUseCaseProvider.get(), this.recipientsRepositoryProvider.get(), this.timerSchedulerProvider.get(), this.ioSchedulerProvider.get());
    }

    public static MessageRecipientsListInteractor_Factory create(Provider<GetMessageRecipientsUseCase> getMessageRecipientsUseCaseProvider, Provider<RecipientsRepository> recipientsRepositoryProvider, Provider<Scheduler> timerSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
        return new MessageRecipientsListInteractor_Factory(getMessageRecipientsUseCaseProvider, recipientsRepositoryProvider, timerSchedulerProvider, ioSchedulerProvider);
    }

    /**
     * Takes already resolved objects for callers that hold them; timerScheduler must be the third
     * argument and ioScheduler the fourth to match the interactor constructor.
     */
    public static MessageRecipientsListInteractor newInstance(GetMessageRecipientsUseCase getMessageRecipientsUseCase, RecipientsRepository recipientsRepository, Scheduler timerScheduler, Scheduler ioScheduler) {
        return new MessageRecipientsListInteractor(getMessageRecipientsUseCase, recipientsRepository, timerScheduler, ioScheduler);
    }
}

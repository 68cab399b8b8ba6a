/*
 * Builds MessageRecipientsListViewModel objects from an interactor provider, a UI Scheduler
 * provider and a computation Scheduler provider, resolving all three on each get() and passing
 * them to newInstance.
 */
package com.vallelix.viewmodel.recipeints;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class MessageRecipientsListViewModel_Factory implements Factory<MessageRecipientsListViewModel> {
    /**
     * Declared before the UI scheduler field, yet passed last to the constructor and to
     * newInstance; only the parameter order carries meaning.
     */
    private final Provider<Scheduler> computationSchedulerProvider;
    private final Provider<MessageRecipientsListInteractor> interactorProvider;
    private final Provider<Scheduler> uischedulerProvider;

    public MessageRecipientsListViewModel_Factory(Provider<MessageRecipientsListInteractor> interactorProvider, Provider<Scheduler> uischedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
        this.interactorProvider = interactorProvider;
        this.uischedulerProvider = uischedulerProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
    }

    @Override
    public MessageRecipientsListViewModel get() {
        // Both schedulers have the same type, so the UI provider must stay second and the
        // computation provider third, or the view model receives them reversed with no compile
        // error.
        return newInstance(this.interactorProvider.get(), this.uischedulerProvider.get(), this.computationSchedulerProvider.get());
    }

    public static MessageRecipientsListViewModel_Factory create(Provider<MessageRecipientsListInteractor> interactorProvider, Provider<Scheduler> uischedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
        return new MessageRecipientsListViewModel_Factory(interactorProvider, uischedulerProvider, computationSchedulerProvider);
    }

    public static MessageRecipientsListViewModel newInstance(MessageRecipientsListInteractor interactor, Scheduler uischeduler, Scheduler computationScheduler) {
        return new MessageRecipientsListViewModel(interactor, uischeduler, computationScheduler);
    }
}

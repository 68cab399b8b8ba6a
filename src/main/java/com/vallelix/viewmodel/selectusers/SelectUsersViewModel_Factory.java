/*
 * Builds SelectUsersViewModel objects from an interactor provider plus UI and computation
 * Scheduler providers; each get() resolves all three and passes them to newInstance, so every call
 * yields a new view model.
 */
package com.vallelix.viewmodel.selectusers;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class SelectUsersViewModel_Factory implements Factory<SelectUsersViewModel> {
    private final Provider<Scheduler> computationSchedulerProvider;
    private final Provider<SelectUsersInteractor> interactorProvider;
    private final Provider<Scheduler> uiSchedulerProvider;

    /**
     * uiSchedulerProvider must stay second and computationSchedulerProvider third here, in create
     * and in newInstance; since both have the same type, the compiler does not catch a swap.
     */
    public SelectUsersViewModel_Factory(Provider<SelectUsersInteractor> interactorProvider, Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
        this.interactorProvider = interactorProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
    }

    @Override
    public SelectUsersViewModel get() {
        // The interactor provider is resolved first on every call, so whether each view model gets
        // a fresh interactor depends on how that provider is bound.
        return newInstance(this.interactorProvider.get(), this.uiSchedulerProvider.get(), this.computationSchedulerProvider.get());
    }

    public static SelectUsersViewModel_Factory create(Provider<SelectUsersInteractor> interactorProvider, Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
        return new SelectUsersViewModel_Factory(interactorProvider, uiSchedulerProvider, computationSchedulerProvider);
    }

    public static SelectUsersViewModel newInstance(SelectUsersInteractor interactor, Scheduler uiScheduler, Scheduler computationScheduler) {
        return new SelectUsersViewModel(interactor, uiScheduler, computationScheduler);
    }
}

/*
 * Builds LockoutViewModel instances for Dagger by pulling the interactor, the UI mapper and two
 * Scheduler values from stored providers each time get() is called, returning a new view model per
 * call. Because both scheduler providers have the same type, only their position tells them apart.
 * The UI scheduler is passed third and the computation scheduler fourth in the constructor,
 * create() and newInstance(). Swapping them anywhere would still compile but give the view model
 * the wrong threads.
 */
package com.vallelix.ui.activities.activitycontrol;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class LockoutViewModel_Factory implements Factory<LockoutViewModel> {
    private final Provider<LockoutInteractor> interactorProvider;

    private final Provider<LockoutUiMapper> lockoutUiMapperProvider;

    private final Provider<Scheduler> uiSchedulerProvider;

    private final Provider<Scheduler> computationSchedulerProvider;

    public LockoutViewModel_Factory(Provider<LockoutInteractor> interactorProvider,
            Provider<LockoutUiMapper> lockoutUiMapperProvider, Provider<Scheduler> uiSchedulerProvider,
            Provider<Scheduler> computationSchedulerProvider) {
        this.interactorProvider = interactorProvider;
        this.lockoutUiMapperProvider = lockoutUiMapperProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
    }

    @Override
    public LockoutViewModel get() {
        // The providers are resolved here rather than in the constructor, so the interactor and
        // its use cases are built only when a view model is requested.
        return newInstance(interactorProvider.get(), lockoutUiMapperProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get());
    }

    public static LockoutViewModel_Factory create(Provider<LockoutInteractor> interactorProvider,
            Provider<LockoutUiMapper> lockoutUiMapperProvider, Provider<Scheduler> uiSchedulerProvider,
            Provider<Scheduler> computationSchedulerProvider) {
        return new LockoutViewModel_Factory(interactorProvider, lockoutUiMapperProvider, uiSchedulerProvider, computationSchedulerProvider);
    }

    public static LockoutViewModel newInstance(LockoutInteractor interactor, LockoutUiMapper lockoutUiMapper,
            Scheduler uiScheduler, Scheduler computationScheduler) {
        return new LockoutViewModel(interactor, lockoutUiMapper, uiScheduler, computationScheduler);
    }
}

/*
 * Builds LockoutInteractor instances for Dagger from three stored providers: the load use case,
 * the accept use case and the I/O Scheduler. The providers are only queried when get() runs, so
 * every get() asks each provider again and constructs a new interactor. Whether the use cases or
 * scheduler are shared between interactors depends on how those providers are scoped. create() and
 * the constructor build the same factory, and newInstance() holds the only constructor call.
 */
package com.vallelix.ui.activities.activitycontrol;

import com.vallelix.usecase.AcceptActivityControlStatementUseCase;
import com.vallelix.usecase.LoadActivityControlStatementUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class LockoutInteractor_Factory implements Factory<LockoutInteractor> {
    private final Provider<LoadActivityControlStatementUseCase> loadActivityControlStatementUseCaseProvider;

    private final Provider<AcceptActivityControlStatementUseCase> acceptActivityControlStatementUseCaseProvider;

    private final Provider<Scheduler> ioSchedulerProvider;

    public LockoutInteractor_Factory(
            Provider<LoadActivityControlStatementUseCase> loadActivityControlStatementUseCaseProvider,
            Provider<AcceptActivityControlStatementUseCase> acceptActivityControlStatementUseCaseProvider,
            Provider<Scheduler> ioSchedulerProvider) {
        this.loadActivityControlStatementUseCaseProvider = loadActivityControlStatementUseCaseProvider;
        this.acceptActivityControlStatementUseCaseProvider = acceptActivityControlStatementUseCaseProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    @Override
    public LockoutInteractor get() {
        // Resolves the providers in the same order as the constructor's parameters (load, then
        // accept, then scheduler), so a provider that fails stops the later ones from being asked.
        return newInstance(loadActivityControlStatementUseCaseProvider.get(), acceptActivityControlStatementUseCaseProvider.get(), ioSchedulerProvider.get());
    }

    public static LockoutInteractor_Factory create(
            Provider<LoadActivityControlStatementUseCase> loadActivityControlStatementUseCaseProvider,
            Provider<AcceptActivityControlStatementUseCase> acceptActivityControlStatementUseCaseProvider,
            Provider<Scheduler> ioSchedulerProvider) {
        return new LockoutInteractor_Factory(loadActivityControlStatementUseCaseProvider, acceptActivityControlStatementUseCaseProvider, ioSchedulerProvider);
    }

    /**
     * Static, so a caller that already holds concrete dependencies can build an interactor without
     * going through providers.
     */
    public static LockoutInteractor newInstance(LoadActivityControlStatementUseCase loadActivityControlStatementUseCase, AcceptActivityControlStatementUseCase acceptActivityControlStatementUseCase, Scheduler ioScheduler) {
        return new LockoutInteractor(loadActivityControlStatementUseCase, acceptActivityControlStatementUseCase, ioScheduler);
    }
}

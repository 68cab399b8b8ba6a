/*
 * Builds SelectUsersInteractor objects from two user use cases, a UserRepository and two Scheduler
 * providers, one for I/O and one for computation. The constructor or create keeps the five
 * providers. Every get() resolves them left to right and hands the results to newInstance, which
 * calls the interactor constructor. Each call therefore produces a new interactor, while whether
 * the dependencies themselves are shared is left to the providers.
 */
package com.vallelix.viewmodel.selectusers;

import com.vallelix.storage.repository.UserRepository;
import com.vallelix.usecase.GetUsersUseCaseRx;
import com.vallelix.usecase.LoadUsersUseCaseRx;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class SelectUsersInteractor_Factory implements Factory<SelectUsersInteractor> {
    private final Provider<Scheduler> computationSchedulerProvider;
    private final Provider<GetUsersUseCaseRx> getUsersUseCaseRxProvider;
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<LoadUsersUseCaseRx> loadUsersUseCaseRxProvider;
    private final Provider<UserRepository> usersRepositoryProvider;

    /**
     * ioSchedulerProvider is the fourth parameter and computationSchedulerProvider the fifth; both
     * are Provider<Scheduler>, so reversing them in any of the three signatures compiles but hands
     * the interactor each scheduler in the other's role.
     */
    public SelectUsersInteractor_Factory(Provider<LoadUsersUseCaseRx> loadUsersUseCaseRxProvider, Provider<GetUsersUseCaseRx> getUsersUseCaseRxProvider, Provider<UserRepository> usersRepositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
        this.loadUsersUseCaseRxProvider = loadUsersUseCaseRxProvider;
        this.getUsersUseCaseRxProvider = getUsersUseCaseRxProvider;
        this.usersRepositoryProvider = usersRepositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
    }

    @Override
    public SelectUsersInteractor get() {
        return newInstance(this.loadUsersUseCaseRxProvider.get(), this.getUsersUseCaseRxProvider.get(), this.usersRepositoryProvider.get(), this.ioSchedulerProvider.get(), this.computationSchedulerProvider.get());
    }

    public static SelectUsersInteractor_Factory create(Provider<LoadUsersUseCaseRx> loadUsersUseCaseRxProvider, Provider<GetUsersUseCaseRx> getUsersUseCaseRxProvider, Provider<UserRepository> usersRepositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
        return new SelectUsersInteractor_Factory(loadUsersUseCaseRxProvider, getUsersUseCaseRxProvider, usersRepositoryProvider, ioSchedulerProvider, computationSchedulerProvider);
    }

    /**
     * Accepts resolved dependencies for callers that already hold them, bypassing the providers;
     * the order must match the SelectUsersInteractor constructor.
     */
    public static SelectUsersInteractor newInstance(LoadUsersUseCaseRx loadUsersUseCaseRx, GetUsersUseCaseRx getUsersUseCaseRx, UserRepository usersRepository, Scheduler ioScheduler, Scheduler computationScheduler) {
        return new SelectUsersInteractor(loadUsersUseCaseRx, getUsersUseCaseRx, usersRepository, ioScheduler, computationScheduler);
    }
}

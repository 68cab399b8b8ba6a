/*
 * Builds PrivacySettingsViewModel objects from an interactor provider and two Scheduler providers,
 * resolving all three on each get() and handing them to newInstance.
 */
package com.vallelix.viewmodel.privacy;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class PrivacySettingsViewModel_Factory implements Factory<PrivacySettingsViewModel> {
    private final Provider<PrivacySettingsInteractor> interactorProvider;
    private final Provider<Scheduler> reduceSchedulerProvider;
    private final Provider<Scheduler> uiSchedulerProvider;

    /**
     * Both scheduler parameters share a type, so swapping uiSchedulerProvider and
     * reduceSchedulerProvider here or in create would still compile but give the view model each
     * scheduler in the other's role.
     */
    public PrivacySettingsViewModel_Factory(Provider<PrivacySettingsInteractor> interactorProvider, Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> reduceSchedulerProvider) {
        this.interactorProvider = interactorProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.reduceSchedulerProvider = reduceSchedulerProvider;
    }

    @Override
    public PrivacySettingsViewModel get() {
        // Each call also resolves the interactor provider; if that provider is
        // PrivacySettingsInteractor_Factory, every view model gets its own new interactor.
        return newInstance(this.interactorProvider.get(), this.uiSchedulerProvider.get(), this.reduceSchedulerProvider.get());
    }

    public static PrivacySettingsViewModel_Factory create(Provider<PrivacySettingsInteractor> interactorProvider, Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> reduceSchedulerProvider) {
        return new PrivacySettingsViewModel_Factory(interactorProvider, uiSchedulerProvider, reduceSchedulerProvider);
    }

    public static PrivacySettingsViewModel newInstance(PrivacySettingsInteractor interactor, Scheduler uiScheduler, Scheduler reduceScheduler) {
        return new PrivacySettingsViewModel(interactor, uiScheduler, reduceScheduler);
    }
}

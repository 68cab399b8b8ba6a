/*
 * Builds PrivacySettingsInteractor objects for Dagger's Factory interface from six dependency
 * providers: two settings use cases, a user repository, a feature toggle repository, a
 * tracking-consent use case and a Scheduler. The constructor or create stores the providers, and
 * each get() resolves every provider once, in argument order. get() then passes the results to
 * newInstance, which calls the interactor constructor. Nothing but the stored providers is kept
 * between calls, so each get() returns a new interactor.
 */
package com.vallelix.viewmodel.privacy;

import com.vallelix.storage.repository.UserRepository;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.usecase.AcceptConsentForTrackingUseCase;
import com.vallelix.usecase.LoadUserSettingsUseCase;
import com.vallelix.usecase.UpdateUserSettingsUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class PrivacySettingsInteractor_Factory implements Factory<PrivacySettingsInteractor> {
    /**
     * Fields are listed alphabetically, not in constructor order; only the parameter order of the
     * constructor, create and newInstance must match the interactor's constructor.
     */
    private final Provider<AcceptConsentForTrackingUseCase> acceptConsentForTrackingUseCaseProvider;
    private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<LoadUserSettingsUseCase> loadUserSettingsUseCaseProvider;
    private final Provider<UpdateUserSettingsUseCase> updateUserSettingsUseCaseProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Providers are stored without null checks, so a null provider fails with a
     * NullPointerException only when get() dereferences it.
     */
    public PrivacySettingsInteractor_Factory(Provider<LoadUserSettingsUseCase> loadUserSettingsUseCaseProvider, Provider<UpdateUserSettingsUseCase> updateUserSettingsUseCaseProvider, Provider<UserRepository> userRepositoryProvider, Provider<FeatureToggleRepository> featureToggleRepositoryProvider, Provider<AcceptConsentForTrackingUseCase> acceptConsentForTrackingUseCaseProvider, Provider<Scheduler> ioSchedulerProvider) {
        this.loadUserSettingsUseCaseProvider = loadUserSettingsUseCaseProvider;
        this.updateUserSettingsUseCaseProvider = updateUserSettingsUseCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
        this.acceptConsentForTrackingUseCaseProvider = acceptConsentForTrackingUseCaseProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    @Override
    public PrivacySettingsInteractor get() {
        // Java evaluates arguments left to right, so the load use case is resolved first and the
        // scheduler last; whether a resolved object is shared or fresh is up to each Provider.
        return newInstance(this.loadUserSettingsUseCaseProvider.get(), this.updateUserSettingsUseCaseProvider.get(), this.userRepositoryProvider.get(), this.featureToggleRepositoryProvider.get(), this.acceptConsentForTrackingUseCaseProvider.get(), this.ioSchedulerProvider.get());
    }

    public static PrivacySettingsInteractor_Factory create(Provider<LoadUserSettingsUseCase> loadUserSettingsUseCaseProvider, Provider<UpdateUserSettingsUseCase> updateUserSettingsUseCaseProvider, Provider<UserRepository> userRepositoryProvider, Provider<FeatureToggleRepository> featureToggleRepositoryProvider, Provider<AcceptConsentForTrackingUseCase> acceptConsentForTrackingUseCaseProvider, Provider<Scheduler> ioSchedulerProvider) {
        return new PrivacySettingsInteractor_Factory(loadUserSettingsUseCaseProvider, updateUserSettingsUseCaseProvider, userRepositoryProvider, featureToggleRepositoryProvider, acceptConsentForTrackingUseCaseProvider, ioSchedulerProvider);
    }

    /**
     * Lets callers build an interactor from objects they already hold, skipping the providers; the
     * argument order must stay equal to the PrivacySettingsInteractor constructor's.
     */
    public static PrivacySettingsInteractor newInstance(LoadUserSettingsUseCase loadUserSettingsUseCase, UpdateUserSettingsUseCase updateUserSettingsUseCase, UserRepository userRepository, FeatureToggleRepository featureToggleRepository, AcceptConsentForTrackingUseCase acceptConsentForTrackingUseCase, Scheduler ioScheduler) {
        return new PrivacySettingsInteractor(loadUserSettingsUseCase, updateUserSettingsUseCase, userRepository, featureToggleRepository, acceptConsentForTrackingUseCase, ioScheduler);
    }
}

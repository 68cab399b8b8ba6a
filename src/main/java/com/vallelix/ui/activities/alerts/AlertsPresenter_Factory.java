/*
 * Supplies AlertsPresenter instances from five use-case providers stored at construction. Each
 * get() call reads every provider once and passes the results to newInstance, so every call builds
 * a new presenter. create wraps the providers in a new factory, and newInstance builds a presenter
 * from ready use cases without any provider.
 */
package com.vallelix.ui.activities.alerts;

import com.vallelix.usecase.GetAlertsUseCase;
import com.vallelix.usecase.JoinGroupUseCase;
import com.vallelix.usecase.LeaveGroupUseCase;
import com.vallelix.usecase.MarkAlertReadUseCase;
import com.vallelix.usecase.MarkAlertsReadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertsPresenter_Factory implements Factory<AlertsPresenter> {
    private final Provider<JoinGroupUseCase> joinGroupUseCaseProvider;

    private final Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider;

    private final Provider<GetAlertsUseCase> getAlertsUseCaseProvider;

    private final Provider<MarkAlertsReadUseCase> markAlertsReadUseCaseProvider;

    private final Provider<MarkAlertReadUseCase> markAlertReadUseCaseProvider;

    /**
     * Only stores the providers; none of them is read until get() is called.
     */
    public AlertsPresenter_Factory(Provider<JoinGroupUseCase> joinGroupUseCaseProvider,
            Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider,
            Provider<GetAlertsUseCase> getAlertsUseCaseProvider,
            Provider<MarkAlertsReadUseCase> markAlertsReadUseCaseProvider,
            Provider<MarkAlertReadUseCase> markAlertReadUseCaseProvider) {
        this.joinGroupUseCaseProvider = joinGroupUseCaseProvider;
        this.leaveGroupUseCaseProvider = leaveGroupUseCaseProvider;
        this.getAlertsUseCaseProvider = getAlertsUseCaseProvider;
        this.markAlertsReadUseCaseProvider = markAlertsReadUseCaseProvider;
        this.markAlertReadUseCaseProvider = markAlertReadUseCaseProvider;
    }

    @Override
    public AlertsPresenter get() {
        // The providers are read in the order join, leave, get alerts, mark all read, mark one
        // read, matching the AlertsPresenter constructor's parameter order.
        return newInstance(joinGroupUseCaseProvider.get(), leaveGroupUseCaseProvider.get(), getAlertsUseCaseProvider.get(), markAlertsReadUseCaseProvider.get(), markAlertReadUseCaseProvider.get());
    }

    public static AlertsPresenter_Factory create(
            Provider<JoinGroupUseCase> joinGroupUseCaseProvider,
            Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider,
            Provider<GetAlertsUseCase> getAlertsUseCaseProvider,
            Provider<MarkAlertsReadUseCase> markAlertsReadUseCaseProvider,
            Provider<MarkAlertReadUseCase> markAlertReadUseCaseProvider) {
        return new AlertsPresenter_Factory(joinGroupUseCaseProvider, leaveGroupUseCaseProvider, getAlertsUseCaseProvider, markAlertsReadUseCaseProvider, markAlertReadUseCaseProvider);
    }

    public static AlertsPresenter newInstance(JoinGroupUseCase joinGroupUseCase,
            LeaveGroupUseCase leaveGroupUseCase, GetAlertsUseCase getAlertsUseCase,
            MarkAlertsReadUseCase markAlertsReadUseCase,
            MarkAlertReadUseCase markAlertReadUseCase) {
        // Passes the five use cases through unchanged; the presenter starts with an empty alert
        // list and needs bind, setNetworkEid and initialize before it fetches anything.
        return new AlertsPresenter(joinGroupUseCase, leaveGroupUseCase, getAlertsUseCase, markAlertsReadUseCase, markAlertReadUseCase);
    }
}

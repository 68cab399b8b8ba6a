/*
 * Marks every alert of one network as read through the alert repository in a single call, with
 * empty callbacks.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.alert.AlertRepository;

public class MarkAlertsReadUseCase {
    private final AlertRepository repository;

    public MarkAlertsReadUseCase(AlertRepository repository) {
        this.repository = repository;
    }

    /**
     * Nothing is returned or reported, so a caller cannot tell whether the update succeeded.
     */
    public void markAlertsRead(String networkEid) {
        repository.markAllAlertsRead(networkEid,
                new AlertRepository.AlertReadListener() {
                    @Override
                    public void onSuccess() {
                    }
                }, new AlertRepository.ErrorListener() {
                    @Override
                    public void onFailure(Throwable e) {
                        // Failures are ignored
                    }
                });
    }

}

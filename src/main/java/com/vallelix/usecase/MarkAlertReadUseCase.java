/*
 * Marks a single alert in a network as read through the alert repository, giving it callbacks that
 * do nothing.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.alert.AlertRepository;

public class MarkAlertReadUseCase {
    private final AlertRepository repository;

    public MarkAlertReadUseCase(AlertRepository repository) {
        this.repository = repository;
    }

    /**
     * Fire and forget: the caller gets no result, and neither success nor failure has any effect
     * here.
     */
    public void markAlertRead(String networkEid, String alertEid) {
        repository.markAlertRead(networkEid, alertEid,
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

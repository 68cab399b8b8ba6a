/*
 * Accepts a network's terms of service through NetworkRepository and folds the repository's two
 * callbacks into one Listener with plain success and failure.
 */
package com.vallelix.usecase;

import com.vallelix.model.Terms;
import com.vallelix.storage.repository.network.NetworkRepository;

public class AcceptTermsAndConditionsUseCase {
    private final NetworkRepository repository;

    public AcceptTermsAndConditionsUseCase(NetworkRepository repository) {
        this.repository = repository;
    }

    public void acceptTerms(final String networkEid, String tosVersion, final Listener listener) {
        repository.acceptTermsOfService(networkEid, tosVersion, new NetworkRepository.TermsOfServiceListener() {
            @Override
            public void onSuccess(Terms terms) {
                listener.onSuccess();
            }
        }, new NetworkRepository.ErrorListener() {
            @Override
            public void onFailure(Throwable error) {
                listener.onFailure(error);
            }
        });
    }

    public interface Listener {
        void onSuccess();

        void onFailure(Throwable error);
    }
}

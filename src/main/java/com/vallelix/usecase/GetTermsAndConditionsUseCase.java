/*
 * Fetches the current terms for a network from the network repository and merges the repository's
 * separate success and error callbacks into one Listener.
 */
package com.vallelix.usecase;

import com.vallelix.model.Terms;
import com.vallelix.storage.repository.network.NetworkRepository;

public class GetTermsAndConditionsUseCase {

    public interface Listener {
        void onSuccess(Terms terms);

        /**
         * Receives no cause: the Throwable from the repository is dropped, so callers only learn
         * that the fetch failed.
         */
        void onFailure();
    }

    private final NetworkRepository repository;

    public GetTermsAndConditionsUseCase(NetworkRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns at once; the listener fires whenever the repository invokes one of its callbacks.
     */
    public void getRecentTerms(String networkEid, Listener listener) {
        repository.getCurrentTerms(networkEid, new NetworkRepository.TermsOfServiceListener() {
            @Override
            public void onSuccess(Terms terms) {
                listener.onSuccess(terms);
            }
        }, new NetworkRepository.ErrorListener() {
            @Override
            public void onFailure(Throwable error) {
                listener.onFailure();
            }
        });
    }
}

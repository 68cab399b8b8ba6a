/*
 * Declares an asynchronous contract for network data in which every method returns void. Each
 * method reports its outcome through its own success listener or the shared ErrorListener, so
 * callers must supply both and can read results only inside those callbacks. NetworkRepositoryImpl
 * in this package backs each method with an enqueued service call.
 */
package com.vallelix.storage.repository.network;

import com.vallelix.model.LegalNotice;
import com.vallelix.model.Network;
import com.vallelix.model.NetworkAggregate;
import com.vallelix.model.PrivacyStatement;
import com.vallelix.model.Terms;

import java.util.List;

public interface NetworkRepository {
    /**
     * userEid is passed to the service together with networkEid. In the implementation, the
     * aggregate result also refreshes the locally stored user, groups, apps and preferences.
     */
    void getNetworkAggregate(String networkEid, String userEid, NetworkAggregateListener listener, ErrorListener errorListener);

    void getNetwork(String networkEid, NetworkListener listener, ErrorListener errorListener);

    void getNetworks(NetworkCollectionListener listener, ErrorListener errorListener);

    void getCurrentTerms(String networkEid, TermsOfServiceListener listener, ErrorListener errorListener);

    void getCurrentPrivacyStatement(String networkEid, PrivacyStatementListener listener, ErrorListener errorListener);

    void getCurrentLegalNotice(String networkEid, LegalNoticeListener listener, ErrorListener errorListener);

    /**
     * Reuses TermsOfServiceListener, but the implementation calls it with null because acceptance
     * returns no body.
     */
    void acceptTermsOfService(String networkEid, String termsOfServiceId, TermsOfServiceListener listener, ErrorListener errorListener);

    void acceptPrivacyStatement(String networkEid, String privacyStatementId, PrivacyStatementListener listener, ErrorListener errorListener);

    interface NetworkAggregateListener {
        void onSuccess(NetworkAggregate network);
    }

    interface NetworkListener {
        void onSuccess(Network network);
    }

    interface NetworkCollectionListener {
        void onSuccess(List<Network> networks);
    }

    interface TermsOfServiceListener {
        void onSuccess(Terms termsOfService);
    }

    interface PrivacyStatementListener {
        void onSuccess(PrivacyStatement privacyStatement);
    }

    interface LegalNoticeListener {
        void onSuccess(LegalNotice legalNotice);
    }

    interface ErrorListener {
        void onFailure(Throwable t);
    }
}

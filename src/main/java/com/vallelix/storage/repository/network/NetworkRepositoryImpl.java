/*
 * Fetches network data from VallelixService through enqueued Retrofit calls, writes parts of each
 * response to local storage and then hands the body to the caller's listener. Aggregate responses
 * fill the database through storeNetwork, while terms, privacy and legal responses patch a cached
 * Network through the update helpers. Network responses push their feature toggles into
 * FeatureToggleRepository. Transport failures reach only the ErrorListener, because every
 * onFailure just forwards its Throwable. The SharedPreferences are shared state: the aggregate
 * writes the global user id, and accepting terms clears the pending-terms flag.
 */
package com.vallelix.storage.repository.network;

import android.content.SharedPreferences;

import com.vallelix.api.VallelixService;
import com.vallelix.model.LegalNotice;
import com.vallelix.model.Network;
import com.vallelix.model.NetworkAggregate;
import com.vallelix.model.NetworkCollectionResponse;
import com.vallelix.model.PrivacyStatement;
import com.vallelix.model.Terms;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.FeatureAnnouncementRepository;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkRepositoryImpl implements NetworkRepository {

    /**
     * Source of every Call in this class. Each method builds one call and enqueues it, so no
     * method here blocks its caller.
     */
    private VallelixService service;
    /**
     * Receives the feature announcement carried by each aggregate response.
     */
    private FeatureAnnouncementRepository featureAnnouncementRepository;
    /**
     * Local store written by storeNetwork and read, then written, by the three update helpers.
     */
    private IDBHandler dbHandler;
    /**
     * Holds two keys handled here: GLOBAL_USER_EID, set from the aggregate, and has_pending_terms,
     * removed after terms acceptance.
     */
    private final SharedPreferences preferences;
    /**
     * Receives the feature list of a fetched Network when one is present.
     */
    private FeatureToggleRepository featureToggleRepository;

    public NetworkRepositoryImpl(VallelixService service, IDBHandler dbHandler, SharedPreferences preferences,
                                 FeatureAnnouncementRepository featureAnnouncementRepository, FeatureToggleRepository featureToggleRepository) {
        this.service = service;
        this.dbHandler = dbHandler;
        this.preferences = preferences;
        this.featureAnnouncementRepository = featureAnnouncementRepository;
        this.featureToggleRepository = featureToggleRepository;
    }

    @Override
    public void getNetworkAggregate(final String networkEid, String userEid, final NetworkAggregateListener listener, final ErrorListener errorListener) {
        Call<NetworkAggregate> networkCall = service.getNetworkAggregate(networkEid, userEid);
        networkCall.enqueue(new Callback<NetworkAggregate>() {
            @Override
            public void onResponse(Call<NetworkAggregate> call, Response<NetworkAggregate> response) {
                final NetworkAggregate networkAggregate = response.body();

                // Storage and the announcement save both happen before listener.onSuccess, so when
                // the listener runs the database already reflects this aggregate.
                storeNetwork(networkEid, networkAggregate);
                featureAnnouncementRepository.saveMostRecentAnnouncement(networkAggregate.getFeatureAnnouncement());

                listener.onSuccess(networkAggregate);
            }

            @Override
            public void onFailure(Call<NetworkAggregate> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    public void getNetwork(final String networkEid, final NetworkListener listener, final ErrorListener errorListener) {
        Call<Network> networkCall = service.getNetwork(networkEid);
        networkCall.enqueue(new Callback<Network>() {
            @Override
            public void onResponse(Call<Network> call, Response<Network> response) {
                final Network network = response.body();
                // Toggles are saved only when both the body and its feature list exist. The
                // listener is still called, possibly with null, so a reply without a body reaches
                // onSuccess rather than the ErrorListener.
                if(network != null && network.getFeatures() != null) {
                    featureToggleRepository.saveNetworkToggles(network.getFeatures());
                }

                listener.onSuccess(network);
            }

            @Override
            public void onFailure(Call<Network> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    public void getNetworks(final NetworkCollectionListener listener, final ErrorListener errorListener) {
        Call<NetworkCollectionResponse> networksCall = service.getNetworks();
        networksCall.enqueue(new Callback<NetworkCollectionResponse>() {
            @Override
            public void onResponse(Call<NetworkCollectionResponse> call, Response<NetworkCollectionResponse> response) {
                NetworkCollectionResponse networkCollectionResponse = response.body();
                // Unwraps the collection envelope so that listeners receive only the list of
                // networks.
                listener.onSuccess(networkCollectionResponse.getNetworks());
            }

            @Override
            public void onFailure(Call<NetworkCollectionResponse> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    public void getCurrentTerms(final String networkEid, final TermsOfServiceListener listener, final ErrorListener errorListener) {
        Call<Terms> termsCall = service.getCurrentTerms(networkEid);
        termsCall.enqueue(new Callback<Terms>() {
            @Override
            public void onResponse(Call<Terms> call, Response<Terms> response) {
                Terms terms = response.body();

                // The cache is patched before the listener runs. If no Network with this id is
                // stored, the terms go only to the listener and are not persisted.
                updateNetworkTerms(terms, networkEid);

                listener.onSuccess(terms);
            }

            @Override
            public void onFailure(Call<Terms> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    public void getCurrentPrivacyStatement(final String networkEid, final PrivacyStatementListener listener, final ErrorListener errorListener) {
        Call<PrivacyStatement> privacyStatementCall = service.getCurrentPrivacyStatement(networkEid);
        privacyStatementCall.enqueue(new Callback<PrivacyStatement>() {
            @Override
            public void onResponse(Call<PrivacyStatement> call, Response<PrivacyStatement> response) {
                PrivacyStatement privacyStatement = response.body();

                // Patches the cached network first, under the same rule as the terms fetch.
                updateNetworkPrivacyStatement(privacyStatement, networkEid);

                listener.onSuccess(privacyStatement);
            }

            @Override
            public void onFailure(Call<PrivacyStatement> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    public void getCurrentLegalNotice(final String networkEid, final LegalNoticeListener listener, final ErrorListener errorListener) {
        Call<LegalNotice> legalNoticeCall = service.getCurrentLegalNotice(networkEid);
        legalNoticeCall.enqueue(new Callback<LegalNotice>() {
            @Override
            public void onResponse(Call<LegalNotice> call, Response<LegalNotice> response) {
                LegalNotice legalNotice = response.body();

                // Patches the cached network first; a network that is not cached leaves storage
                // untouched.
                updateNetworkLegalNotice(legalNotice, networkEid);

                listener.onSuccess(legalNotice);
            }

            @Override
            public void onFailure(Call<LegalNotice> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }


    public void acceptTermsOfService(final String networkEid, final String termsOfServiceId, final TermsOfServiceListener listener, final ErrorListener errorListener){
        Call<Void> acceptTermsCall = service.acceptTermsOfService(networkEid, termsOfServiceId);
        acceptTermsCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // The call has no body, so null is passed. The flag is removed only after the
                // listener returns, so code inside onSuccess still sees has_pending_terms. apply()
                // writes the change asynchronously.
                listener.onSuccess(null);
                preferences.edit().remove("has_pending_terms").apply();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    public void acceptPrivacyStatement(final String networkEid, final String privacyStatementId, final PrivacyStatementListener listener, final ErrorListener errorListener){
        Call<Void> acceptTermsCall = service.acceptPrivacyStatement(networkEid, privacyStatementId);
        acceptTermsCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Only the listener is notified here; unlike terms acceptance, no preference is
                // changed.
                listener.onSuccess(null);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    /**
     * Copies the stored Network with the new terms through withTerms and writes the copy back with
     * addNetwork. A network that is not stored makes this a no-op.
     */
    private void updateNetworkTerms(final Terms terms, final String networkEid){
        Network network = dbHandler.getNetwork(networkEid);
        if(network != null){
            Network updatedNetwork = network.withTerms(terms);
            dbHandler.addNetwork(updatedNetwork);
        }
    }

    /**
     * Follows the same read, copy and write pattern as updateNetworkTerms, applied to the privacy
     * statement.
     */
    private void updateNetworkPrivacyStatement(final PrivacyStatement privacyStatement, final String networkEid){
        Network network = dbHandler.getNetwork(networkEid);
        if(network != null){
            Network updatedNetwork = network.withPrivacyStatement(privacyStatement);
            dbHandler.addNetwork(updatedNetwork);
        }
    }

    /**
     * Follows the same read, copy and write pattern, applied to the legal notice.
     */
    private void updateNetworkLegalNotice(final LegalNotice legalNotice, final String networkEid){
        Network network = dbHandler.getNetwork(networkEid);
        if(network != null){
            Network updatedNetwork = network.withLegalNotice(legalNotice);
            dbHandler.addNetwork(updatedNetwork);
        }
    }

    /**
     * Replaces local state from one aggregate. The profile replaces the user record with the flag
     * true, and the network is added. Groups are cleared before the aggregate's groups are added,
     * so only this aggregate's groups remain. Group types and apps are replaced for networkEid,
     * and the user account id is stored under GLOBAL_USER_EID.
     */
    private void storeNetwork(final String networkEid, final NetworkAggregate network) {
        dbHandler.replaceUser(network.getNetworkProfile(), true);
        dbHandler.addNetwork(network.getNetwork());
        dbHandler.clearGroups();
        dbHandler.addGroups(network.getMyGroups());
        dbHandler.replaceGroupTypes(network.getGroupTypes(), networkEid);
        dbHandler.replaceApps(network.getApps(), networkEid);
        preferences.edit().putString("GLOBAL_USER_EID", network.getUserAccountId()).apply();
    }
}

/*
 * Fetches a network's alerts and marks one or all of them read through VallelixService, handing
 * each result to the caller's listeners asynchronously. getAlerts adds the embed parameters from
 * AlertListEmbedProvider to its request. Both mark-read calls share one private helper that turns
 * the HTTP outcome of a body-less call into success or an error. Nothing is stored here: every
 * request is enqueued and answered only through the listeners.
 */
package com.vallelix.storage.repository.alert;

import androidx.annotation.NonNull;

import com.vallelix.api.VallelixService;
import com.vallelix.model.Alert;
import com.vallelix.model.AlertsCollectionResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class AlertRepositoryImpl implements AlertRepository {

    private final VallelixService service;
    private final AlertListEmbedProvider listEmbedProvider;

    public AlertRepositoryImpl(VallelixService service, AlertListEmbedProvider listEmbedProvider) {
        this.service = service;
        this.listEmbedProvider = listEmbedProvider;
    }

    @Override
    public void getAlerts(String networkEid, int limit, String dateBefore, final AlertsListener listener,
                          final ErrorListener errorListener) {
        // The embed value is read from the provider on each call, so the provider decides per
        // request which related data is asked for.
        service.getAlerts(networkEid, limit, dateBefore, listEmbedProvider.getEmbed())
                .enqueue(new Callback<AlertsCollectionResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<AlertsCollectionResponse> call,
                                           @NonNull Response<AlertsCollectionResponse> response) {
                        AlertsCollectionResponse body = response.body();
                        // Status is not checked directly: a missing body, as Retrofit gives for a
                        // non-2xx response, is reported as an HttpException built from that
                        // response.
                        if (body == null) {
                            errorListener.onFailure(new HttpException(response));
                            return;
                        }
                        // A response with no embedded part or no alert list counts as success with
                        // an empty list, so onSuccess never receives null.
                        List<Alert> alerts = body.getEmbedded() != null ? body.getEmbedded().getAlerts() : null;
                        listener.onSuccess(alerts != null ? alerts : new ArrayList<Alert>());
                    }

                    @Override
                    public void onFailure(@NonNull Call<AlertsCollectionResponse> call, @NonNull Throwable t) {
                        errorListener.onFailure(t);
                    }
                });
    }

    @Override
    public void markAlertRead(String networkEid, String alertEid, AlertReadListener listener, ErrorListener errorListener) {
        enqueue(service.markAlertRead(networkEid, alertEid), listener, errorListener);
    }

    @Override
    public void markAllAlertsRead(String networkEid, AlertReadListener listener, ErrorListener errorListener) {
        enqueue(service.markAllAlertsRead(networkEid), listener, errorListener);
    }

    /**
     * Shared by markAlertRead and markAllAlertsRead. The call has no body, so only the status
     * decides: a 2xx calls onSuccess, any other status yields an HttpException, and network or
     * conversion failures pass their Throwable on unchanged.
     */
    private static void enqueue(Call<Void> call, final AlertReadListener listener, final ErrorListener errorListener) {
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess();
                } else {
                    errorListener.onFailure(new HttpException(response));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }
}

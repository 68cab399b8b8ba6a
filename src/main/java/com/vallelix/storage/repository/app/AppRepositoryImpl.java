/*
 * Asks the server to sign a request for an app inside a network and returns the app's address and
 * the signed data through the listener. Every request is marked with the android device type, and
 * success and failure share the one listener.
 */
package com.vallelix.storage.repository.app;

import androidx.annotation.NonNull;

import com.vallelix.api.VallelixService;
import com.vallelix.model.SignedRequestResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class AppRepositoryImpl implements AppRepository {

    /**
     * Sent as the device argument of every sign request; package-private, so code in this package
     * can read the same value.
     */
    static final String DEVICE = "android";

    private final VallelixService service;

    public AppRepositoryImpl(VallelixService service) {
        this.service = service;
    }

    @Override
    public void signRequest(String networkEid, String appEid, String position, String locale, String appData,
                            final SignedRequestListener listener) {
        // The arguments go to the service in a different order from this method's parameters, so
        // any change must follow the service's signature, not this one.
        service.signRequest(appEid, appData, DEVICE, locale, networkEid, position)
                .enqueue(new Callback<SignedRequestResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<SignedRequestResponse> call,
                                           @NonNull Response<SignedRequestResponse> response) {
                        SignedRequestResponse body = response.body();
                        SignedRequestResponse.Data data = body != null ? body.getData() : null;
                        // Without an app URL the result counts as failure; the signed request
                        // itself is not checked and may be passed on as null.
                        if (data == null || data.getAppUrl() == null) {
                            listener.onFailure(new HttpException(response));
                            return;
                        }
                        listener.onSuccess(data.getAppUrl(), data.getSignedRequest());
                    }

                    @Override
                    public void onFailure(@NonNull Call<SignedRequestResponse> call, @NonNull Throwable t) {
                        listener.onFailure(t);
                    }
                });
    }
}

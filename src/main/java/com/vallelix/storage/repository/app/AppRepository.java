package com.vallelix.storage.repository.app;

public interface AppRepository {

    interface SignedRequestListener {
        /**
         * @param url  the address of the app
         * @param data the signed request to post to it
         */
        void onSuccess(String url, String data);

        void onFailure(Throwable e);
    }

    void signRequest(String networkEid, String appEid, String position, String locale, String appData,
                     SignedRequestListener listener);
}

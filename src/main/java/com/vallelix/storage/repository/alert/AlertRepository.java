package com.vallelix.storage.repository.alert;

import com.vallelix.model.Alert;

import java.util.List;

public interface AlertRepository {

    interface AlertsListener {
        void onSuccess(List<Alert> alerts);
    }

    interface AlertReadListener {
        void onSuccess();
    }

    interface ErrorListener {
        void onFailure(Throwable e);
    }

    /**
     * @param dateBefore the creation date (ISO-8601) of the last alert already loaded, or null for the newest alerts
     */
    void getAlerts(String networkEid, int limit, String dateBefore, AlertsListener listener, ErrorListener errorListener);

    void markAlertRead(String networkEid, String alertEid, AlertReadListener listener, ErrorListener errorListener);

    void markAllAlertsRead(String networkEid, AlertReadListener listener, ErrorListener errorListener);
}

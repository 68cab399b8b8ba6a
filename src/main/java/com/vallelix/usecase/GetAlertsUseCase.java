/*
 * Fetches one page of alerts for a network, drops the kinds the caller does not display, and
 * passes the result to the listener. Paging uses the creation time of the last alert already shown
 * as the cursor. isSupported and reportErrors share alertsWithErrors: each filtering pass adds
 * mention alerts that lack a message type, and reportErrors then logs them in one warning and
 * empties the list. loadedAllAlerts is judged on the page as the repository returned it, before
 * any filtering.
 */
package com.vallelix.usecase;

import com.vallelix.model.Alert;
import com.vallelix.storage.repository.alert.AlertRepository;
import com.vallelix.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.format.DateTimeFormatterBuilder;

public class GetAlertsUseCase {
    public interface Listener {
        void onSuccess(List<Alert> alerts, boolean loadedAllAlerts);

        void onFailure(Throwable cause);
    }

    public static final String TAG = "GetAlertsUseCase";

    /**
     * Holds bad mention alerts only between isSupported adding them and reportErrors clearing
     * them. The list is instance state, so it is shared by every getAlerts call on this object.
     */
    private List<Alert> alertsWithErrors = new ArrayList<>();
    private final AlertRepository repository;

    public GetAlertsUseCase(AlertRepository repository) {
        this.repository = repository;
    }

    public void getAlerts(String networkEid, Alert lastAlert, int alertLimit, final Listener listener) {
        // The cursor is the last alert's creation instant as an ISO-8601 UTC string with exactly
        // three fraction digits, so milliseconds always appear. It is null when there is no
        // previous alert, which requests the first page.
        final String lastAlertCreated = lastAlert != null
                ? new DateTimeFormatterBuilder().appendInstant(3).toFormatter().withLocale(Locale.US).format(lastAlert.getCreated())
                : null;
        repository.getAlerts(networkEid, alertLimit, lastAlertCreated, alertsData -> {
            // Uses the unfiltered count. With a limit of 20, a page of 20 that loses 5 alerts to
            // filtering still reports more to load, while a page of 19 ends the paging.
            boolean loadedAllAlerts = alertsData.size() < alertLimit;
            listener.onSuccess(filterUnsupportedAlerts(alertsData, networkEid), loadedAllAlerts);
        }, listener::onFailure);
    }

    private List<Alert> filterUnsupportedAlerts(List<Alert> alerts, String networkEid) {
        if (alerts == null) {
            return null;
        }
        List<Alert> supportedAlerts = new ArrayList<>();
        for (Alert alert : alerts) {
            if (isSupported(alert)) {
                supportedAlerts.add(alert);
            }
        }
        // Runs after the whole page is scanned, so all bad alerts from one page go into a single
        // warning.
        reportErrors(networkEid);
        return supportedAlerts;
    }

    private void reportErrors(String networkEid) {
        if (alertsWithErrors.size() == 0) {
            return;
        }
        StringBuilder alertString = new StringBuilder();
        alertString.append("networkEid:").append(networkEid).append(", ");
        for (Alert alert : alertsWithErrors) {
            // Empty strings stand in for fields that are absent, so each entry keeps the same
            // shape.
            String alertEid = "", messageEid = "", created = "";
            if (alert != null) {
                alertEid = alert.getEid();
                if (alert.getEmbedded() != null && alert.getEmbedded().getMessage() != null) {
                    messageEid = alert.getEmbedded().getMessage().getEid();
                }
                created = alert.getCreated().toString();
            }
            alertString.append("{alertEid:")
                    .append(alertEid)
                    .append(", messageEid:")
                    .append(messageEid)
                    .append(", created:")
                    .append(created)
                    .append("}, ");
        }
        String errorMessage = "Invalid Alerts in call: " + alertsWithErrors.size() + " (alertType=Mention, embedded message=null) " + alertString.toString();
        Logger.reportWarning(TAG, errorMessage);
        // Clearing prevents the next page's warning from repeating these alerts.
        alertsWithErrors.clear();
    }

    private boolean isSupported(Alert alert) {
        if (alert == null || alert.getAlertType() == null) {
            return false;
        }

        String messageType = null;
        if (alert.getEmbedded() != null && alert.getEmbedded().getMessage() != null &&
                alert.getEmbedded().getMessage().getMessageType() != null) {
            messageType = alert.getEmbedded().getMessage().getMessageType();
        }

        // Orphaned-group and membership-request alerts are always dropped. A mention is dropped
        // when its message type is missing, which is also recorded as an error, or when the type
        // is "app_update". Every other alert type falls through and is kept.
        switch (alert.getAlertType()) {
            case ORPHANED_GROUP:
            case GROUP_MEMBERSHIP_REQUEST:
                return false;

            case MENTION:
                if (messageType == null) {
                    alertsWithErrors.add(alert);
                    return false;
                } else {
                    if (messageType.equals("app_update")) {
                        return false;
                    }
                }
        }
        return true;
    }

}

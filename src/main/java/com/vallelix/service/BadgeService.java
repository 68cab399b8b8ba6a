package com.vallelix.service;

import android.util.Log;

import androidx.annotation.NonNull;

import com.vallelix.model.Network;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class BadgeService {

    private static final String TAG = BadgeService.class.getSimpleName();

    @Inject
    NotificationBus notificationBus;

    private Network network;

    private List<Listener> listeners = new ArrayList<>();

    public void addListener(@NonNull Listener l) {
        listeners.add(l);
    }

    public void init(@NonNull String userEid, @NonNull final Network network) {
        final String networkEid = network.getEid();
        Log.d(TAG, "init(accountId = " + userEid + ", networkId = " + networkEid + ")");

        this.network = network;

        notificationBus.subscribe("alerts:" + userEid, new NotificationBus.ChannelListener() {

            @Override
            public void onNotification(JSONObject content) {
                Log.d(TAG, "Notification on alerts channel: " + content.toString());
                if (content.has("numUnreadAlertsCoalesced") && content.optString("network").equals(networkEid)) {
                    setNumUnreadAlertsCoalesced(content.optInt("numUnreadAlertsCoalesced"));
                }
            }

        });
    }

    private void notifyListeners() {
        for (Listener l : listeners) {
            l.onBadgeChange(network);
        }
    }

    public void removeListener(@NonNull Listener l) {
        listeners.remove(l);
    }

    public void setNumUnreadAlertsCoalesced(int numUnreadAlertsCoalesced) {
        if (network != null) {
            network = network.withNumUnreadAlertsCoalesced(numUnreadAlertsCoalesced);
        }

        notifyListeners();
    }

    public void setNumUnreadConversations(int numUnreadConversations) {
        if (network != null) {
            network = network.withNumUnreadConversations(numUnreadConversations);
        }

        notifyListeners();
    }

    public interface Listener {

        void onBadgeChange(Network network);
    }
}

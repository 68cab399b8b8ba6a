/*
 * Subscribes one ChannelListener to the notification-bus channels for a network, group or user
 * timeline, and later unsubscribes it. watch stores the ids and type, then getNotificationChannels
 * builds the channel names from them. For NETWORK timelines the watcher also registers itself with
 * MembershipsService, so onAddGroup and onRemoveGroup keep the group channels in step. destroy
 * rebuilds the channel list and undoes both steps, so watch must run before any other method.
 */
package com.vallelix.service;

import com.vallelix.model.Group;
import com.vallelix.usecase.TimelineType;
import com.vallelix.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class TimelineWatcher implements MembershipsService.MembershipListener {

    public static final String TAG = "TimelineWatcher";

    // Channel names are built as prefix + id (+ ":" + networkId for group and user timelines)
    private static final String NOTIFICATION_CHANNEL_PREFIX_NETWORK = "network_timeline:";
    private static final String NOTIFICATION_CHANNEL_PREFIX_GROUP = "group_timeline:";
    private static final String NOTIFICATION_CHANNEL_PREFIX_USER = "user_timeline:";

    private String networkId;
    private String groupId;
    private String userId;
    private NotificationBus.ChannelListener channelListener;
    private MembershipsService membershipsService;
    private NotificationBus notificationBus;
    private TimelineType timelineType;

    public TimelineWatcher(MembershipsService membershipsService, NotificationBus notificationBus) {
        this.membershipsService = membershipsService;
        this.notificationBus = notificationBus;
    }

    public void destroy() {
        // The channel list is rebuilt from the groups reported now, not from those present at
        // watch time.
        for (String channel : getNotificationChannels()) {
            notificationBus.unsubscribe(channel, channelListener);
        }
        // Mirrors watch, which registers the membership listener only for NETWORK timelines.
        if (timelineType == TimelineType.NETWORK) {
            membershipsService.removeMembershipListener(this);
        }
    }

    /**
     * Example: NETWORK with networkId "n1" and groups "g1" and "g2" yields "network_timeline:n1",
     * "group_timeline:g1:n1" and "group_timeline:g2:n1".
     */
    private List<String> getNotificationChannels() {
        List<String> channels = new ArrayList<>();
        // A null timelineType here throws NullPointerException, which happens if destroy runs
        // before watch.
        switch (timelineType) {
            case NETWORK:
                channels.add(NOTIFICATION_CHANNEL_PREFIX_NETWORK + networkId);
                for (Group group : membershipsService.getGroups()) {
                    channels.add(NOTIFICATION_CHANNEL_PREFIX_GROUP + group.getEid() + ":" + networkId);
                }
                break;
            case GROUP:
                channels.add(NOTIFICATION_CHANNEL_PREFIX_GROUP + groupId + ":" + networkId);
                break;
            case USER:
                channels.add(NOTIFICATION_CHANNEL_PREFIX_USER + userId + ":" + networkId);
                break;
        }

        return channels;
    }

    @Override
    public void onAddGroup(Group group) {
        // Uses the networkId and listener that watch stored.
        notificationBus.subscribe(NOTIFICATION_CHANNEL_PREFIX_GROUP + group.getEid() + ":" + networkId, channelListener);
    }

    @Override
    public void onRemoveGroup(Group group) {
        notificationBus.unsubscribe(NOTIFICATION_CHANNEL_PREFIX_GROUP + group.getEid() + ":" + networkId, channelListener);
    }

    public void watch(NotificationBus.ChannelListener channelListener, TimelineType timelineType, String networkId, String groupId, String userId) {
        this.channelListener = channelListener;
        this.timelineType = timelineType;
        this.networkId = networkId;
        this.groupId = groupId;
        this.userId = userId;

        for (String channel : getNotificationChannels()) {
            Logger.debug(TAG, "Subscribing to channel " + channel);
            notificationBus.subscribe(channel, channelListener);
        }

        // Registration comes after the initial subscriptions, so later group changes add to the
        // channels already subscribed.
        if (timelineType == TimelineType.NETWORK) {
            membershipsService.addMembershipListener(this);
        }
    }
}

package com.vallelix.service;

import androidx.annotation.NonNull;

import com.vallelix.model.Group;
import com.vallelix.model.ModelExtensions;
import com.vallelix.model.NetworkAggregate;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.group.GroupRepository;
import com.vallelix.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks the current user's groups in one network and keeps them current from the
 * "my_memberships:<user>:<network>" channel. A null groups list means nothing is loaded yet, or
 * the state was reset.
 */
public class MembershipsService implements NotificationBus.ChannelListener {

    public static final String TAG = MembershipsService.class.getSimpleName();

    private IDBHandler dbHandler;
    private GroupRepository groupRepo;
    private Logger log;
    private NotificationBus notificationBus;

    private List<Group> groups;
    private String networkId;
    private String userProfileId;
    private boolean isGroupsInitialized;

    private Set<InitializationListener> initializationListeners;
    private List<MembershipListener> membershipListeners;

    public MembershipsService(IDBHandler dbHandler, GroupRepository groupRepo, Logger log, NotificationBus notificationBus) {
        log.setTag(MembershipsService.class.getName());
        this.dbHandler = dbHandler;
        this.groupRepo = groupRepo;
        this.log = log;
        this.notificationBus = notificationBus;
        this.membershipListeners = new ArrayList<>();
        this.initializationListeners = new HashSet<>();
    }

    public void addMembershipListener(MembershipListener l) {
        membershipListeners.add(l);
    }

    public void addInitializationListener(InitializationListener l) {
        initializationListeners.add(l);
        // A listener added after initialization is called at once, so it still sees the current
        // list. The set holds each listener only once, as judged by equals.
        if (isGroupsInitialized && groups != null) {
            l.onGroupsInitialized(groups);
        }
    }

    private void fetchAndAddGroup(final String groupId) {
        if (networkId == null || groupId == null) {
            log.reportWithParams("Null value!", networkId, groupId);
            return;
        }

        groupRepo.getGroup(networkId, groupId, new GroupRepository.GroupListener() {
                @Override
                public void onSuccess(Group group) {
                    log.debug("Adding group " + groupId);
                    // A null list here means a reset happened while the request was running, so
                    // the result is dropped. Duplicates are skipped only as far as Group.equals
                    // matches them.
                    if (groups != null && !groups.contains(group)) {
                        groups.add(group);
                        for (MembershipListener listener : membershipListeners) {
                            listener.onAddGroup(group);
                        }
                    }
                }
            },
            new GroupRepository.ErrorListener() {
                @Override
                public void onError(Throwable e) {
                    log.report("Could not add group " + groupId, e);
                }
            }
        );
   }

    public void fetchGroups(final String networkId, final String userProfileId) {
        if (networkId == null || userProfileId == null) {
            log.reportWithParams("Null value!", networkId, userProfileId);
            return;
        }

        groupRepo.getGroupsAggregate(networkId,
            new GroupRepository.GroupsAggregateListener() {
                @Override
                public void onSuccess(NetworkAggregate networkAggregate) {
                    setGroups(networkId, userProfileId, networkAggregate.getMyGroups());
                }
            },
            new GroupRepository.ErrorListener() {
                @Override
                public void onError(Throwable e) {
                    log.report("Could not update groups; relying on database", e);
                    // If the network fetch fails, the stored groups are used instead, so
                    // initialization still happens.
                    setGroups(networkId, userProfileId, dbHandler.getMyGroups(null));
                }
            }
        );
    }

    private Group getGroupById(String groupId) {
        if (groups == null) {
            return null;
        }

        for (Group group : groups) {
            if (groupId.equals(group.getEid())) {
                return group;
            }
        }

        return null;
    }

    public List<Group> getGroups() {
        // This returns the live list, not a copy. Callers see later changes, and any change they
        // make alters this service's state.
        return groups == null ? Collections.emptyList() : groups;
    }

    /**
     * Does this user belong to any 'regular' groups in this network?
     */
    public boolean isMemberOfEnterpriseGroup() {
        if (groups == null) {
            return false;
        }
        for (Group group : groups) {
            // Invitees, wannabees and guests do not count here; only the member and admin roles
            // do.
            String role = group.getEndUserMetadata().getRole();
            boolean isEnterpriseGroup = !ModelExtensions.isBasicGroup(group);
            boolean isValidRole = "member".equals(role) || "admin".equals(role);
            if (isEnterpriseGroup && isValidRole) {
                return true;
            }
        }
        return false;
    }

    private void onGroupMembershipCreated(JSONObject jsonData) throws JSONException {
        // optString returns "" when the key is missing, so lookups never get null.
        String groupId = jsonData.optString("group");
        if (getGroupById(groupId) != null) {
            // we are already member of this group, so there is nothing to do.
            return;
        }

        String role = jsonData.optString("role");
        if ("invitee".equals(role) || "wannabee".equals(role)) {
            // ignore invitees and wannabees... those aren't members yet!
        } else {
            fetchAndAddGroup(groupId);
        }
    }

    private void onGroupMembershipDeleted(JSONObject jsonData) throws JSONException {
        if (groups == null) {
            log.reportWithParams("Null value!", "groups");
            return;
        }

        final String groupId = jsonData.optString("group");
        String event = jsonData.optString("event");
        String role = jsonData.optString("role");

        if (groupId.isEmpty() || event.isEmpty()) {
            // These fields have already been checked for non-null
            log.reportWithParams("Empty value!", groupId, event);
            return;
        }

        Group group = getGroupById(groupId);
        if (group != null) {
            // The group is removed before the listeners run, so a listener that reads getGroups no
            // longer sees it.
            groups.remove(group);

            for (MembershipListener listener : membershipListeners) {
                listener.onRemoveGroup(group);
            }
        } else {
            // We are not aware of any group by this ID, so there is no point fetching new information.
            return;
        }

        // We could unsubscribe from only the events in this group, but we can also refetch the group.
        if (role.equals("guest")) {
            // We fetch the group for members, guests will get the direct notification.
            return;
        } else {
            refetchGroup(groupId);
        }
    }

    private void onGroupMembershipRoleChanged(JSONObject jsonData) throws JSONException {
        String groupId = jsonData.optString("group");
        Group group = getGroupById(groupId);

        if (group != null) {
            // We already know this group, so let's refetch it to update our view of the membership details.
            refetchGroup(groupId);
        } else {
            String role = jsonData.optString("role");

            if ("invitee".equals(role) || "wannabee".equals(role)) {
                // ignore invitees and wannabees... those aren't members yet!
            } else {
                // Depending on whether we are dealing with a guest or a member, we will get a 'within network' event
                // where we only get the group name etc or not, and a non-guest gets the same info when refetching
                // the group. So in this case, no matter what, we should do a refetch.
                fetchAndAddGroup(groupId);
            }
        }
    }

    @Override
    public void onNotification(JSONObject jsonData) {
        // userProfileId is null before setGroups is called and after resetGroups.
        if (userProfileId == null) {
            log.reportWithParams("Null value!", userProfileId);
            return;
        }

        try {
            // 'user' is the current user in this channel, we don't care about other users
            if (!userProfileId.equals(jsonData.optString("user"))) {
                return;
            }

            log.debug("Received membership update. Event=" + jsonData.optString("event"));
            // Messages whose "rev" is anything other than "group" are ignored without logging.
            if ("group".equals(jsonData.optString("rev"))) {
                String event = jsonData.optString("event");
                switch (event) {
                    case "create":
                        onGroupMembershipCreated(jsonData);
                        break;
                    case "delete":
                        onGroupMembershipDeleted(jsonData);
                        break;
                    case "role_change":
                        onGroupMembershipRoleChanged(jsonData);
                        break;
                    default:
                        log.debug("Unknown membership event: " + event);
                        break;
                }
            }
        } catch (JSONException e) {
            log.report("Unexpected format in real-time membership notification", e);
        }
    }

    private void refetchGroup(final String groupId) {
        if (networkId == null) {
            log.reportWithParams("Null value!", networkId);
            return;
        }

        groupRepo.getGroup(networkId, groupId, new GroupRepository.GroupListener() {
                @Override
                public void onSuccess(Group group) {
                    log.debug("Updated permissions for group " + groupId);
                    Group existing = getGroupById(groupId);
                    if (existing != null) {
                        // The new group is put back at the same position, which keeps the list
                        // order. If the group was removed meanwhile, the result is dropped.
                        groups.set(groups.indexOf(existing), group);
                    }
                }
            },
            new GroupRepository.ErrorListener() {
                @Override
                public void onError(Throwable e) {
                    log.report("Could not update permissions for group " + groupId, e);
                }
            }
        );
    }

    public void removeMembershipListener(MembershipListener l) {
        membershipListeners.remove(l);
    }

    public void removeInitializationListener(InitializationListener l) {
        initializationListeners.remove(l);
    }

    public void resetGroups() {
        // Missing state is only logged. The reset still goes ahead, so a partly set service ends
        // up fully cleared.
        if (networkId == null || userProfileId == null || groups == null) {
            log.reportWithParams("Null value!", networkId, userProfileId, groups);
        }

        if (groups != null) {
            // Listeners are told about every removal before the list is dropped.
            for (Group group : groups) {
                for (MembershipListener listener : membershipListeners) {
                    listener.onRemoveGroup(group);
                }
            }
        }

        if (networkId != null && userProfileId != null) {
            // The channel name has to be built exactly as in setGroups, or the subscription is
            // left in place.
            notificationBus.unsubscribe("my_memberships:" + userProfileId + ":" + networkId, this);
        }

        groups = null;
        // Clearing this flag lets the next setGroups call notify the initialization listeners
        // again.
        isGroupsInitialized = false;
        networkId = null;
        userProfileId = null;
    }

    public void setGroups(String networkId, String userProfileId, List<Group> initialGroups) {
        if (networkId == null || userProfileId == null || initialGroups == null) {
            log.reportWithParams("Null parameter!", networkId, userProfileId, initialGroups);
            return;
        }

        // The list is kept as given, not copied, so later membership events change the caller's
        // list. Any earlier channel is not unsubscribed here; resetGroups does that.
        groups = initialGroups;
        this.networkId = networkId;
        this.userProfileId = userProfileId;
        // Initialization listeners run before the subscription and before the onAddGroup calls.
        // They run only on the first setGroups after construction or a reset.
        notifyInitialized(initialGroups);

        // subscribe to network membership changes
        notificationBus.subscribe("my_memberships:" + userProfileId + ":" + networkId, this);

        // call the initial setup of all views
        for (MembershipListener listener : membershipListeners) {
            // Each listener receives every group before the next listener is called.
            for (Group group : initialGroups) {
                listener.onAddGroup(group);
            }
        }
    }

    private void notifyInitialized(@NonNull List<Group> groups) {
        if (!isGroupsInitialized) {
            isGroupsInitialized = true;
            for (InitializationListener listener : initializationListeners) {
                listener.onGroupsInitialized(groups);
            }
        }
    }

    public interface InitializationListener {
        void onGroupsInitialized(@NonNull List<Group> groups);
    }

    public interface MembershipListener {
        void onAddGroup(@NonNull Group group);
        void onRemoveGroup(@NonNull Group group);
    }
}

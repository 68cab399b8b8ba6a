/*
 * Loads the groups a user may address with a message, caches them per message kind, and picks a
 * default recipient. loadRecipientGroups and loadLocalDepartments ask GroupRepository for a
 * collection chosen by message kind, and the success callbacks store the result in a
 * RecipientsHolder. The holders sit in a static map, so every instance shares the same cache,
 * while networkEid belongs to each instance. The getters hand out the holder's own lists. The
 * static helpers work on any list passed in: getDefaultRecipientGroup checks the network
 * permission first, then counts postable and admin groups, and otherwise searches by a type
 * priority.
 */
package com.vallelix.controller.recipient;

import android.content.Context;
import android.util.Log;

import com.vallelix.VallelixApplication;
import com.vallelix.model.ModelExtensions;
import com.vallelix.model.Network;
import com.vallelix.model.RecipientGroup;
import com.vallelix.model.domain.GroupsCollectionType;
import com.vallelix.model.domain.MessageModel;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.group.GroupRepository;
import com.vallelix.usecase.GetNetworkUseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import nl.vallelix.ryanco.R;

@Deprecated
public class RecipientsHelper {

    /**
     * Log tag used when the local departments collection finishes loading.
     */
    public static final String TAG = RecipientsHelper.class.getCanonicalName();

    /**
     * Called with no arguments once a load finishes; the caller then reads the results through the
     * getters.
     */
    public interface OnSuccessListener {
        void onSuccess();
    }

    public interface OnFailureListener {
        void onFailure(Throwable throwable);
    }

    /**
     * Static, so the cache outlives any one helper and is shared by all instances; it holds one
     * holder per message kind.
     */
    private static ConcurrentHashMap<MessageModel.Type, RecipientsHolder> recipientsHolders = new ConcurrentHashMap<>();

    private GroupRepository groupRepository;

    /**
     * Read only by hasAppropriatePostToNetworkPermission.
     */
    private IDBHandler dbHandler;

    /**
     * Set by loadRecipientGroups and loadLocalDepartments. hasAppropriatePostToNetworkPermission
     * looks the network up by this value, so until one of those loads runs it passes null.
     */
    private String networkEid;

    /**
     * Returns the holder for a message kind, creating and storing an empty one on first use, so
     * callers never receive null.
     */
    private synchronized RecipientsHolder getRecipientsHolder(MessageModel.Type messageType) {
        RecipientsHolder recipientsHolder = recipientsHolders.get(messageType);

        if (recipientsHolder == null) {
            recipientsHolder = new RecipientsHolder(messageType);
            recipientsHolders.put(messageType, recipientsHolder);
        }

        return recipientsHolder;
    }

    /**
     * Result of getDefaultRecipientGroup. isSingleRecipient is true only when the checks found the
     * default to be the one place the user can post to.
     */
    public static class DefaultRecipient {
        public RecipientGroup group;
        public boolean isSingleRecipient;

        DefaultRecipient(RecipientGroup group, boolean isSingleRecipient) {
            this.group = group;
            this.isSingleRecipient = isSingleRecipient;
        }
    }

    /**
     * Four buckets filled by group type in the success listener; local departments can also be
     * replaced wholesale by loadLocalDepartments.
     */
    private static class RecipientsHolder {

        final MessageModel.Type messageType;

        List<RecipientGroup> myBusinessUnits = new ArrayList<>(0);

        List<RecipientGroup> myDepartments = new ArrayList<>(0);

        List<RecipientGroup> basicGroups = new ArrayList<>(0);

        List<RecipientGroup> localDepartments = new ArrayList<>(0);

        private RecipientsHolder(MessageModel.Type messageType) {
            this.messageType = messageType;
        }

        /**
         * Clears in place, so lists handed out earlier by the getters are emptied as well.
         */
        public void clearGroups() {
            myBusinessUnits.clear();
            myDepartments.clear();
            basicGroups.clear();
            localDepartments.clear();
        }

        /**
         * True if any bucket holds a group, so a load that returned nothing still counts as not
         * loaded.
         */
        public boolean hasLoadedGroups() {
            return !myBusinessUnits.isEmpty() ||
                    !myDepartments.isEmpty() ||
                    !basicGroups.isEmpty() ||
                    !localDepartments.isEmpty();
        }
    }

    public RecipientsHelper(GroupRepository groupRepo, IDBHandler dbHandler) {
        this.groupRepository = groupRepo;
        this.dbHandler = dbHandler;
    }

    /**
     * Drops the cached holders for every kind; lists already handed out keep their contents
     * because they are not cleared.
     */
    public void clearAll() {
        recipientsHolders.clear();
    }

    /**
     * When the cache already holds groups for this kind, the success listener fires at once with
     * the cached data. The remote load still runs, so the listener fires a second time when it
     * finishes.
     */
    public synchronized void loadRecipientGroups(String networkEid, MessageModel.Type messageType, OnSuccessListener onSuccessListener, OnFailureListener onFailureListener) {
        this.networkEid = networkEid;

        if (getRecipientsHolder(messageType).hasLoadedGroups()) {
            onSuccessListener.onSuccess();
        }

        loadGroups(networkEid, messageType, onSuccessListener, onFailureListener);
    }

    /**
     * Returns the holder's live list, not a copy; each later load for this kind empties and
     * refills it.
     */
    public List<RecipientGroup> getBasicGroups(MessageModel.Type messageType) {
        return getRecipientsHolder(messageType).basicGroups;
    }

    public List<RecipientGroup> getMyDepartments(MessageModel.Type messageType) {
        return getRecipientsHolder(messageType).myDepartments;
    }

    public List<RecipientGroup> getMyBusinessUnits(MessageModel.Type messageType) {
        return getRecipientsHolder(messageType).myBusinessUnits;
    }

    public List<RecipientGroup> getLocalDepartments(MessageModel.Type messageType) {
        return getRecipientsHolder(messageType).localDepartments;
    }

    /**
     * Copies the buckets in a fixed order: basic groups, departments, business units, then local
     * departments. Changing the result does not touch the cache.
     */
    public List<RecipientGroup> getAllGroups(MessageModel.Type messageType) {
        RecipientsHolder recipientsHolder = getRecipientsHolder(messageType);
        List<RecipientGroup> allGroups = new ArrayList<>();
        allGroups.addAll(recipientsHolder.basicGroups);
        allGroups.addAll(recipientsHolder.myDepartments);
        allGroups.addAll(recipientsHolder.myBusinessUnits);
        allGroups.addAll(recipientsHolder.localDepartments);
        return allGroups;
    }

    /**
     * Linear search by eid that returns the first match, or null when nothing matches.
     */
    public static RecipientGroup getGroup(List<RecipientGroup> recipientGroups, String groupEid) {
        for (RecipientGroup g : recipientGroups) {
            if (g.getEid().equals(groupEid)) {
                return g;
            }
        }

        return null;
    }

    /**
     * Filter the groups to just the groups for which the user has the given permission
     */
    private static ArrayList<RecipientGroup> filterByPermission(List<RecipientGroup> groups, String permission) {
        ArrayList<RecipientGroup> resultGroups = new ArrayList<>();

        for (RecipientGroup group : groups) {
            if (ModelExtensions.hasPermission(group, permission)) {
                resultGroups.add(group);
            }
        }

        return resultGroups;
    }

    /**
     * Filter the groups to just the groups for which the user is the admin
     */
    private static ArrayList<RecipientGroup> filterByAdmin(List<RecipientGroup> groups) {
        // Groups without end-user metadata are skipped, and only the exact role string "admin"
        // matches.
        ArrayList<RecipientGroup> resultGroups = new ArrayList<>();

        for (RecipientGroup group : groups) {
            if (group.getEndUserMetadata() != null) {
                if (group.getEndUserMetadata().getRole().equals("admin")) {
                    resultGroups.add(group);
                }
            }
        }

        return resultGroups;
    }

    public static DefaultRecipient getDefaultRecipientGroup(
            List<RecipientGroup> groups,
            String networkEid,
            GetNetworkUseCase getNetworkUseCase,
            MessageModel.Type messageType) {
        // Application context, used only to read the localized label for the whole-network
        // recipient.
        Context context = VallelixApplication.getApplication();
        boolean isSingleRecipient = false;
        RecipientGroup defaultRecipientGroup = null;

        Network network = getNetworkUseCase.getNetwork(networkEid);
        // For an unknown network the caller gets null instead of a DefaultRecipient.
        if (network == null) {
            return null;
        }

        // Both permission strings depend on the message kind. For example, POLL gives
        // "post_polls_to_network" for the network and "post_poll" for groups.
        String networkPostPermission = getNetworkPermission(messageType);
        String groupPostPermission = getGroupPermission(messageType);

        List<RecipientGroup> postGroups = RecipientsHelper.filterByPermission(groups, groupPostPermission);
        List<RecipientGroup> adminGroups = RecipientsHelper.filterByAdmin(groups);

        // Network permission wins over any group: the default becomes a recipient built from the
        // network eid with type "network". It counts as single only when no group is postable or
        // administered.
        if (network.hasPermission(networkPostPermission)) {
            defaultRecipientGroup = new RecipientGroup(
                    network.getEid(), "network",
                    context.getString(R.string.RECIPIENTPICKER_TYPE_everyone),
                    null, null, "network", null, null);

            if (postGroups.size() == 0 && adminGroups.size() == 0) {
                isSingleRecipient = true;
            }
        } else if (postGroups.size() == 1 && adminGroups.size() == 0) {
            defaultRecipientGroup = postGroups.get(0);
            isSingleRecipient = true;
        } else if (postGroups.size() == 0 && adminGroups.size() == 1) {
            defaultRecipientGroup = adminGroups.get(0);
            isSingleRecipient = true;
        } else {
            //Fall back to pick one group to start off with
            defaultRecipientGroup = RecipientsHelper.findDefaultRecipientGroup(postGroups);
            if (defaultRecipientGroup == null) {
                defaultRecipientGroup = RecipientsHelper.findDefaultRecipientGroup(adminGroups);
            }
        }

        return new DefaultRecipient(defaultRecipientGroup, isSingleRecipient);
    }

    /**
     * Uses the same three strings as hasAppropriatePostToNetworkPermission; any other kind,
     * including null, gets "post_to_network".
     */
    private static String getNetworkPermission(MessageModel.Type messageType) {
        return messageType == MessageModel.Type.POLL ?
                "post_polls_to_network" :
                messageType == MessageModel.Type.NEWS ?
                        "post_news" :
                        "post_to_network";
    }

    /**
     * NEWS requires permission to post to all groups; other kinds that are not POLL require
     * "post_message".
     */
    private static String getGroupPermission(MessageModel.Type messageType) {
        return messageType == MessageModel.Type.POLL ?
                "post_poll" :
                messageType == MessageModel.Type.NEWS ?
                        "post_news_to_all_groups" :
                        "post_message";
    }

    /**
     * Returns the first group in list order with exactly that type, or null; a null groupType
     * never matches.
     */
    public static RecipientGroup findGroupByType(List<RecipientGroup> groups, String groupType) {
        for (RecipientGroup group : groups) {
            if (groupType != null &&
                    groupType.equals(group.getGroupType())) {
                return group;
            }
        }
        return null;
    }

    /**
     * These four types count as basic, and a null type does not. The success listener's default
     * bucket is broader, so basicGroups may hold groups for which this returns false.
     */
    public static boolean isBasicGroup(RecipientGroup group) {
        String groupType = group.getGroupType();

        return groupType != null && (
                groupType.equals("public") ||
                        groupType.equals("restricted") ||
                        groupType.equals("private") ||
                        groupType.equals("secret"));
    }

    /**
     * Reads the network through dbHandler using the eid stored by the last load, and returns false
     * if it is not found. A null messageType throws in the switch.
     */
    public boolean hasAppropriatePostToNetworkPermission(MessageModel.Type messageType) {
        Network network = dbHandler.getNetwork(networkEid);

        if (network == null) {
            return false;
        }

        switch (messageType) {
            case POLL:
                return network.hasPermission("post_polls_to_network");
            case NEWS:
                return network.hasPermission("post_news");
            default:
                return network.hasPermission("post_to_network");
        }
    }

    private void loadGroups(String networkEid, MessageModel.Type messageType, OnSuccessListener onSuccessListener, OnFailureListener onFailureListener) {
        GroupsCollectionType collectionType;
        int limit;

        // News and poll collections are fetched with a limit of 500, the other collections with
        // 200.
        switch (messageType) {
            case NEWS:
                collectionType = GroupsCollectionType.GROUPS_ADDRESSABLE_FOR_NEWS;
                limit = 500;
                break;
            case POLL:
                collectionType = GroupsCollectionType.MY_GROUPS_ADDRESSABLE_FOR_POLLS;
                limit = 500;
                break;
            // UNKNOWN fetches all of the user's groups rather than an addressable subset.
            case UNKNOWN:
                collectionType = GroupsCollectionType.MY_GROUPS;
                limit = 200;
                break;
            default:
                collectionType = GroupsCollectionType.MY_GROUPS_ADDRESSABLE_FOR_UPDATES;
                limit = 200;
                break;
        }

        // No search query is passed, so the whole collection up to the limit is requested.
        groupRepository.getGroupsForRecipients(networkEid, collectionType, null, limit, createRequestSuccessListener(onSuccessListener, messageType), createRequestErrorListener(onFailureListener));
    }

    public void loadLocalDepartments(String networkEid, String q, MessageModel.Type messageType, OnSuccessListener onSuccessListener, OnFailureListener onFailureListener) {
        this.networkEid = networkEid;
        GroupsCollectionType collectionType;

        // Only POLL has its own collection; every other kind uses the updates collection. The
        // query q and a limit of 100 are passed through.
        switch (messageType) {
            case POLL:
                collectionType = GroupsCollectionType.LOCAL_DEPARTMENTS_ADDRESSABLE_FOR_POLLS;
                break;
            default:
                collectionType = GroupsCollectionType.LOCAL_DEPARTMENTS_ADDRESSABLE_FOR_UPDATES;
                break;
        }

        groupRepository.getGroupsForRecipients(networkEid, collectionType, q, 100,
                localDepartments -> {
                    Log.d(TAG, "LocalDepartments collection loaded");
                    // Replaces the list object rather than filling it, so a list obtained earlier
                    // from getLocalDepartments is not updated. A later full load for this kind
                    // clears this list and refills local departments only from its own results.
                    getRecipientsHolder(messageType).localDepartments = localDepartments;
                    onSuccessListener.onSuccess();
                },
                onFailureListener::onFailure);
    }

    private GroupRepository.RecipientGroupsListener createRequestSuccessListener(OnSuccessListener onSuccessListener, MessageModel.Type messageType) {
        return new GroupRepository.RecipientGroupsListener() {
            @Override
            public void onSuccess(List<RecipientGroup> recipientGroups) {
                RecipientsHolder recipientsHolder = getRecipientsHolder(messageType);
                // Empties all four buckets before sorting, so the holder reflects only this
                // response. This includes local departments set earlier by loadLocalDepartments.
                recipientsHolder.clearGroups();

                for (RecipientGroup g : recipientGroups) {
                    // Null entries and groups without a type are dropped; they are not placed in
                    // basicGroups.
                    if (g == null || g.getGroupType() == null) {
                        continue;
                    }

                    switch (g.getGroupType()) {
                        case "business_unit":
                            recipientsHolder.myBusinessUnits.add(g);
                            break;
                        case "department":
                            recipientsHolder.myDepartments.add(g);
                            break;
                        case "local_department":
                            recipientsHolder.localDepartments.add(g);
                            break;
                        // Any other type string, such as "public" or an unrecognized one, lands in
                        // basicGroups.
                        default:
                            recipientsHolder.basicGroups.add(g);
                            break;
                    }
                }

                onSuccessListener.onSuccess();
            }
        };
    }

    private GroupRepository.ErrorListener createRequestErrorListener(OnFailureListener onFailureListener) {
        return new GroupRepository.ErrorListener() {
            @Override
            public void onError(Throwable e) {
                onFailureListener.onFailure(e);
            }
        };
    }

    /**
     * Picks by type priority: the first business unit, else the first local department, else the
     * first department, else the first basic group. For example, a list holding a public group and
     * a department yields the department.
     */
    private static RecipientGroup findDefaultRecipientGroup(List<RecipientGroup> recipientGroups) {
        if (recipientGroups == null || recipientGroups.size() == 0) return null;

        RecipientGroup firstRecipientGroup;

        firstRecipientGroup = findGroupByType(recipientGroups, "business_unit");
        if (firstRecipientGroup != null) {
            return firstRecipientGroup;
        }

        firstRecipientGroup = findGroupByType(recipientGroups, "local_department");
        if (firstRecipientGroup != null) {
            return firstRecipientGroup;
        }

        firstRecipientGroup = findGroupByType(recipientGroups, "department");
        if (firstRecipientGroup != null) {
            return firstRecipientGroup;
        }

        for (RecipientGroup group : recipientGroups) {
            if (isBasicGroup(group)) {
                return group;
            }
        }

        return null;
    }

}

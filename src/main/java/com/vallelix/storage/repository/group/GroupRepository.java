/*
 * Declares asynchronous group operations for a network: fetching one group, paged group lists, a
 * network aggregate and recipient-ready group lists, plus joining and leaving. Each method takes a
 * one-method success listener for its result type and a shared ErrorListener for failures.
 */
package com.vallelix.storage.repository.group;

import com.vallelix.model.Group;
import com.vallelix.model.GroupsCollection;
import com.vallelix.model.Message;
import com.vallelix.model.NetworkAggregate;
import com.vallelix.model.RecipientGroup;
import com.vallelix.model.domain.GroupsCollectionType;

import java.util.List;

public interface GroupRepository {

    interface GroupListener {
        void onSuccess(Group group);
    }

    interface RecipientCollectionListener {
        void onSuccess(List<Message.Recipient> recipients);
    }

    interface GroupsListener {
        /**
         * Besides the page of groups, receives the collection's Meta from the same response.
         */
        void onSuccess(List<Group> groups, GroupsCollection.Meta meta);
    }

    interface GroupsAggregateListener {
        void onSuccess(NetworkAggregate networkAggregate);
    }

    interface RecipientGroupsListener {
        void onSuccess(List<RecipientGroup> groups);
    }

    interface ErrorListener {
        void onError(Throwable throwable);
    }

    void getGroup(String networkEid, String groupEid, final GroupListener listener, final ErrorListener errorListener);

    /**
     * Offset and limit page through the collection chosen by type; parentEid and scope narrow it
     * further.
     */
    void getGroups(String networkEid, GroupsCollectionType type, String parentEid, String scope, int offset, int limit, final GroupsListener listener, final ErrorListener errorListener);

    void getGroupsAggregate(String networkEid, final GroupsAggregateListener listener, final ErrorListener errorListener);

    /**
     * Takes an offset but no limit, unlike getGroups.
     */
    void getGroupsForRecipients(String networkEid, GroupsCollectionType type, String parentEid, int offset, final RecipientGroupsListener listener, final ErrorListener errorListener);

    /**
     * Takes the whole Group, not just its id, so the listener can receive a changed copy of it.
     */
    void joinGroup(String networkEid, Group group, final GroupListener listener, final ErrorListener errorListener);

    void leaveGroup(String networkEid, Group group, final GroupListener listener, final ErrorListener errorListener);

}

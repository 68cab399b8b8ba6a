/*
 * Carries out GroupRepository by calling VallelixService through Retrofit and, for some results,
 * storing groups through IDBHandler. List requests turn a GroupsCollectionType into query
 * parameters with getQueryParameters, and three structured types go to a separate endpoint. Join
 * and leave update the passed Group locally instead of fetching it again, and treat certain
 * ApiError codes as success. The aggregate call replaces every stored group with the aggregate's
 * own groups.
 */
package com.vallelix.storage.repository.group;

import com.vallelix.api.VallelixService;
import com.vallelix.api.error.ApiError;
import com.vallelix.model.Feedback;
import com.vallelix.model.Group;
import com.vallelix.model.GroupsCollection;
import com.vallelix.model.NetworkAggregate;
import com.vallelix.model.RecipientGroupsCollection;
import com.vallelix.model.domain.GroupsCollectionType;
import com.vallelix.storage.IDBHandler;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupRepositoryImpl implements GroupRepository {

    private VallelixService service;
    private IDBHandler dbHandler;

    public GroupRepositoryImpl(VallelixService service, IDBHandler dbHandler) {

        this.service = service;
        this.dbHandler = dbHandler;
    }

    @Override
    public void getGroup(String networkEid, String groupEid, final GroupListener listener, final ErrorListener errorListener) {
        service.getGroup(networkEid, groupEid).enqueue(new Callback<Group>() {
            @Override
            public void onResponse(Call<Group> call, Response<Group> response) {
                Group group = response.body();
                // Listeners hear the result before it is written, so the write happens after the
                // caller has already reacted.
                listener.onSuccess(group);
                dbHandler.addGroup(group);
            }

            @Override
            public void onFailure(Call<Group> call, Throwable t) {
                errorListener.onError(t);
            }
        });
    }

    @Override
    public void getGroups(String networkEid, GroupsCollectionType type, String parentEid, String scope, int offset, int limit, final GroupsListener groupsListener, final ErrorListener errorListener) {
        // Built before the call is enqueued, so an unsupported type throws straight to the caller
        // instead of reaching errorListener.
        Map<String, String> queryParameters = getQueryParameters(type, parentEid, scope);
        // Only the three STRUCTURED types go to the structured endpoint; every other type uses the
        // plain groups endpoint with the same offset, limit and query map.
        Call<GroupsCollection> call = type == GroupsCollectionType.MY_BASIC_GROUPS_STRUCTURED ||
                type == GroupsCollectionType.MY_BUSINESS_UNITS_STRUCTURED ||
                type == GroupsCollectionType.MY_DEPARTMENTS_STRUCTURED
                ? service.getGroupsStructured(networkEid, offset, limit, queryParameters)
                : service.getGroups(networkEid, offset, limit, queryParameters);
        call.enqueue(new Callback<GroupsCollection>() {
            @Override
            public void onResponse(Call<GroupsCollection> call, Response<GroupsCollection> response) {
                GroupsCollection groupsCollection = response.body();
                // Nothing is stored locally for list pages, unlike getGroup.
                groupsListener.onSuccess(groupsCollection.getGroups(), groupsCollection.getMeta());
            }

            @Override
            public void onFailure(Call<GroupsCollection> call, Throwable t) {
                errorListener.onError(t);
            }
        });

    }

    @Override
    public void getGroupsForRecipients(String networkEid, GroupsCollectionType type, String parentEid, int offset, final RecipientGroupsListener recipientGroupsListener, final ErrorListener errorListener) {
        Map<String, String> queryParameters = getQueryParameters(type, parentEid, null);
        // A limit of 0 is sent as the page size, and scope is null, so only the
        // MY_LOCAL_DEPARTMENTS case could have used it and now skips it.
        service.getGroupsForRecipients(networkEid, offset, 0, queryParameters).enqueue(new Callback<RecipientGroupsCollection>() {
            @Override
            public void onResponse(Call<RecipientGroupsCollection> call, Response<RecipientGroupsCollection> response) {
                RecipientGroupsCollection recipientGroupCollection = response.body();
                recipientGroupsListener.onSuccess(recipientGroupCollection.getGroups());
            }

            @Override
            public void onFailure(Call<RecipientGroupsCollection> call, Throwable t) {
                errorListener.onError(t);
            }
        });
    }

    /**
     * Maps a collection type to request filters. For example, MY_NON_ENTERPRISE_GROUPS with parent
     * "p1" gives {parent=p1, scope=my_groups, type=basic}. A null or empty parent adds no "parent"
     * key, and the scope argument is read only for MY_LOCAL_DEPARTMENTS.
     */
    private Map<String, String> getQueryParameters(GroupsCollectionType type, String parentEid, String scope) {
        Map<String, String> queryMap = new HashMap<>();
        if (parentEid != null && !parentEid.isEmpty()) {
            queryMap.put("parent", parentEid);
        }

        // Switching on a null type throws NullPointerException.
        switch (type) {
            case GROUPS_ADDRESSABLE_FOR_NEWS:
                queryMap.put("addressable_for", "news");
                queryMap.put("include_hidden", "true");
                break;
            case ADDRESSABLE_FOR_POLLS:
                queryMap.put("addressable_for", "poll");
                queryMap.put("include_hidden", "true");
                break;
            case MY_GROUPS_ADDRESSABLE_FOR_POLLS:
                queryMap.put("scope", "my_groups");
                queryMap.put("addressable_for", "poll");
                queryMap.put("include_hidden", "true");
                break;
            case MY_GROUPS_ADDRESSABLE_FOR_UPDATES:
                queryMap.put("scope", "my_groups");
                queryMap.put("addressable_for", "update");
                queryMap.put("include_hidden", "true");
                break;
            case MY_GROUPS:
                queryMap.put("scope", "my_groups");
                break;
            case MY_NON_ENTERPRISE_GROUPS:
                queryMap.put("scope", "my_groups");
                queryMap.put("type", "basic");
                break;
            case NON_ENTERPRISE_GROUPS:
                queryMap.put("scope", "relevant_groups");
                queryMap.put("type", "basic");
                break;
            case MY_BUSINESS_UNITS:
                queryMap.put("scope", "my_groups");
                queryMap.put("type", "business_unit");
                break;
            case MY_LOCAL_DEPARTMENTS:
                // With a null scope this type is filtered by type alone.
                if (scope != null) {
                    queryMap.put("scope", scope);
                }
                queryMap.put("type", "local_department");
                break;
            case MY_DEPARTMENTS:
                queryMap.put("scope", "my_groups");
                queryMap.put("type", "department");
                queryMap.put("include_hidden", "true");
                break;
            case LOCAL_DEPARTMENTS_ADDRESSABLE_FOR_POLLS:
                queryMap.put("addressable_for", "poll");
                queryMap.put("type", "local_department");
                break;
            case LOCAL_DEPARTMENTS_ADDRESSABLE_FOR_UPDATES:
                queryMap.put("addressable_for", "update");
                queryMap.put("type", "local_department");
                break;
            case MY_BASIC_GROUPS_STRUCTURED:
                queryMap.put("type", "basic");
                break;
            case MY_BUSINESS_UNITS_STRUCTURED:
                // One comma-joined value asks for two group types in a single request.
                queryMap.put("type", "business_unit,local_department");
                break;
            case MY_DEPARTMENTS_STRUCTURED:
                queryMap.put("type", "department");
                break;

            default:
                // Types not listed above are rejected here rather than sent with no filters.
                throw new IllegalArgumentException("Unsupported collection type " + type);
        }
        return queryMap;
    }

    @Override
    public void getGroupsAggregate(String networkEid, final GroupsAggregateListener listener, final ErrorListener errorListener) {
        service.getGroupsAggregate(networkEid).enqueue(new Callback<NetworkAggregate>() {
            @Override
            public void onResponse(Call<NetworkAggregate> call, Response<NetworkAggregate> response) {
                NetworkAggregate aggregate = response.body();
                // Local storage is replaced before the listener runs, so code reading the database
                // from the listener sees the new groups.
                storeGroups(aggregate);
                listener.onSuccess(aggregate);
            }

            @Override
            public void onFailure(Call<NetworkAggregate> call, Throwable t) {
                errorListener.onError(t);
            }
        });
    }

    @Override
    public void joinGroup(String networkEid, final Group group, final GroupListener listener, final ErrorListener errorListener) {
        service.joinGroup(networkEid, group.getEid()).enqueue(new Callback<Feedback>() {
            @Override
            public void onResponse(Call<Feedback> call, Response<Feedback> response) {
                Feedback feedback = response.body();
                // An empty body, missing data or missing role ends the call silently: neither
                // listener is invoked.
                if (feedback == null || feedback.getData() == null) {
                    return;
                }
                // The role comes from an untyped data map and is cast to String, so a non-string
                // value would throw here.
                String role = (String) feedback.getData().get("role");
                if (role == null) {
                    return;
                }

                Group updatedGroup = group.withRole(role);
                // Only a "member" role bumps the member count, e.g. 10 becomes 11; any other role
                // changes only the role and keeps the count.
                if (role.equals("member")) {
                    updatedGroup = updatedGroup.withNumMembers(group.getNumMembers() + 1);
                }
                listener.onSuccess(updatedGroup);
                dbHandler.addGroup(updatedGroup);
            }

            @Override
            public void onFailure(Call<Feedback> call, Throwable t) {
                // Already being a member counts as success: the unchanged group is passed on and
                // stored as it is.
                if (t instanceof ApiError && ((ApiError) t).getCode() == ApiError.Code.ALREADY_MEMBER) {
                    listener.onSuccess(group);
                    dbHandler.addGroup(group);
                } else {
                    errorListener.onError(t);
                }
            }
        });
    }

    @Override
    public void leaveGroup(String networkEid, final Group group, final GroupListener listener, final ErrorListener errorListener) {
        service.leaveGroup(networkEid, group.getEid()).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Group updatedGroup = group.withRole("guest");
                // The count is derived locally, e.g. 11 members becomes 10, without asking the
                // server.
                updatedGroup = updatedGroup.withNumMembers(group.getNumMembers() - 1);
                listener.onSuccess(updatedGroup);
                dbHandler.addGroup(updatedGroup);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Not being a member counts as success, but unlike joinGroup the group is passed
                // on without being stored.
                if (t instanceof ApiError && ((ApiError) t).getCode() == ApiError.Code.NOT_A_MEMBER) {
                    listener.onSuccess(group);
                } else {
                    errorListener.onError(t);
                }
            }
        });
    }

    /**
     * Clears first so groups missing from the aggregate do not remain stored; the result is
     * exactly the aggregate's own groups.
     */
    private void storeGroups(NetworkAggregate networkAggregate) {
        dbHandler.clearGroups();
        dbHandler.addGroups(networkAggregate.getMyGroups());
    }

}

/*
 * Provides user operations by pairing a remote service, called asynchronously through Retrofit,
 * with a local database handler that holds the active profile user. Each remote method enqueues
 * one call and sends the parsed body to its success listener, or the throwable to its
 * ErrorListener. Some responses also update local storage: getUser replaces the stored active user
 * when the fetched user has the same eid, and DND responses pass through
 * setDndOfActiveUserInStorage. updateUserInfo and resetAvatar chain into getUser, so their
 * listeners receive a refetched user instead of the write response.
 */
package com.vallelix.storage.repository.user;

import com.vallelix.api.VallelixService;
import com.vallelix.api.models.DndRequestBody;
import com.vallelix.model.Dnd;
import com.vallelix.model.Feedback;
import com.vallelix.model.Presence;
import com.vallelix.model.User;
import com.vallelix.model.UsersCollectionResponse;
import com.vallelix.storage.IDBHandler;
import com.vallelix.usecase.model.TimeZoneRequestBody;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no state of its own beyond the two collaborators, so every cached value is read from and
 * written to dbHandler at call time.
 */
public class UserRepositoryImpl implements UserRepository {

    /**
     * Source of every enqueued network call, each of which reports back on a Retrofit Callback.
     */
    private final VallelixService service;
    /**
     * Local store for the active profile user, read by getCurrentUser and written by getUser and
     * setDndOfActiveUserInStorage.
     */
    private final IDBHandler dbHandler;

    public UserRepositoryImpl(VallelixService service, IDBHandler dbHandler) {
        this.service = service;
        this.dbHandler = dbHandler;
    }

    @Override
    public User getCurrentUser() {
        // Reads storage directly on each call, so it reflects any replaceUser done by earlier
        // callbacks.
        return dbHandler.getActiveProfileUser();
    }

    @Override
    public String getCurrentUserId() {
        User currentUser = getCurrentUser();

        // Yields null when no active profile user is stored, instead of throwing on the missing
        // user.
        return currentUser == null ? null : currentUser.getEid();
    }

    @Override
    public void forgotPassword(String email, final PasswordRequestListener listener, final ErrorListener errorListener) {
        // The Void response carries no data, so success only signals completion to the listener.
        service.forgotPassword(email).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                listener.onSuccess();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    @Override
    public void changePassword(String password, final PasswordRequestListener listener, final ErrorListener errorListener) {
        service.changePassword(password).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                listener.onSuccess();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    @Override
    public void getUser(String networkEid, String userEid, final String timezone, final UserListener listener, final ErrorListener errorListener) {
        service.getUser(networkEid, userEid, timezone).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // The active user is read inside the callback, not before the request, so it
                // reflects storage at the moment the response arrives.
                User activeUser = dbHandler.getActiveProfileUser();
                User updatedUser = response.body();

                // Only the active user's own record is refreshed; fetching a different member,
                // e.g. active eid "u1" and fetched eid "u2", writes nothing but still hands "u2"
                // to the listener.
                if (activeUser != null && updatedUser.getEid().equals(activeUser.getEid())) {
                    dbHandler.replaceUser(updatedUser, true);
                }

                // The listener is called after the optional storage write, so code it triggers
                // that reads getCurrentUser sees the refreshed user.
                listener.onSuccess(updatedUser);
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    @Override
    public void updateUserInfo(final String networkEid, final User user, final String timezone, final UserListener listener, final ErrorListener errorListener) {
        // The Feedback body is not read, and the timezone is not sent with the update; it is only
        // kept for the follow-up fetch.
        service.updateUser(networkEid, user.getEid(), user).enqueue(new Callback<Feedback>() {
            @Override
            public void onResponse(Call<Feedback> call, Response<Feedback> response) {
                // Refetches the same user so the listener gets the server's state, and if it is
                // the active user, getUser also rewrites storage; a failure of either call reaches
                // the same errorListener.
                getUser(networkEid, user.getEid(), timezone, listener, errorListener);
            }

            @Override
            public void onFailure(Call<Feedback> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    @Override
    public void getGroupMembers(String networkEid, String groupEid, String filter, int offset, int limit, final UserCollectionListener listener, final ErrorListener errorListener) {
        // An empty filter becomes null so the service receives no filter value; a null filter
        // stays null, so both mean "no filter".
        if (filter != null && filter.isEmpty()) {
            filter = null;
        }

        service.getGroupMembers(networkEid, groupEid, filter, offset, limit).enqueue(new Callback<UsersCollectionResponse>() {
            @Override
            public void onResponse(Call<UsersCollectionResponse> call, Response<UsersCollectionResponse> response) {
                // No total is known for this query, so -1 is passed in its place.
                listener.onSuccess(response.body().getUsers(), -1);
            }

            @Override
            public void onFailure(Call<UsersCollectionResponse> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    @Override
    public void getUsers(String networkEid, String guestEid, String filter, int offset, int limit, final UserCollectionListener listener, final ErrorListener errorListener) {
        // A guest eid switches the query to the "guest" kind; with no guest eid the kind is null,
        // e.g. guestEid "g1" gives kind "guest".
        String kind = guestEid == null ? null : "guest";

        // Treats null and "" alike, turning both into null before the request.
        if (filter == null || filter.isEmpty()) {
            filter = null;
        }

        // The third service argument is always null here; getNetworkUsers fills it with "network"
        // instead.
        service.getUsers(networkEid, guestEid, null, kind, filter, offset, limit).enqueue(new Callback<UsersCollectionResponse>() {
            @Override
            public void onResponse(Call<UsersCollectionResponse> call, Response<UsersCollectionResponse> response) {
                listener.onSuccess(response.body().getUsers(), -1);
            }

            @Override
            public void onFailure(Call<UsersCollectionResponse> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    @Override
    public void getLikers(String networkEid, String messageEid, int offset, int limit, final UserCollectionListener listener, final ErrorListener errorListener) {
        service.getMessageLikers(networkEid, messageEid, offset, limit).enqueue(new Callback<UsersCollectionResponse>() {
            @Override
            public void onResponse(Call<UsersCollectionResponse> call, Response<UsersCollectionResponse> response) {
                listener.onSuccess(response.body().getUsers(), -1);
            }

            @Override
            public void onFailure(Call<UsersCollectionResponse> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    @Override
    public void getAddressees(String networkEid, String messageEid, AddresseesType addresseesType, int offset, int limit, final UserCollectionListener listener, final ErrorListener errorListener) {
        Map<String, Object> options = new HashMap<>();

        // Acknowledged and read filters are mutually exclusive by type, so at most one of the two
        // keys is added to the map.
        if (addresseesType == AddresseesType.HAVE_ACKNOWLEDGED || addresseesType == AddresseesType.HAVE_NOT_ACKNOWLEDGED) {
            // The boolean value encodes which side of the pair was asked for: HAVE_ACKNOWLEDGED
            // sends true, HAVE_NOT_ACKNOWLEDGED sends false.
            options.put("acknowledged", addresseesType == AddresseesType.HAVE_ACKNOWLEDGED);
        }

        // For a type matching neither pair, neither filter key is set and only paging options are
        // sent.
        if (addresseesType == AddresseesType.HAVE_READ || addresseesType == AddresseesType.HAVE_NOT_READ) {
            options.put("read", addresseesType == AddresseesType.HAVE_READ);
        }

        // Paging goes into the same map as the filters, e.g. HAVE_READ with offset 20 and limit 10
        // gives {read=true, offset=20, limit=10}.
        options.put("offset", offset);
        options.put("limit", limit);

        service.getMessageAddressees(networkEid, messageEid, options).enqueue(new Callback<UsersCollectionResponse>() {
            @Override
            public void onResponse(Call<UsersCollectionResponse> call, Response<UsersCollectionResponse> response) {
                // Unlike the other collection calls, this one passes the server's pagination
                // total, so callers can show how many addressees match.
                listener.onSuccess(response.body().getUsers(), response.body().getPagination().getTotal());
            }

            @Override
            public void onFailure(Call<UsersCollectionResponse> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    @Override
    public void getMessageAudience(String networkEid, String messageEid, String filter, int offset, int limit, final UserCollectionListener listener, final ErrorListener errorListener) {
        // The filter is forwarded unchanged, with no empty-to-null step as in getUsers and
        // getGroupMembers.
        service.getAudience(networkEid, messageEid, filter, offset, limit).enqueue(new Callback<UsersCollectionResponse>() {
            @Override
            public void onResponse(Call<UsersCollectionResponse> call, Response<UsersCollectionResponse> response) {
                listener.onSuccess(response.body().getUsers(), -1);
            }

            @Override
            public void onFailure(Call<UsersCollectionResponse> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    @Override
    public void getNetworkUsers(String networkEid, int offset, int limit, UserCollectionListener listener, ErrorListener errorListener) {
        // Overload without a search term; it delegates with a null query so both share one request
        // path.
        getNetworkUsers(networkEid, null, offset, limit, listener, errorListener);
    }

    @Override
    public void getNetworkUsers(String networkEid, String query, int offset, int limit, final UserCollectionListener listener, final ErrorListener errorListener) {
        // Requests the "network" kind with no guest eid; the query is passed as given, so an empty
        // string is not turned into null here.
        service.getUsers(networkEid, null, "network", null, query, offset, limit).enqueue(new Callback<UsersCollectionResponse>() {
            @Override
            public void onResponse(Call<UsersCollectionResponse> call, Response<UsersCollectionResponse> response) {
                listener.onSuccess(response.body().getUsers(), -1);
            }

            @Override
            public void onFailure(Call<UsersCollectionResponse> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    @Override
    public void resetAvatar(final String networkEid, final String userEid, final String timezone, final UserListener listener, final ErrorListener errorListener) {
        service.resetAvatar(networkEid, userEid).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Like updateUserInfo, the Void result is ignored and the user is refetched so the
                // listener receives the updated avatar data.
                getUser(networkEid, userEid, timezone, listener, errorListener);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    @Override
    public void setDndStatus(String networkEid, final String userEid, DndRequestBody dndRequestBody, final SuccessListener<Dnd> listener, final ErrorListener errorListener) {
        service.setDndStatus(networkEid, userEid, dndRequestBody).enqueue(new Callback<Dnd>() {
            @Override
            public void onResponse(Call<Dnd> call, Response<Dnd> response) {
                // Storage is updated before the listener runs so the active user's cached DND
                // matches the value just set.
                setDndOfActiveUserInStorage(response.body(), userEid);
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Dnd> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    @Override
    public void getDndStatus(String networkEid, final String userEid, final SuccessListener<Dnd> successListener, final ErrorListener errorListener) {
        service.getDndStatus(networkEid, userEid).enqueue(new Callback<Dnd>() {
            @Override
            public void onResponse(Call<Dnd> call, Response<Dnd> response) {
                // Reading the status also refreshes the cached DND, so a plain get can change
                // stored user state.
                setDndOfActiveUserInStorage(response.body(), userEid);
                successListener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Dnd> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    @Override
    public void getPresenceStatus(String networkEid, String userEid, final SuccessListener<Presence> successListener, final ErrorListener errorListener) {
        service.getPresenceStatus(networkEid, userEid).enqueue(new Callback<Presence>() {
            @Override
            public void onResponse(Call<Presence> call, Response<Presence> response) {
                // Presence is passed straight through and is never written to storage.
                successListener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Presence> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    @Override
    public void setTimezone(String networkEid, String userEid, TimeZoneRequestBody timeZoneRequestBody,
                            final TimezoneListener timezoneListener, final ErrorListener errorListener) {
        // Timezone changes are not written to the cached user; the listener only learns that the
        // call completed.
        service.setTimezone(networkEid, userEid, timeZoneRequestBody).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                timezoneListener.onSuccess();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    @Override
    public void setDndOfActiveUserInStorage(Dnd dnd, String userEid) {
        // update the cached user in the database
        User activeUser = getCurrentUser();

        // DND for any user other than the active one is not cached; with no active user stored,
        // nothing is written.
        if (activeUser != null && activeUser.getEid().equals(userEid)) {
            // withDnd's return value is reassigned and that result is what gets stored, so the
            // write depends on using the returned user.
            activeUser = activeUser.withDnd(dnd);
            dbHandler.replaceUser(activeUser, true);
        }
    }
}

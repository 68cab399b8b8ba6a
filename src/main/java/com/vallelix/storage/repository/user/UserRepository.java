/*
 * Declares the user operations the app relies on: the current user, password requests, fetching
 * and updating single users, paged user lists, and Dnd, presence and timezone state. Only
 * getCurrentUser and getCurrentUserId return a value directly. The remote-style calls return
 * nothing and report through a success callback plus an ErrorListener, so callers get their data
 * or failure only inside those callbacks.
 */
package com.vallelix.storage.repository.user;

import com.vallelix.api.models.DndRequestBody;
import com.vallelix.model.Dnd;
import com.vallelix.model.Presence;
import com.vallelix.model.User;
import com.vallelix.usecase.model.TimeZoneRequestBody;

import java.util.List;

public interface UserRepository {
    /**
     * Picks which part of a message's addressees getAddressees returns, split by read state or by
     * acknowledgement state.
     */
    enum AddresseesType {
        HAVE_READ, HAVE_NOT_READ, HAVE_ACKNOWLEDGED, HAVE_NOT_ACKNOWLEDGED
    }

    interface TimezoneListener {
        void onSuccess();
    }

    interface PasswordRequestListener {
        void onSuccess();
    }

    interface ErrorListener {
        void onFailure(Throwable t);
    }

    /**
     * The int total comes with the list, so a caller paging with offset and limit can compare what
     * it has loaded against total.
     */
    interface UserCollectionListener {
        void onSuccess(List<User> users, int total);
    }

    interface UserListener {
        void onSuccess(User user);
    }

    /**
     * A generic callback used by the Dnd and Presence calls, typed by the model object the call
     * yields.
     */
    interface SuccessListener<T> {
        void onSuccess(T data);
    }

    User getCurrentUser();

    String getCurrentUserId();

    void forgotPassword(String email, PasswordRequestListener listener, ErrorListener errorListener);

    void changePassword(String password, PasswordRequestListener listener, ErrorListener errorListener);

    void getUser(String networkEid, String userEid, String timezone, UserListener listener, ErrorListener errorListener);

    void updateUserInfo(String networkEid, User user, String timezone, UserListener listener, ErrorListener errorListener);

    /**
     * offset and limit choose the window of results, and the matching users for that window come
     * back through UserCollectionListener.
     */
    void getGroupMembers(String networkEid, String groupEid, String filter, int offset, int limit, UserCollectionListener listener, ErrorListener errorListener);

    void getUsers(String networkEid, String guestEid, String filter, int offset, int limit, UserCollectionListener listener, ErrorListener errorListener);

    void getLikers(String networkEid, String messageEid, int offset, int limit, UserCollectionListener listener, ErrorListener errorListener);

    void getAddressees(String networkEid, String messageEid, AddresseesType addresseesType, int offset, int limit, UserCollectionListener listener, ErrorListener errorListener);

    void getMessageAudience(String networkEid, String messageEid, String filter, int offset, int limit, UserCollectionListener listener, ErrorListener errorListener);

    void getNetworkUsers(String networkEid, int offset, int limit, UserCollectionListener listener, ErrorListener errorListener);

    /**
     * This overload adds a query string, while the one above it lists network users with no query.
     */
    void getNetworkUsers(String networkEid, String query, int offset, int limit, UserCollectionListener listener, ErrorListener errorListener);

    void resetAvatar(String networkEid, String userEid, String timezone, UserListener listener, ErrorListener errorListener);

    void setDndStatus(String networkEid, String userEid, DndRequestBody dndRequestBody, SuccessListener<Dnd> listener, ErrorListener errorListener);

    void getDndStatus(String networkEid, String userEid, SuccessListener<Dnd> listener, ErrorListener errorListener);

    void getPresenceStatus(String networkEid, String userEid, SuccessListener<Presence> listener, ErrorListener errorListener);

    void setTimezone(String networkEid, String userEid, TimeZoneRequestBody timeZoneRequestBody, TimezoneListener timezoneListener, ErrorListener errorListener);

    // Side-effect on Storage
    void setDndOfActiveUserInStorage(Dnd dnd, String userEid);
}

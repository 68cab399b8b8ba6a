/*
 * Loads a user by network and user eid through a callback-based UserRepository, then stores each
 * loaded user in a second, RxJava-side repository before reporting it. getUser does the work,
 * sending the default time zone id with the request and telling the listener whether the loaded
 * user is the current one. observeUser wraps that call in a Single, and getActiveUser reads the
 * current user directly.
 */
package com.vallelix.usecase;

import com.vallelix.model.User;
import com.vallelix.model.domain.ModelMappersKt;
import com.vallelix.storage.repository.user.UserRepository;
import com.vallelix.util.DateTimeProvider;

import io.reactivex.rxjava3.core.Single;

public class GetUserUseCase {

    public interface Listener {
        void onSuccess(User user, boolean isActiveUser);

        void onFailure(Throwable error);
    }

    private final UserRepository userRepository;
    private com.vallelix.storage.repository.UserRepository userRepositoryRx;
    private DateTimeProvider dateTimeProvider;

    public GetUserUseCase(UserRepository userRepository, com.vallelix.storage.repository.UserRepository userRepositoryRx, DateTimeProvider dateTimeProvider) {
        this.userRepository = userRepository;
        this.userRepositoryRx = userRepositoryRx;
        this.dateTimeProvider = dateTimeProvider;
    }

    /**
     * The Single keeps only the user and drops the active-user flag; tryOnError, unlike onError,
     * does not pass the error on to the global handler when the subscriber has already disposed.
     */
    public Single<User> observeUser(String networkEid, String userEid) {
        return Single.create(emitter ->
                getUser(networkEid, userEid, new Listener() {
                    @Override
                    public void onSuccess(User user, boolean isActiveUser) {
                        emitter.onSuccess(user);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        emitter.tryOnError(error);
                    }
                })
        );
    }

    public void getUser(String networkEid, String userEid, Listener listener) {
        // An id string such as "Europe/Paris", taken from the provider's default zone.
        String timezoneId = dateTimeProvider.getDefaultZoneId().getId();

        userRepository.getUser(
                networkEid, userEid, timezoneId,
                user -> {
                    // The user is converted with toModel and saved before the listener is told, so
                    // the save happens first on every success.
                    userRepositoryRx.saveUser(ModelMappersKt.toModel(user));
                    User activeUser = userRepository.getCurrentUser();
                    // False when there is no current user; otherwise true only when the two eids
                    // are equal.
                    listener.onSuccess(user, activeUser != null && user.getEid().equals(activeUser.getEid()));
                },
                listener::onFailure
        );
    }

    public User getActiveUser() {
        return userRepository.getCurrentUser();
    }

}

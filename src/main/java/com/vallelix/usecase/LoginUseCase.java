/*
 * Logs a user in with email and password through the auth repository and, on success, tells the
 * push registrar before notifying the caller's Listener; errors go straight to the Listener
 * without touching the registrar.
 */
package com.vallelix.usecase;

import com.vallelix.controller.push.PushRegistrar;
import com.vallelix.storage.repository.auth.AuthRepository;

public class LoginUseCase {
    private final AuthRepository repository;
    private final PushRegistrar pushRegistrar;

    public interface Listener {
        void onSuccess();
        void onFailure(Throwable exception);
    }

    public LoginUseCase(AuthRepository repository, PushRegistrar pushRegistrar) {
        this.repository = repository;
        this.pushRegistrar = pushRegistrar;
    }

    public void login(String email, String password, final Listener listener) {
        repository.login(email, password,
                new AuthRepository.Listener() {
                    @Override
                    public void onSuccess() {
                        // Runs before listener.onSuccess, so the registrar learns of the login
                        // before the caller reacts; if onLoggedIn throws, listener.onSuccess is
                        // not reached.
                        pushRegistrar.onLoggedIn();
                        listener.onSuccess();
                    }
                }, new AuthRepository.ErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(e);
                    }
                });
    }
}

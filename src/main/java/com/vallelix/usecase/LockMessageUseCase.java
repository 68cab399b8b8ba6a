/*
 * Sets or clears the locked flag of one message, named by network and message ids, by calling the
 * message repository and relaying its success and error callbacks to a single caller-supplied
 * Listener.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.message.MessageRepository;

public class LockMessageUseCase {

    public interface Listener {
        void onSuccess();

        void onFailure(Throwable throwable);
    }

    private MessageRepository repository;

    public LockMessageUseCase(MessageRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns at once; the outcome reaches the listener later, when the repository calls either
     * callback, and success carries no value.
     */
    public void lockMessage(String networkEid, String messageEid, boolean locked, final Listener listener) {
        repository.updateMessageLocked(networkEid, messageEid, locked,
                new MessageRepository.MessageUpdateListener() {
                    @Override
                    public void onSuccess() {
                        listener.onSuccess();
                    }
                }, new MessageRepository.ErrorListener() {
                    @Override
                    public void onFailure(Throwable e) {
                        listener.onFailure(e);
                    }
                });
    }
}

/*
 * Forwards a message subscription change to MessageRepository and passes the repository's success
 * and error callbacks on to one caller-supplied Listener.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.message.MessageRepository;

public class SubscribeMessageUseCase {

    private MessageRepository repository;

    public SubscribeMessageUseCase(MessageRepository repository) {
        this.repository = repository;
    }

    /**
     * notifyOnUpdate goes to the repository unchanged. The listener must be non-null, because both
     * callbacks dereference it.
     */
    public void setIsSubscribed(String networkEid, String messageEid, boolean notifyOnUpdate, final Listener listener) {
        repository.updateMessageSubscription(networkEid, messageEid, notifyOnUpdate, new MessageRepository.MessageUpdateListener() {
            @Override
            public void onSuccess() {
                listener.onSuccess();
            }
        }, new MessageRepository.ErrorListener() {
            @Override
            public void onFailure(Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Receives whichever outcome the repository reports for a setIsSubscribed call.
     */
    public interface Listener {

        void onSuccess();

        void onFailure(Throwable t);
    }
}

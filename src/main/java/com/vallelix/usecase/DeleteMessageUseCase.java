/*
 * Deletes a message through MessageRepository and relays the repository's success or failure
 * callback to one caller-supplied Listener.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.message.MessageRepository;

public class DeleteMessageUseCase {

    private MessageRepository repository;

    public DeleteMessageUseCase(MessageRepository repository) {
        this.repository = repository;
    }

    /**
     * Adapts the caller's listener into the repository's two separate callback types; a null
     * listener fails only when the repository invokes one of them.
     */
    public void deleteMessage(String networkEid, String messageEid, final Listener listener) {
        repository.deleteMessage(
                networkEid,
                messageEid,
                new MessageRepository.MessageDeletedListener() {
                    @Override
                    public void onSuccess() {
                        listener.onSuccess();
                    }
                },
                new MessageRepository.ErrorListener() {
                    @Override
                    public void onFailure(Throwable error) {
                        listener.onFailure(error);
                    }
                });
    }

    /**
     * Receives either the plain success signal or the Throwable that the repository reported.
     */
    public interface Listener {
        void onSuccess();

        void onFailure(Throwable error);
    }
}

/*
 * Changes whether a message accepts comments. It calls the message repository's update and folds
 * that call's two separate callbacks into one Listener with success and failure methods.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.message.MessageRepository;

/**
 * UseCase for setting message commentable
 *
 */
@SuppressWarnings("WeakerAccess")
public class SetCommentableUseCase {

    private MessageRepository repository;

    public SetCommentableUseCase(MessageRepository repository) {
        this.repository = repository;
    }

    /**
     * listener must be final so the anonymous adapters can capture it. A null listener fails only
     * when the repository fires a callback.
     */
    public void setIsCommentable(String groupId, String messageId, boolean isCommentable, final Listener listener) {
        repository.updateMessageCommentable(groupId, messageId, isCommentable, new MessageRepository.MessageUpdateListener() {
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

    public interface Listener {
        void onSuccess();

        void onFailure(Throwable error);
    }
}

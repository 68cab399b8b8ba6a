/*
 * Marks one message in a group as read by passing both ids straight to the message repository,
 * adding no checks or callbacks of its own.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.message.MessageRepository;

/**
 * UseCase for doing {@link MessageRepository#updateMessageMarkedRead(String, String)}
 *
 */
@SuppressWarnings("WeakerAccess")
public class MarkMessageReadUseCase {

    private final MessageRepository repository;

    public MarkMessageReadUseCase(MessageRepository repository) {
        this.repository = repository;
    }

    public void markRead(String groupId, String messageId) {
        repository.updateMessageMarkedRead(groupId, messageId);
    }

}

/*
 * Loads one message with its event data embedded and forwards the outcome to a simpler two-method
 * listener.
 */
package com.vallelix.usecase;

import com.vallelix.model.Message;
import com.vallelix.storage.repository.CacheOptions;
import com.vallelix.storage.repository.message.MessageRepository;

public class GetEventDetailUseCase {
    public interface Listener {
        void onSuccess(final Message message);
        void onFailure(Throwable cause);
    }

    private MessageRepository repository;

    public GetEventDetailUseCase(MessageRepository repository) {
        this.repository = repository;
    }

    public void getEventDetail(String networkEid, String messageEid, int showResponsesLimit,
                               CacheOptions cacheOptions, final Listener listener) {
        // The repository's ResultOrigin is dropped, so the listener cannot tell a cached result
        // from a fresh one. showResponsesLimit and cacheOptions are passed through unchanged, and
        // the EVENT flag asks for the event embed. Each repository callback maps straight onto the
        // matching listener method.
        repository.getMessageDetails(networkEid, messageEid, showResponsesLimit,
                MessageRepository.MessageEmbedFlag.EVENT, cacheOptions,
                new MessageRepository.MessageCacheListener() {
                    @Override
                    public void onSuccess(Message message, MessageRepository.ResultOrigin origin) {
                        listener.onSuccess(message);
                    }
                },
                new MessageRepository.ErrorListener() {
                    @Override
                    public void onFailure(Throwable e) {
                        listener.onFailure(e);
                    }
                });
    }
}

/*
 * Sends a like or unlike for one message through the message repository. It reports back only on
 * failure, telling the listener which like state to fall back to.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.message.MessageRepository;

public class LikeMessageUseCase {
    private MessageRepository repository;

    public LikeMessageUseCase(MessageRepository repository) {
        this.repository = repository;
    }

    public void likeMessage(final String networkEid, final String messageEid, final boolean hasLiked, final Listener listener) {
        repository.updateMessageLikeStatus(networkEid, messageEid, hasLiked, new MessageRepository.ErrorListener() {
            @Override
            public void onFailure(Throwable error) {
                // willLike is the opposite of the requested state. For example, a failed like
                // (hasLiked true) reports willLike false.
                listener.onFailure(error, !hasLiked);
            }
        });
    }

    public interface Listener {
        void onFailure(Throwable error, boolean willLike);
    }
}

/*
 * Declares the data-layer contract for messages: fetching details at a chosen embed level;
 * changing lock, subscription, commentable, like, read and RSVP state; creating, editing and
 * deleting messages; paging comments, files and news; and cancelling or reinstating events. Apart
 * from loadMessageDetails, which returns a Message, every method returns void. Results arrive
 * through the listener or Runnable arguments, and failures go to ErrorListener where one is
 * passed. MessageEmbedFlag values map to parameter sets in MessageDetailEmbedProvider.setEmbed,
 * and MessageRsvpStatusParams bundles the inputs of an RSVP change.
 */
package com.vallelix.storage.repository.message;

import com.vallelix.model.ApiResponse;
import com.vallelix.model.Message;
import com.vallelix.model.api.request.EditedMessageRequest;
import com.vallelix.model.api.request.NewMessageRequest;
import com.vallelix.model.domain.HasStatusModel;
import com.vallelix.model.domain.NewsModel;
import com.vallelix.storage.repository.CacheOptions;

import java.util.List;
import java.util.Set;

public interface MessageRepository {

  /**
   * Each constant selects one case in MessageDetailEmbedProvider.setEmbed. FULL_MESSAGE asks for
   * rich relations, CONCISE_MESSAGE_CONCISE_PARENT only IDs and types, FULL_MESSAGE_FULL_PARENT
   * repeats the rich set for the parent, and EVENT and NEWS use lists shaped for those views.
   */
  enum MessageEmbedFlag {
    FULL_MESSAGE,
    CONCISE_MESSAGE_CONCISE_PARENT,
    FULL_MESSAGE_FULL_PARENT,
    EVENT,
    NEWS
  }

  /**
   * Passed alongside each message to MessageCacheListener.onSuccess, so the receiver can tell the
   * two cache cases apart from a service result.
   */
  enum ResultOrigin {
    FROM_CACHE_PRELIMINARY,
    FROM_CACHE_FINAL,
    FROM_SERVICE
  }

  interface MessageCacheListener {

    void onSuccess(Message message, ResultOrigin resultOrigin);
  }

  /**
   * Cached news and later results come through separate callbacks, so a caller can handle them
   * differently.
   */
  interface NewsMessageCollectionListener {

    void onSuccessFromCache(List<NewsModel> cachedNewsMessages);

    void onSuccess(List<NewsModel> messages);
  }

  interface MessageCollectionListener {

    void onSuccess(List<Message> allLoadedMessages);
  }

  interface MessageCreationListener {

    void onSuccess(ApiResponse createResponse, Message postCreationMessage);
  }

  interface MessageUpdateListener {

    void onSuccess();
  }

  interface MessageDeletedListener {

    void onSuccess();
  }

  interface EventReinstateListener {

    void onSuccess();
  }

  interface EventCancelListener {

    void onSuccess();
  }

  /**
   * Failure callback shared by every method that takes one; updateMessageMarkedRead takes none and
   * reports nothing.
   */
  interface ErrorListener {

    void onFailure(Throwable throwable);
  }

  Message loadMessageDetails(String eid, MessageEmbedFlag messageEmbedFlag);

  void getMessageDetails(
      String networkId,
      String identifier,
      int maxResults,
      MessageEmbedFlag messageEmbedFlag,
      CacheOptions cacheOptions,
      MessageCacheListener messageListener,
      ErrorListener errorListener
  );

  /**
   * Same as the overload above, plus an extra Set of identifiers.
   */
  void getMessageDetails(
      String networkId,
      String identifier,
      Set<String> identifierSet,
      int maxResults,
      MessageEmbedFlag messageEmbedFlag,
      CacheOptions cacheOptions,
      MessageCacheListener messageListener,
      ErrorListener errorListener
  );

  void updateMessageLocked(
      String networkId,
      String identifier,
      boolean locked,
      MessageUpdateListener messageUpdateListener,
      ErrorListener errorListener
  );

  void updateMessageSubscription(
      String networkId,
      String identifier,
      boolean subscribed,
      MessageUpdateListener messageUpdateListener,
      ErrorListener errorListener
  );

  void updateMessageCommentable(
      String networkId,
      String identifier,
      boolean commentable,
      MessageUpdateListener messageUpdateListener,
      ErrorListener errorListener
  );

  void updateMessageLikeStatus(
      String networkId,
      String identifier,
      boolean liked,
      ErrorListener errorListener
  );

  void updateMessageRead(
      String networkId,
      String identifier,
      ErrorListener errorListener
  );

  void updateMessageMarkedRead(
      String networkId,
      String identifier
  );

  /**
   * The inputs come as one value object, and success is signalled through a plain Runnable rather
   * than a listener interface.
   */
  void updateRsvpStatus(
      MessageRsvpStatusParams messageRsvpStatusParams,
      Runnable onMessageUpdated,
      ErrorListener errorListener
  );

  void createMessage(
      String networkId,
      NewMessageRequest newMessageRequest,
      MessageCreationListener messageCreationListener,
      ErrorListener errorListener
  );

  void updateMessage(
      String networkId,
      String eid,
      EditedMessageRequest editedMessageRequest,
      MessageUpdateListener editedListener,
      ErrorListener errorListener
  );

  void deleteMessage(
      String networkId,
      String eid,
      MessageDeletedListener deletedListener,
      ErrorListener errorListener
  );

  void getMessageComments(
      String networkId,
      String identifier,
      int offset,
      int limit,
      MessageCollectionListener messageCollectionListener,
      ErrorListener errorListener
  );

  void getFiles(
      String networkId,
      String identifier,
      int offset,
      int limit,
      MessageCollectionListener messageCollectionListener,
      ErrorListener errorListener
  );

  void getRecentFiles(
      String networkId,
      int pageSize,
      MessageCollectionListener messageCollectionListener,
      ErrorListener errorListener
  );

  void cancelEvent(
      String networkId,
      String eventEid,
      EventCancelListener eventCancelListener,
      ErrorListener errorListener
  );

  void reinstateEvent(
      String networkId,
      String eventEid,
      EventReinstateListener eventReinstateListener,
      ErrorListener errorListener
  );

  void getNewsList(
      String networkId,
      String filterEid,
      int currentNewsSize,
      int pageSize,
      boolean includesPinned,
      boolean part,
      HasStatusModel.Status status,
      NewsMessageCollectionListener listener,
      ErrorListener errorListener
  );


  /**
   * Immutable value holder with package-private final fields and no getters, so only code in this
   * package reads them. equals and hashCode let equal instances match as map keys or set members.
   */
  class MessageRsvpStatusParams {

    final String networkId;
    final String messageEid;
    final Message.RsvpStatus status;

    public MessageRsvpStatusParams(
        String networkId,
        String messageEid,
        Message.RsvpStatus status
    ) {
      this.networkId = networkId;
      this.messageEid = messageEid;
      this.status = status;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      // Exact class comparison, so a subclass instance never equals a MessageRsvpStatusParams.
      if (o == null || MessageRsvpStatusParams.class != o.getClass()) {
        return false;
      }

      MessageRsvpStatusParams that = (MessageRsvpStatusParams) o;

      // A null networkId or messageEid on this side throws NullPointerException.
      if (!networkId.equals(that.networkId)) {
        return false;
      }
      if (!messageEid.equals(that.messageEid)) {
        return false;
      }
      // Status is compared by reference with ==, not with equals.
      return status == that.status;

    }

    @Override
    public int hashCode() {
      // Computes (h(networkId) * 31 + h(messageEid)) * 31 + h(status); for hashes 1, 2 and 3 that
      // is (31 + 2) * 31 + 3 = 1026. Int overflow wraps silently, which does not matter for a
      // hash. A null field throws NullPointerException.
      int result = networkId.hashCode();
      result = 31 * result + messageEid.hashCode();
      result = 31 * result + status.hashCode();
      return result;
    }
  }
}

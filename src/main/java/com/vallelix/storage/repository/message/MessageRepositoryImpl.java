/*
 * Serves message data for a network by combining VallelixService requests with the local database
 * behind IDBHandler. Reads can answer from the database first and then from the server, and every
 * fetched single message is written back through fetchMessage. Changes to a message such as lock,
 * subscription, like, edit or RSVP report success and then refetch the message if a copy is
 * stored, through updated and refreshCachedMessage. Body-less calls go through enqueue and paged
 * lists through enqueueCollection; both turn a non-2xx or empty response into an HttpException for
 * the error listener.
 */
package com.vallelix.storage.repository.message;

import androidx.annotation.NonNull;

import com.vallelix.api.Constants;
import com.vallelix.api.VallelixService;
import com.vallelix.model.ApiResponse;
import com.vallelix.model.Message;
import com.vallelix.model.MessagesCollectionResponse;
import com.vallelix.model.api.request.EditedMessageRequest;
import com.vallelix.model.api.request.NewMessageRequest;
import com.vallelix.model.domain.HasStatusModel;
import com.vallelix.model.domain.ModelMappersKt;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.CacheOptions;
import com.vallelix.usecase.GetMessageContainerIdsUseCase;
import com.vallelix.util.Logger;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The legacy message repository: requests through VallelixService, results kept in the database.
 */
public class MessageRepositoryImpl implements MessageRepository {
    /**
     * Log tag for failures that are only logged and not reported to a caller.
     */
    private static final String TAG = MessageRepositoryImpl.class.getSimpleName();

    private final VallelixService service;
    private final IDBHandler dbHandler;
    private final MessageDetailEmbedProvider embedProvider;
    private final Logger logger;

    public MessageRepositoryImpl(VallelixService service, IDBHandler dbHandler,
                                 MessageDetailEmbedProvider embedProvider, Logger logger) {
        this.service = service;
        this.dbHandler = dbHandler;
        this.embedProvider = embedProvider;
        this.logger = logger;
    }

    @Override
    public Message loadMessageDetails(String eid, MessageEmbedFlag messageEmbedFlag) {
        // Reads only the database: the EVENT flag looks the eid up with getEvent, every other flag
        // with getMessage, and null means no stored copy of that kind.
        return messageEmbedFlag == MessageEmbedFlag.EVENT ? dbHandler.getEvent(eid) : dbHandler.getMessage(eid);
    }

    @Override
    public void getMessageDetails(String networkId, String identifier, int maxResults, MessageEmbedFlag messageEmbedFlag,
                                  CacheOptions cacheOptions, MessageCacheListener messageListener, ErrorListener errorListener) {
        // No timelines given: the fetched message is stored in the timelines that it belongs to
        getMessageDetails(networkId, identifier, null, maxResults, messageEmbedFlag,
                cacheOptions, messageListener, errorListener);
    }

    @Override
    public void getMessageDetails(final String networkId, final String identifier, final Set<String> identifierSet,
                                  final int maxResults, final MessageEmbedFlag messageEmbedFlag, CacheOptions cacheOptions,
                                  final MessageCacheListener messageListener, final ErrorListener errorListener) {
        // UPDATE_ONLY skips the database. CACHE_ONLY stops on a hit with FROM_CACHE_FINAL but
        // still falls through to the server on a miss. Any other option reports a hit as
        // FROM_CACHE_PRELIMINARY and then the server result, so the listener can be called twice.
        if (cacheOptions != CacheOptions.UPDATE_ONLY) {
            Message cached = loadMessageDetails(identifier, messageEmbedFlag);
            if (cached != null) {
                if (cacheOptions == CacheOptions.CACHE_ONLY) {
                    messageListener.onSuccess(cached, ResultOrigin.FROM_CACHE_FINAL);
                    return;
                }
                messageListener.onSuccess(cached, ResultOrigin.FROM_CACHE_PRELIMINARY);
            }
        }

        // identifierSet becomes the container ids of the stored message; null lets fetchMessage
        // work them out from the message itself.
        fetchMessage(networkId, identifier, maxResults, messageEmbedFlag, identifierSet, new MessageCacheListener() {
            @Override
            public void onSuccess(Message message, ResultOrigin resultOrigin) {
                messageListener.onSuccess(message, ResultOrigin.FROM_SERVICE);
            }
        }, errorListener);
    }

    @Override
    public void updateMessageLocked(final String networkId, final String identifier, boolean locked,
                                    final MessageUpdateListener messageUpdateListener, ErrorListener errorListener) {
        // Like the other update methods, success first notifies the listener and then refetches
        // the message if a copy is stored.
        enqueue(service.lockMessage(networkId, identifier, locked), updated(networkId, identifier, messageUpdateListener), errorListener);
    }

    @Override
    public void updateMessageSubscription(String networkId, String identifier, boolean subscribed,
                                          MessageUpdateListener messageUpdateListener, ErrorListener errorListener) {
        Call<Void> call = subscribed
                ? service.subscribeToMessage(networkId, identifier)
                : service.unsubscribeFromMessage(networkId, identifier);
        enqueue(call, updated(networkId, identifier, messageUpdateListener), errorListener);
    }

    @Override
    public void updateMessageCommentable(String networkId, String identifier, boolean commentable,
                                         MessageUpdateListener messageUpdateListener, ErrorListener errorListener) {
        enqueue(service.setMessageCommentable(networkId, identifier, commentable),
                updated(networkId, identifier, messageUpdateListener), errorListener);
    }

    @Override
    public void updateMessageLikeStatus(String networkId, String identifier, boolean liked, ErrorListener errorListener) {
        Call<Void> call = liked
                ? service.likeMessage(networkId, identifier)
                : service.unlikeMessage(networkId, identifier);
        // No listener is passed, so updated only refreshes the stored copy.
        enqueue(call, updated(networkId, identifier, null), errorListener);
    }

    @Override
    public void updateMessageRead(String networkId, final String identifier, ErrorListener errorListener) {
        // The read flag changes locally only after the server accepted the call; on failure the
        // stored copy stays unread.
        enqueue(service.readMessage(networkId, identifier), new Runnable() {
            @Override
            public void run() {
                dbHandler.updateMessageRead(identifier, true);
            }
        }, errorListener);
    }

    @Override
    public void updateMessageMarkedRead(String networkId, final String identifier) {
        // Failures here reach no caller: unlike updateMessageRead, they are only written to the
        // debug log.
        enqueue(service.markMessageRead(networkId, identifier), new Runnable() {
            @Override
            public void run() {
                dbHandler.updateMessageRead(identifier, true);
            }
        }, new ErrorListener() {
            @Override
            public void onFailure(Throwable throwable) {
                Logger.debug(TAG, "markread failed: " + throwable);
            }
        });
    }

    @Override
    public void updateRsvpStatus(final MessageRsvpStatusParams params, final Runnable onMessageUpdated, ErrorListener errorListener) {
        enqueue(service.updateMessageRsvp(params.networkId, params.messageEid, toApiRsvp(params.status)), new Runnable() {
            @Override
            public void run() {
                // The caller is notified before the refetch starts, and the refetch uses the EVENT
                // embed instead of the FULL_MESSAGE embed used by the other updates.
                onMessageUpdated.run();
                refreshCachedMessage(params.networkId, params.messageEid, MessageEmbedFlag.EVENT);
            }
        }, errorListener);
    }

    @Override
    public void createMessage(final String networkId, NewMessageRequest newMessageRequest,
                              final MessageCreationListener messageCreationListener, final ErrorListener errorListener) {
        service.createMessage(networkId, newMessageRequest).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {
                final ApiResponse createResponse = response.body();
                // The create call answers only with an ApiResponse; its eid is used to fetch the
                // full message so the listener gets both.
                if (createResponse == null) {
                    errorListener.onFailure(new HttpException(response));
                    return;
                }
                // An empty container set stores the new message with no container ids instead of
                // computed ones. If this fetch fails, errorListener is called although the server
                // already created the message.
                fetchMessage(networkId, createResponse.getEid(), 0, MessageEmbedFlag.FULL_MESSAGE,
                        Collections.<String>emptySet(), new MessageCacheListener() {
                            @Override
                            public void onSuccess(Message message, ResultOrigin resultOrigin) {
                                messageCreationListener.onSuccess(createResponse, message);
                            }
                        }, errorListener);
            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse> call, @NonNull Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    @Override
    public void updateMessage(String networkId, String eid, EditedMessageRequest editedMessageRequest,
                              MessageUpdateListener editedListener, ErrorListener errorListener) {
        enqueue(service.updateMessage(networkId, eid, editedMessageRequest), updated(networkId, eid, editedListener), errorListener);
    }

    @Override
    public void deleteMessage(String networkId, final String eid, final MessageDeletedListener deletedListener,
                              ErrorListener errorListener) {
        enqueue(service.deleteMessage(networkId, eid), new Runnable() {
            @Override
            public void run() {
                // The stored copy is removed before the listener runs, so the listener already
                // sees the database without it.
                dbHandler.removeMessage(eid);
                deletedListener.onSuccess();
            }
        }, errorListener);
    }

    @Override
    public void getMessageComments(String networkId, final String identifier, final int offset, int limit,
                                   final MessageCollectionListener messageCollectionListener, ErrorListener errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("parent", identifier);
        // Comments are requested as the messages whose parent is this identifier.
        enqueueCollection(service.getMessages(networkId, offset, limit, params), new MessageCollectionListener() {
            @Override
            public void onSuccess(List<Message> messages) {
                // The first page replaces the stored comments of this parent and later pages are
                // added; the listener then gets the stored comments of the parent read back from
                // the database, not just this page. Example: offset 0 with limit 20 replaces the
                // stored comments with that page, while offset 20 adds the next page to them.
                if (offset == 0) {
                    dbHandler.saveComments(messages, identifier);
                } else {
                    dbHandler.addMessages(messages);
                }
                messageCollectionListener.onSuccess(dbHandler.getComments(identifier));
            }
        }, errorListener);
    }

    @Override
    public void getFiles(String networkId, String identifier, int offset, int limit,
                         MessageCollectionListener messageCollectionListener, ErrorListener errorListener) {
        // File lists go straight to the listener and are not stored in the database.
        enqueueCollection(service.getFiles(networkId, identifier, offset, limit), messageCollectionListener, errorListener);
    }

    @Override
    public void getRecentFiles(String networkId, int pageSize, MessageCollectionListener messageCollectionListener,
                               ErrorListener errorListener) {
        enqueueCollection(service.getRecentFiles(networkId, pageSize), messageCollectionListener, errorListener);
    }

    @Override
    public void cancelEvent(String networkId, String eventEid, final EventCancelListener eventCancelListener,
                            ErrorListener errorListener) {
        // Cancelling and reinstating only notify the listener; the stored copy is neither changed
        // nor refetched.
        enqueue(service.cancelMessage(networkId, eventEid), new Runnable() {
            @Override
            public void run() {
                eventCancelListener.onSuccess();
            }
        }, errorListener);
    }

    @Override
    public void reinstateEvent(String networkId, String eventEid, final EventReinstateListener eventReinstateListener,
                               ErrorListener errorListener) {
        enqueue(service.reinstateMessage(networkId, eventEid), new Runnable() {
            @Override
            public void run() {
                eventReinstateListener.onSuccess();
            }
        }, errorListener);
    }

    /**
     * Loads a page of news with the given status. With fromCache the stored news are reported first;
     * a refresh (or the first page) replaces the stored news.
     */
    @Override
    public void getNewsList(String networkId, String startingAfter, final int offset, int limit, final boolean forceRefresh,
                            boolean fromCache, final HasStatusModel.Status status,
                            final NewsMessageCollectionListener listener, ErrorListener errorListener) {
        if (fromCache) {
            // Cached news are reported before the request is sent, so with fromCache the listener
            // hears first from the database and then from the server.
            listener.onSuccessFromCache(ModelMappersKt.toNewsModelList(dbHandler.getNewsByStatus(status)));
        }

        Map<String, String> params = new HashMap<>();
        params.put("messageType", Constants.MESSAGE_TYPE_NEWS);
        params.put("status", status.name().toLowerCase(Locale.US));
        if (startingAfter != null) {
            params.put("starting_after", startingAfter);
        }
        params.putAll(embedProvider.getEmbed(0, MessageEmbedFlag.NEWS));

        enqueueCollection(service.getMessages(networkId, offset, limit, params), new MessageCollectionListener() {
            @Override
            public void onSuccess(List<Message> messages) {
                // A forced refresh or the first page clears the stored news before this page is
                // added, while later pages only append. The listener gets only this page, not the
                // stored list.
                if (forceRefresh || offset == 0) {
                    dbHandler.clearAllNews();
                }
                dbHandler.addMessages(messages);
                listener.onSuccess(ModelMappersKt.toNewsModelList(messages));
            }
        }, errorListener);
    }

    /**
     * Fetches one message with the embeds for maxResults and flag, stores it and reports
     * FROM_SERVICE. Null containerEids lets GetMessageContainerIdsUseCase compute the container
     * ids from the message; an empty set stores it with none.
     */
    private void fetchMessage(String networkId, String identifier, int maxResults, MessageEmbedFlag flag,
                              final Set<String> containerEids, final MessageCacheListener listener,
                              final ErrorListener errorListener) {
        service.getMessage(networkId, identifier, embedProvider.getEmbed(maxResults, flag)).enqueue(new Callback<Message>() {
            @Override
            public void onResponse(@NonNull Call<Message> call, @NonNull Response<Message> response) {
                Message message = response.body();
                // A missing body, as for any non-2xx response, is reported as an HttpException and
                // nothing is stored.
                if (message == null) {
                    errorListener.onFailure(new HttpException(response));
                    return;
                }
                dbHandler.addMessage(message, containerEids != null ? containerEids.toArray(new String[0])
                        : new GetMessageContainerIdsUseCase().execute(message, networkId));
                listener.onSuccess(message, ResultOrigin.FROM_SERVICE);
            }

            @Override
            public void onFailure(@NonNull Call<Message> call, @NonNull Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    // Fetches a changed message again when the database holds it, so that the stored copy follows the server.
    private void refreshCachedMessage(String networkId, String identifier, MessageEmbedFlag flag) {
        // Messages that were never stored are not fetched. A successful refetch is ignored and a
        // failed one only logged, so callers are never told about it.
        if (dbHandler.getMessage(identifier) == null) return;
        fetchMessage(networkId, identifier, 0, flag, Collections.<String>emptySet(), new MessageCacheListener() {
            @Override
            public void onSuccess(Message message, ResultOrigin resultOrigin) {
            }
        }, new ErrorListener() {
            @Override
            public void onFailure(Throwable throwable) {
                Logger.debug(TAG, "Could not refresh message: " + throwable);
            }
        });
    }

    /**
     * The listener may be null, as for likes. It is told before the refetch starts, so its success
     * does not wait for the stored copy to change.
     */
    private Runnable updated(final String networkId, final String identifier, final MessageUpdateListener listener) {
        return new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onSuccess();
                refreshCachedMessage(networkId, identifier, MessageEmbedFlag.FULL_MESSAGE);
            }
        };
    }

    /**
     * A 2xx runs onSuccess, any other status becomes an HttpException, and transport failures pass
     * their Throwable on unchanged.
     */
    private static void enqueue(Call<Void> call, final Runnable onSuccess, final ErrorListener errorListener) {
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                if (response.isSuccessful()) {
                    onSuccess.run();
                } else {
                    errorListener.onFailure(new HttpException(response));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    private static void enqueueCollection(Call<MessagesCollectionResponse> call, final MessageCollectionListener listener,
                                          final ErrorListener errorListener) {
        call.enqueue(new Callback<MessagesCollectionResponse>() {
            @Override
            public void onResponse(@NonNull Call<MessagesCollectionResponse> call,
                                   @NonNull Response<MessagesCollectionResponse> response) {
                // Retrofit gives no body for a non-2xx response, so this null check also covers
                // error statuses and ends them in an HttpException.
                MessagesCollectionResponse body = response.body();
                if (body == null) {
                    errorListener.onFailure(new HttpException(response));
                    return;
                }
                listener.onSuccess(body.getMessages());
            }

            @Override
            public void onFailure(@NonNull Call<MessagesCollectionResponse> call, @NonNull Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    /**
     * Maps the domain status to the API constant; null and any value other than YES, NO or MAYBE
     * are sent as RSVP_UNSPECIFIED.
     */
    private static String toApiRsvp(Message.RsvpStatus status) {
        if (status == null) return Constants.RSVP_UNSPECIFIED;
        switch (status) {
            case YES:
                return Constants.RSVP_YES;
            case NO:
                return Constants.RSVP_NO;
            case MAYBE:
                return Constants.RSVP_MAYBE;
            default:
                return Constants.RSVP_UNSPECIFIED;
        }
    }
}

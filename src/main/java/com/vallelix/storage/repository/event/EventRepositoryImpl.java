/*
 * Serves upcoming and past event lists by combining a local database with paged network calls. A
 * request may first emit what the database already holds; it then fetches a page from the server,
 * stores it, and emits the database contents again, filtered by author and RSVP status. The
 * isFirstLoad flag is shared by both directions, so the first reply after construction or a
 * refresh wipes every cached event before saving. A listener can therefore be called twice for one
 * request.
 */
package com.vallelix.storage.repository.event;

import androidx.annotation.NonNull;

import com.vallelix.api.VallelixService;
import com.vallelix.model.Message;
import com.vallelix.model.MessagesCollectionResponse;
import com.vallelix.model.domain.HasEventModel;
import com.vallelix.model.domain.ModelMappersKt;
import com.vallelix.model.domain.ModelToApiMappersKt;
import com.vallelix.storage.IDBHandler;

import java.util.Calendar;
import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventRepositoryImpl implements EventsRepository {

    private final VallelixService service;
    private final IDBHandler dbHandler;
    /**
     * Starts true so the very first network reply replaces the cache instead of adding to it.
     */
    private boolean isFirstLoad = true;

    public EventRepositoryImpl(VallelixService service, IDBHandler dbHandler) {
        this.service = service;

        this.dbHandler = dbHandler;
    }

    @Override
    public void getUpcomingEvents(EventListParams params, boolean refreshMode, final EventsListListener listener,
                                  final ErrorListener errorListener) {
        // Only an initial, non-refresh load (no cursor date and no last-seen ID) shows cached
        // events at once. includeEmpty is false, so an empty cache emits nothing and the caller
        // waits for the network result; endReached is passed as true.
        if (!refreshMode && params.startFrom == null && params.lastSeenEid == null) {
            loadFutureEvents(
                    params.authorEid,
                    params.status,
                    true,
                    false,
                    listener
            );
        }

        // A refresh can set the flag but never clears it, so the next reply wipes the database; a
        // non-refresh call leaves any pending wipe in place.
        isFirstLoad |= refreshMode;

        fetchFutureEvents(params, listener, errorListener);
    }

    @Override
    public void getPastEvents(EventListParams params, boolean refreshMode, final EventsListListener listener,
                              final ErrorListener errorListener) {
        if (!refreshMode && params.startFrom == null && params.lastSeenEid == null) {
            loadPastEvents(
                    params.authorEid,
                    params.status,
                    true,
                    false,
                    listener
            );
        }

        isFirstLoad |= refreshMode;

        fetchPastEvents(params, listener, errorListener);
    }

    private void fetchFutureEvents(final EventListParams params, final EventsListListener listener,
                                   final ErrorListener errorListener) {
        // The default time zone ID, such as Europe/Berlin, is sent with every request.
        String timezone = Calendar.getInstance().getTimeZone().getID();

        String startFrom = null;
        // When a status or author filter is set, the page starts at the newest cached event date
        // instead of the caller's cursor; otherwise the caller's startFrom, if any, is sent as an
        // ISO offset date-time string.
        if (params.status != null || params.authorEid != null) {
            startFrom = dbHandler
                    .getNewestEventDate()
                    .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        } else if (params.startFrom != null) {
            startFrom = params.startFrom.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        }

        service.getFutureEvents(
                params.networkEid,
                params.lastSeenEid,
                startFrom,
                timezone,
                params.limit
        ).enqueue(new Callback<MessagesCollectionResponse>() {
            @Override
            public void onResponse(@NonNull Call<MessagesCollectionResponse> call,
                                   @NonNull Response<MessagesCollectionResponse> response) {
                List<Message> events = response.body().getMessages();
                // The wipe happens before saving so the new page survives it, and the flag is
                // reset so later pages are added to the cache.
                if (isFirstLoad) {
                    clearEvents();
                    isFirstLoad = false;
                }

                saveEvents(events);

                // A short page means the server has nothing more: with limit 20, a page of 12
                // gives endReached true, while a full page of 20 gives false.
                final boolean endReached = events.size() < params.limit;

                // The listener gets the filtered database view, not the raw page, so earlier
                // cached pages are included; includeEmpty is true, so an empty result is still
                // reported.
                loadFutureEvents(
                        params.authorEid,
                        params.status,
                        endReached,
                        true,
                        listener
                );
            }

            @Override
            public void onFailure(@NonNull Call<MessagesCollectionResponse> call, @NonNull Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    private void fetchPastEvents(final EventListParams params, final EventsListListener listener,
                                 final ErrorListener errorListener) {
        String timezone = Calendar.getInstance().getTimeZone().getID();

        String startFrom = null;
        // Same rules as the future-events fetch, except that filtered queries start from the
        // oldest cached event date.
        if (params.status != null || params.authorEid != null) {
            startFrom = dbHandler
                    .getOldestEventDate()
                    .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        } else if (params.startFrom != null) {
            startFrom = params.startFrom.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        }

        service.getPastEvents(
                params.networkEid,
                params.lastSeenEid,
                startFrom,
                timezone,
                params.limit
        ).enqueue(new Callback<MessagesCollectionResponse>() {
            @Override
            public void onResponse(@NonNull Call<MessagesCollectionResponse> call,
                                   @NonNull Response<MessagesCollectionResponse> response) {
                List<Message> events = response.body().getMessages();
                if (isFirstLoad) {
                    clearEvents();
                    isFirstLoad = false;
                }

                saveEvents(events);

                final boolean endReached = events.size() < params.limit;

                loadPastEvents(
                        params.authorEid,
                        params.status,
                        endReached,
                        true,
                        listener
                );
            }

            @Override
            public void onFailure(@NonNull Call<MessagesCollectionResponse> call, @NonNull Throwable t) {
                errorListener.onFailure(t);
            }
        });
    }

    private void loadFutureEvents(String authorEid, HasEventModel.EventResponse status,
                                  boolean endReached, boolean includeEmpty,
                                  EventsListListener listener) {
        // Converts the domain RSVP status into the API enum the database query takes; a null
        // status means no status filter.
        final Message.RsvpStatus apiStatus = (status == null) ? null : ModelToApiMappersKt.toMessageRsvpStatus(status);
        List<Message> dbEvents = dbHandler.getFutureEvents(authorEid, apiStatus);
        // includeEmpty decides whether an empty result still reaches the listener.
        if (!dbEvents.isEmpty() || includeEmpty) {
            listener.onSuccess(ModelMappersKt.toEventModelList(dbEvents), endReached);
        }
    }

    private void loadPastEvents(String authorEid, HasEventModel.EventResponse status,
                                boolean endReached, boolean includeEmpty,
                                EventsListListener listener) {
        final Message.RsvpStatus apiStatus = (status == null) ? null : ModelToApiMappersKt.toMessageRsvpStatus(status);
        List<Message> dbEvents = dbHandler.getPastEvents(authorEid, apiStatus);
        if (!dbEvents.isEmpty() || includeEmpty) {
            listener.onSuccess(ModelMappersKt.toEventModelList(dbEvents), endReached);
        }
    }

    private void saveEvents(List<Message> events) {
        dbHandler.addMessages(events);
    }

    private void clearEvents() {
        dbHandler.clearAllEvents();
    }
}

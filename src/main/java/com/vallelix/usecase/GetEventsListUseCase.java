/*
 * Builds the query for one page of a network's events and sends it to the upcoming or past list in
 * the events repository. The chosen presence filter, an optional author restriction, the page size
 * and a cursor from the last event shown all go into one EventListParams. Results and the
 * loaded-all flag come straight from the repository to the caller's listener.
 */
package com.vallelix.usecase;

import com.vallelix.model.domain.EventModel;
import com.vallelix.storage.repository.event.EventsRepository;
import com.vallelix.storage.repository.event.ParamsBuilder;
import com.vallelix.storage.repository.user.UserRepository;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class GetEventsListUseCase {
    public enum SortingOption {UPCOMING, PAST};
    public enum PresenceOption {ALL, ATTENDING, DECLINED, MAYBE, NO_RESPONSE, CREATED_BY_ME };
    public interface Listener {
        void onSuccess(final List<EventModel> events, boolean loadedAllEvents);
        void onFailure(Throwable cause);
    }
    private final EventsRepository eventsRepository;
    private UserRepository userRepository;

    public GetEventsListUseCase(EventsRepository eventsRepository, UserRepository userRepository) {
        this.eventsRepository = eventsRepository;
        this.userRepository = userRepository;
    }

    public void fetchEvents(boolean pullToRefresh, String networkEid, SortingOption sortingOption,
                            PresenceOption presenceOption, EventModel lastEventModel, int showLimit,
                            final Listener listener) {
        // An author filter is set only for CREATED_BY_ME, using the current user's eid. That case
        // needs a current user to be present. Every other option leaves the author as null.
        String authorEid = null;
        if (presenceOption == PresenceOption.CREATED_BY_ME) {
            authorEid = userRepository.getCurrentUser().getEid();
        }
        ZonedDateTime startDate = null;
        String startingEid = null;
        // The cursor is the start date and eid of the last event shown. It stays null for the
        // first page, and the eid separates events that share a start time.
        if (lastEventModel != null) {
            startDate = lastEventModel.getStartDate();
            startingEid = lastEventModel.getEid();
        }
        EventsRepository.EventListParams eventParams = new ParamsBuilder(networkEid)
                .setStartFrom(startDate, startingEid)
                .setAuthorEid(authorEid)
                .setPresence(presenceOption)
                .setLimit(showLimit)
                .createParams();

        // Switching on a null sortingOption throws NullPointerException, so callers must always
        // pass a value.
        switch (sortingOption) {
            case UPCOMING:
                fetchUpcomingEvents(pullToRefresh, eventParams, listener);
                break;
            case PAST:
                fetchPastEvents(pullToRefresh, eventParams, listener);
                break;
        }
    }

    private void fetchUpcomingEvents(boolean pullToRefresh, EventsRepository.EventListParams eventParams,
                                     final Listener listener) {
        // Method references turn the listener into the repository's success and failure callbacks,
        // so loadedAllEvents is whatever the repository computes. pullToRefresh is passed through
        // unchanged.
        eventsRepository.getUpcomingEvents(eventParams, pullToRefresh, listener::onSuccess, listener::onFailure);
    }

    private void fetchPastEvents(boolean pullToRefresh, EventsRepository.EventListParams eventParams,
                                 final Listener listener) {
        eventsRepository.getPastEvents(eventParams, pullToRefresh, listener::onSuccess, listener::onFailure);
    }

}

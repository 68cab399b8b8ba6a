/*
 * Collects event-list query options through chained setters and turns them into an
 * EventsRepository.EventListParams with createParams. Only the network ID is required up front;
 * the other options default to null, and limit defaults to 0 unless setLimit is called.
 */
package com.vallelix.storage.repository.event;

import androidx.annotation.Nullable;

import com.vallelix.model.domain.HasEventModel;
import com.vallelix.usecase.GetEventsListUseCase;

import org.threeten.bp.ZonedDateTime;

public class ParamsBuilder {
    private String networkId;
    @Nullable
    private ZonedDateTime startFrom;
    @Nullable
    private String lastSeenId;
    @Nullable
    private String authorEid;
    @Nullable
    private HasEventModel.EventResponse status;
    private int limit;

    public ParamsBuilder(String networkId) {
        this.networkId = networkId;
    }

    /**
     * The date and the last-seen ID form a single cursor, so they are set together.
     */
    public ParamsBuilder setStartFrom(@Nullable ZonedDateTime startFrom, @Nullable String lastSeenId) {
        this.startFrom = startFrom;
        this.lastSeenId = lastSeenId;
        return this;
    }

    public ParamsBuilder setAuthorEid(@Nullable String authorEid) {
        this.authorEid = authorEid;
        return this;
    }

    public ParamsBuilder setPresence(GetEventsListUseCase.PresenceOption presence) {
        // Maps the presence choice to an RSVP filter: NO_RESPONSE becomes UNSPECIFIED, while ALL
        // and CREATED_BY_ME clear the status filter and set no author here.
        switch (presence) {
            case ATTENDING:
                status = HasEventModel.EventResponse.ATTEND;
                break;
            case DECLINED:
                status = HasEventModel.EventResponse.DECLINE;
                break;
            case MAYBE:
                status = HasEventModel.EventResponse.MAYBE;
                break;
            case NO_RESPONSE:
                status = HasEventModel.EventResponse.UNSPECIFIED;
                break;
            case ALL:
            case CREATED_BY_ME:
                status = null;
        }

        return this;
    }

    public ParamsBuilder setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    /**
     * Each call builds a new params object from the builder's current state, so the builder can be
     * reused.
     */
    public EventsRepository.EventListParams createParams() {
        return new EventsRepository.EventListParams(
                networkId,
                startFrom,
                lastSeenId,
                authorEid,
                status,
                limit
        );
    }
}

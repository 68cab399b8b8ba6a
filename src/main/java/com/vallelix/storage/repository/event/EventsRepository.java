/*
 * Defines the asynchronous event-list contract: callers pass an EventListParams query with success
 * and error listeners, and results arrive as EventModel lists plus a flag saying whether more
 * pages remain. EventListParams is an immutable value holder compared by value.
 */
package com.vallelix.storage.repository.event;

import com.vallelix.model.domain.EventModel;
import com.vallelix.model.domain.HasEventModel;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public interface EventsRepository {

    void getUpcomingEvents(EventListParams params, boolean refreshMode, EventsListListener eventsListListener,
                           ErrorListener errorListener);

    void getPastEvents(EventListParams params, boolean refreshMode, EventsListListener eventsListListener,
                       ErrorListener errorListener);

    /**
     * The implementation in this package can call this more than once per request, first with
     * cached data and then after the network reply.
     */
    interface EventsListListener {
        void onSuccess(List<EventModel> events, boolean endReached);
    }

    interface ErrorListener {
        void onFailure(Throwable throwable);
    }

    /**
     * Query for one page: startFrom and lastSeenEid form the paging cursor, status and authorEid
     * filter the results, and limit caps the page size.
     */
    class EventListParams {
        public final String networkEid;
        public final ZonedDateTime startFrom;
        public final String lastSeenEid;
        public final HasEventModel.EventResponse status;
        public final String authorEid;
        public final int limit;

        public EventListParams(String networkEid, ZonedDateTime startFrom, String lastSeenEid, String authorEid,
                               HasEventModel.EventResponse status, int limit) {
            this.networkEid = networkEid;
            this.startFrom = startFrom;
            this.lastSeenEid = lastSeenEid;
            this.status = status;
            this.authorEid = authorEid;
            this.limit = limit;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            EventListParams that = (EventListParams) o;

            if (limit != that.limit) return false;
            // networkEid is compared without a null check, so it must be non-null; every other
            // reference field may be null on either side.
            if (!networkEid.equals(that.networkEid)) return false;
            if (startFrom != null ? !startFrom.equals(that.startFrom) : that.startFrom != null)
                return false;
            if (lastSeenEid != null ? !lastSeenEid.equals(that.lastSeenEid) : that.lastSeenEid != null)
                return false;
            if (authorEid != null ? !authorEid.equals(that.authorEid) : that.authorEid != null)
                return false;
            return status != null ? status.equals(that.status) : that.status == null;
        }

        @Override
        public int hashCode() {
            // Mixes the same fields that equals compares, using the usual multiplier 31, so equal
            // params hash equally; a null field contributes 0 before the next multiplication.
            int result = networkEid.hashCode();
            result = 31 * result + (startFrom != null ? startFrom.hashCode() : 0);
            result = 31 * result + (lastSeenEid != null ? lastSeenEid.hashCode() : 0);
            result = 31 * result + (authorEid != null ? authorEid.hashCode() : 0);
            result = 31 * result + (status != null ? status.hashCode() : 0);
            result = 31 * result + limit;
            return result;
        }
    }

}

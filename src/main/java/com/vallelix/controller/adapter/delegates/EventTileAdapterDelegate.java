/*
 * Shows each event in a RecyclerView list as a tile with a header image, title, date, time,
 * location and the user's response, and passes tile clicks to a listener. The delegate claims list
 * items that are EventModel objects typed as events, inflates the tile layout, and hands binding
 * to EventTileViewHolder. The holder looks up its child views once and then, on every bind, sets
 * all of them again from the event. It also keeps the last bound event so a click can report it.
 * Cancelled events show a cancelled banner in place of the time, location and status rows.
 */
package com.vallelix.controller.adapter.delegates;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vallelix.api.GlideApp;
import com.vallelix.model.domain.EventModel;
import com.vallelix.model.domain.HasEventModel;
import com.vallelix.model.domain.MessageModel;
import com.vallelix.ui.view.customView.TintedImageView;

import nl.vallelix.ryanco.R;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class EventTileAdapterDelegate implements AdapterDelegate<EventModel, EventTileAdapterDelegate.EventTileViewHolder> {
    /**
     * Handed to every view holder this delegate creates; it may be null, in which case tile clicks
     * do nothing.
     */
    private OnEventClicked listener;

    public EventTileAdapterDelegate(OnEventClicked listener) {
        this.listener = listener;
    }

    @Override
    public int getViewType() {
        // The class object's identity hash stays the same while the process runs, so every tile
        // gets the same view type and tiles can recycle one another.
        return EventTileAdapterDelegate.class.hashCode();
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // An EventModel whose type is anything other than MessageModel.Type.EVENT is left for
        // other delegates.
        return item instanceof EventModel && ((EventModel) item).getType().equals(MessageModel.Type.EVENT);
    }

    @Override
    public EventTileViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout's own layout parameters apply.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_event_tile, parent, false);
        return new EventTileViewHolder(item, listener);
    }

    @Override
    public void onBindViewHolder(EventModel item, EventTileViewHolder viewHolder) {
        viewHolder.onBindViewHolder(item);
    }

    public static class EventTileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final OnEventClicked listener;
        private final ImageView thumbnail;
        private final TextView titleText;
        private final TextView dateText;
        private final TextView timeText;
        private final TextView locationText;
        private final TintedImageView statusIcon;
        private final TextView statusText;
        private final View timeContainer;
        private final View locationContainer;
        private final View statusContainer;
        private final View canceledContainer;

        /**
         * Set on each bind and read in onClick, so a click on a recycled holder reports the event
         * it shows now. It is null until the first bind.
         */
        private EventModel event;

        public EventTileViewHolder(View itemView, OnEventClicked listener) {
            super(itemView);

            this.listener = listener;
            itemView.setOnClickListener(this);
            thumbnail = itemView.findViewById(R.id.eventImageView);
            titleText = itemView.findViewById(R.id.eventTitleTextView);
            dateText = itemView.findViewById(R.id.eventDateTextView);
            timeText = itemView.findViewById(R.id.eventTimeTextView);
            locationText = itemView.findViewById(R.id.eventLocationTextView);
            statusIcon = itemView.findViewById(R.id.statusTintedImageView);
            statusText = itemView.findViewById(R.id.statusTextView);
            timeContainer = itemView.findViewById(R.id.timeContainerLinearLayout);
            locationContainer = itemView.findViewById(R.id.locationContainerLinearLayout);
            statusContainer = itemView.findViewById(R.id.statusContainerLinearLayout);
            canceledContainer = itemView.findViewById(R.id.eventCancelledLinearLayout);
        }

        public void onBindViewHolder(final EventModel event) {
            this.event = event;

            // Glide's request is tied to the ImageView, so binding a recycled holder replaces any
            // image still loading from its previous event.
            GlideApp.with(thumbnail)
                    .load(event.getHeaderImage())
                    .into(thumbnail);

            titleText.setText(event.getTitle());
            handleDate(event);

            // Holders are reused, so every bind resets the visibility of each row.
            // hideCancelledView must run before handleLocation and handleRsvp, because it makes
            // the location and status rows visible and those two methods may then hide them again.
            // In the other order those rows would always show.
            if (event.isCancelled()) {
                showCancelledView();
            } else {
                hideCancelledView();
                handleLocation(event);
                handleRsvp(event.getResponse());
            }
        }

        private void handleRsvp(HasEventModel.EventResponse eventResponse) {
            if (eventResponse != null) {
                Context context = itemView.getContext();
                Resources r = context.getResources();
                String response;
                // The question-mark icon is the fallback and stays in place for MAYBE and for the
                // default branch. Only ATTEND and DECLINE replace it.
                int tintColor, resId = R.drawable.ic_questionmark_default;
                switch (eventResponse) {
                    case ATTEND:
                        tintColor = ContextCompat.getColor(context, R.color.event_attending);
                        resId = R.drawable.ic_checkmark;
                        response = r.getString(R.string.EVENT_FILTER_PRESENCE_ATTENDING);
                        break;
                    case MAYBE:
                        tintColor = ContextCompat.getColor(context, R.color.event_maybe);
                        response = r.getString(R.string.EVENT_FILTER_PRESENCE_MAYBE);
                        break;
                    case DECLINE:
                        tintColor = ContextCompat.getColor(context, R.color.event_declined);
                        resId = R.drawable.ic_clear_default;
                        response = r.getString(R.string.EVENT_FILTER_PRESENCE_DECLINED);
                        break;
                    default:
                        tintColor = ContextCompat.getColor(context, R.color.event_not_responded);
                        response = r.getString(R.string.EVENT_FILTER_PRESENCE_NO_RESPONSE);
                        break;
                }
                statusText.setText(response);
                statusText.setTextColor(tintColor);
                statusIcon.setImageResource(resId);
                statusIcon.setTintColor(tintColor);
            } else {
                // With no response the whole status row is hidden. This overrides the VISIBLE that
                // hideCancelledView set just before.
                statusContainer.setVisibility(View.GONE);
            }
        }

        private void handleLocation(EventModel event) {
            // The location object is dereferenced directly. Only its name is checked for null or
            // empty, and either case hides the row.
            String eventLocation = event.getLocation().getName();
            if (eventLocation != null && !eventLocation.isEmpty()) {
                locationContainer.setVisibility(View.VISIBLE);
                locationText.setText(eventLocation);
            } else {
                locationContainer.setVisibility(View.GONE);
            }
        }

        private void handleDate(EventModel event) {
            ZonedDateTime startDate = event.getStartDate();
            ZonedDateTime endDate = event.getEndDate();
            boolean fullDay = event.isAllDay();

            setEventDate(startDate, endDate, fullDay);
            setEventTime(startDate, endDate, fullDay);
        }

        private void hideCancelledView() {
            canceledContainer.setVisibility(View.GONE);
            timeContainer.setVisibility(View.VISIBLE);
            statusContainer.setVisibility(View.VISIBLE);
            locationContainer.setVisibility(View.VISIBLE);
        }

        private void showCancelledView() {
            canceledContainer.setVisibility(View.VISIBLE);
            timeContainer.setVisibility(View.GONE);
            statusContainer.setVisibility(View.GONE);
            locationContainer.setVisibility(View.GONE);
        }

        private void setEventDate(ZonedDateTime startDate, ZonedDateTime endDate, boolean fullDay) {
            String dateStringValue;
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMM dd").withZone(ZoneId.systemDefault());

            dateStringValue = startDate.format(formatter);
            // A range is shown only for events that are not all-day and end on a later date. For
            // example, an event from March 5 at 22:00 to March 7 at 02:00 formats as "Mar 05" and
            // "Mar 07" in an English locale, and those are joined by the HYPHENATED_TERM string.
            // An all-day event shows only its start date.
            if (!(fullDay || isSameDay(startDate, endDate))) {
                String dateStringValue2 = endDate.format(formatter);
                dateStringValue = itemView.getResources().getString(R.string.HYPHENATED_TERM, dateStringValue, dateStringValue2);
            }

            // The month abbreviation comes from the default locale and is uppercased for display,
            // so "Mar 05" shows as "MAR 05".
            dateText.setText(dateStringValue.toUpperCase());
        }

        private void setEventTime(ZonedDateTime startDate, ZonedDateTime endDate, boolean fullDay) {
            if (fullDay) {
                timeText.setText(R.string.EVENT_DATE_ALLDAY);
            } else {
                String startTime, endTime;
                // The "h:mm a" pattern gives 12-hour times: a start at 14:30 and an end at 16:00
                // show as "2:30 PM" and "4:00 PM", joined by HYPHENATED_TERM.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("h:mm a").withZone(ZoneId.systemDefault());
                startTime = startDate.format(formatter);
                endTime = endDate.format(formatter);
                timeText.setText(itemView.getResources().getString(R.string.HYPHENATED_TERM, startTime, endTime));
            }
        }

        private boolean isSameDay(ZonedDateTime startDate, ZonedDateTime endDate) {
            // Compares calendar dates, each in its own value's zone, so different times on the
            // same date count as one day.
            return startDate.toLocalDate().equals(endDate.toLocalDate());
        }

        @Override
        public void onClick(View v) {
            // Reports the event from the latest bind.
            if (listener != null) {
                listener.onEventTileClicked(event);
            }
        }
    }

    /**
     * Implemented by the screen that hosts the list so it can react to a tapped event.
     */
    public interface OnEventClicked {
        void onEventTileClicked(EventModel event);
    }
}

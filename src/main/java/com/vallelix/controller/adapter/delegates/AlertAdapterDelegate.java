/*
 * Draws one alert row in a delegating list. The row has an avatar chosen by alert type, a
 * formatted description, a relative time, accept and decline buttons for group invitations, and
 * read or unread styling. The delegate claims any Alert and reports its class hash code as the
 * view type. Each holder keeps the alert it last bound and handles taps on the row and on both
 * buttons itself. It routes them to AlertClickListener with either the alert's embedded group and
 * eid, or the alert and its adapter position.
 */
package com.vallelix.controller.adapter.delegates;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vallelix.api.GlideApp;
import com.vallelix.model.Alert;
import com.vallelix.model.Group;
import com.vallelix.model.User;
import com.vallelix.ui.fragments.alerts.AlertFormatter;
import com.vallelix.ui.view.imageView.AvatarImageView;
import com.vallelix.util.DateUtil;

import nl.vallelix.ryanco.R;

public class AlertAdapterDelegate implements AdapterDelegate<Alert, AlertAdapterDelegate.AlertViewHolder> {
    private int unreadMarkerColor;
    private AlertClickListener clickListener;
    private AlertFormatter alertFormatter;

    public AlertAdapterDelegate(AlertClickListener clickListener, int unreadMarkerColor, AlertFormatter alertFormatter) {
        this.clickListener = clickListener;
        this.unreadMarkerColor = unreadMarkerColor;
        this.alertFormatter = alertFormatter;
    }

    @Override
    public int getViewType() {
        // The class's hash code is the view type; it stays fixed while the app runs and is the
        // same for every alert row.
        return AlertAdapterDelegate.class.hashCode();
    }

    @Override
    public boolean isForViewType(Object item, int viewType) {
        // viewType is not consulted; any Alert instance is claimed.
        return item instanceof Alert;
    }

    @Override
    public AlertViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_item, parent, false);
        return new AlertViewHolder(view, clickListener, unreadMarkerColor);
    }

    @Override
    public void onBindViewHolder(Alert alert, AlertViewHolder holder) {
        holder.onBind(alert);
    }

    /**
     * Inner rather than static because onBind reads the outer alertFormatter and
     * unreadMarkerColor.
     */
    class AlertViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Alert alert;
        private View container;
        private AvatarImageView avatar;
        private TextView description;
        private TextView time;
        private Button acceptButton;
        private Button declineButton;
        private View unreadMarker;
        private AlertClickListener clickListener;
        private int readBackgroundColor;
        private int unreadBackgroundColor;

        public AlertViewHolder(View itemView, AlertClickListener clickListener, int unreadMarkerColor) {
            super(itemView);
            this.clickListener = clickListener;
            container = itemView.findViewById(R.id.basic_row_item_layout);
            avatar = (AvatarImageView) itemView.findViewById(R.id.alert_item_avatar);
            description = (TextView) itemView.findViewById(R.id.alert_item_description);
            time = (TextView) itemView.findViewById(R.id.alert_item_time);
            acceptButton = (Button) itemView.findViewById(R.id.alert_accept_button);
            declineButton = (Button) itemView.findViewById(R.id.alert_decline_button);
            unreadMarker = itemView.findViewById(R.id.alert_unread_marker);

            // The holder is the listener for the row and later for both buttons; onClick tells
            // them apart by view id.
            itemView.setOnClickListener(this);
            // The marker colour does not depend on the alert, so it is set once per holder.
            unreadMarker.setBackgroundColor(unreadMarkerColor);

            // Both background colours are resolved once per holder and reused on every bind.
            readBackgroundColor = container.getResources().getColor(R.color.white);
            unreadBackgroundColor = container.getResources().getColor(R.color.grey_100);
        }

        public void onBind(Alert alert) {
            this.alert = alert;

            // Avatar rules: no URL and images_sa_icon by default, which also covers a null type
            // and video-processing alerts. APP alerts use the app icon, and scheduled-news alerts
            // use a news placeholder with no URL. Any other type uses the first originator's
            // thumbnail and external flag when there are originators, otherwise the user
            // placeholder. For example, an alert with two originators shows the first one's
            // avatar.
            String avatarUrl = null;
            int placeHolderRes = R.drawable.images_sa_icon;
            boolean isExternalUser = false;
            Alert.AlertType alertType = alert.getAlertType();
            if (alertType != null) {
                if (alertType.equals(Alert.AlertType.APP)) {
                    avatarUrl = alert.getEmbedded().getApp().getIconThumbnailUrl();
                    placeHolderRes = R.drawable.icons_user_avatar_placeholder;
                } else if (alertType.equals(Alert.AlertType.VIDEO_PROCESSING_COMPLETE)) {
                    // keeps the default icon
                } else if (alertType == Alert.AlertType.SCHEDULED_NEWS_PUBLISHED){
                    placeHolderRes = R.drawable.ic_avatar_news_published;
                } else if (alert.getNumOriginators() > 0) {
                    User user = alert.getEmbedded().getOriginators().get(0);
                    avatarUrl = user.getAvatarThumbnailUrl();
                    isExternalUser = user.isExternalSafe();
                    placeHolderRes = R.drawable.icons_user_avatar_placeholder;
                } else {
                    placeHolderRes = R.drawable.icons_user_avatar_placeholder;
                }
            }

            // Event reminders skip the URL logic: a layered drawable is loaded with its background
            // layer tinted in the unread marker colour.
            if (alertType != null && alertType.equals(Alert.AlertType.EVENT_REMINDER_NOTIFICATION)) {
                LayerDrawable icon = (LayerDrawable) ContextCompat.getDrawable(itemView.getContext(), R.drawable.event_reminder_icon);
                GradientDrawable background = (GradientDrawable)icon.findDrawableByLayerId(R.id.eventReminderIconBackground);
                background.setColor(unreadMarkerColor);
                GlideApp.with(avatar)
                        .load(icon)
                        .into(avatar.getTarget());
            } else {
                GlideApp.with(avatar)
                        .load(avatarUrl)
                        .placeholder(placeHolderRes)
                        .circleCrop()
                        .into(avatar.getTarget());
            }

            // Set on every bind, so a recycled row does not keep the external flag of an earlier
            // alert.
            avatar.setIsExternalUser(isExternalUser);

            SpannableString descriptionSpan = alertFormatter.format(alert);
            description.setText(descriptionSpan);

            // The created date is converted to epoch milliseconds for DateUtil.timeSince; a null
            // created date would throw here.
            String timeSince = DateUtil.timeSince(time.getContext(), alert.getCreated().toInstant().toEpochMilli());
            time.setText(timeSince);

            // The buttons appear only for group invitations and get their listeners only then.
            if (alertType == null) {
                acceptButton.setVisibility(View.GONE);
                declineButton.setVisibility(View.GONE);
            } else if (alertType.equals(Alert.AlertType.GROUP_INVITATION)) {
                acceptButton.setVisibility(View.VISIBLE);
                declineButton.setVisibility(View.VISIBLE);

                acceptButton.setOnClickListener(this);
                declineButton.setOnClickListener(this);
            } else {
                acceptButton.setVisibility(View.GONE);
                declineButton.setVisibility(View.GONE);
            }

            // Read alerts hide the marker on a white background; unread ones show it on grey_100.
            if (alert.isRead()) {
                //Updating UI
                unreadMarker.setVisibility(View.GONE);
                container.setBackgroundColor(readBackgroundColor);
            } else {
                //Updating UI
                unreadMarker.setVisibility(View.VISIBLE);
                container.setBackgroundColor(unreadBackgroundColor);
            }
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the holder is no longer tied to an adapter item, so the tap is
            // dropped.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;

            // Join and leave are only reported when the alert carries an embedded group; without
            // one a button tap does nothing.
            Group group = null;
            if (alert.getEmbedded() != null) {
                group = alert.getEmbedded().getGroup();
            }

            switch (view.getId()) {
                case R.id.alert_accept_button:
                    if (group != null) {
                        clickListener.onGroupJoinClicked(group, alert.getEid());
                    }
                    break;
                case R.id.alert_decline_button:
                    if (group != null) {
                        clickListener.onGroupLeaveClicked(group, alert.getEid());
                    }
                    break;
                // Any other view, which is the row itself, reports the alert with its current
                // position.
                default:
                    clickListener.onAlertClicked(alert, pos);
                    break;
            }
        }
    }

    public interface AlertClickListener {
        void onAlertClicked(Alert alert, int position);

        void onGroupJoinClicked(Group group, String alertEid);

        void onGroupLeaveClicked(Group group, String alertEid);
    }
}

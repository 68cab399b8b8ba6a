/*
 * Shows users in a RecyclerView using one row layout per adapter instance, chosen by ItemType, and
 * can mark every row with the same RSVP status icon. setItems copies the incoming list and rebinds
 * everything. Each bind first notifies the optional ItemBoundedListener with the position. It then
 * fills the avatar, admin and external badge, name and job title, and the status icon. A row tap
 * passes the User last bound to that holder to the Kotlin callback.
 */
package com.vallelix.controller.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vallelix.api.GlideApp;
import com.vallelix.model.Message;
import com.vallelix.model.User;
import com.vallelix.ui.view.imageView.AvatarWithStatusImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.vallelix.ryanco.R;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.ViewHolder> {
    /**
     * Each list mode maps to its row layout; USERS and AUDIENCE share the same layout.
     */
    public enum ItemType {
        MENTIONS(R.layout.row_item_of_mention_list),
        USERS(R.layout.row_item_of_basic_list),
        AUDIENCE(R.layout.row_item_of_basic_list),
        SELECTED(R.layout.row_item_user_horizontal);

        private final int resId;

        private ItemType(int resId) {
            this.resId = resId;
        }

        public int getResId() {
            return resId;
        }
    }

    /**
     * Starts as an empty list rather than null, so getItemCount returns 0 before setItems is first
     * called.
     */
    private List<User> users = new ArrayList<>();
    private Context context;
    private Function1<User, Unit> userClickListener;
    private ItemType itemType;
    /**
     * Set only by the four-argument constructor; when null, no row shows a status icon.
     */
    private Message.RsvpStatus status;
    private ItemBoundedListener listener;

    public UserListAdapter(Context context, Function1<User, Unit> userClickListener, ItemType itemType) {
        this.context = context;
        this.userClickListener = userClickListener;
        this.itemType = itemType;
    }

    public UserListAdapter(Context context, Function1<User, Unit> userClickListener, ItemType itemType, Message.RsvpStatus status) {
        this.context = context;
        this.userClickListener = userClickListener;
        this.itemType = itemType;
        this.status = status;
    }

    public void setItemBoundListener(ItemBoundedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<User> users) {
        // Copying means later edits to the caller's list do not appear until setItems is called
        // again; notifyDataSetChanged then rebinds all visible rows.
        this.users = new ArrayList<>(users);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used: every row inflates the layout of the adapter's single itemType.
        View view = LayoutInflater.from(context).inflate(itemType.getResId(), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener runs on every bind, including rebinds of the same position after scrolling
        // or a refresh, so it can receive one position many times.
        if (listener != null) {
            listener.onItemBound(position);
        }
        holder.bindView(users.get(position), status);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public interface ItemBoundedListener {
        void onItemBound(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set in bindView and read by the click listener; it is null until the holder is first
         * bound.
         */
        private User user;
        private final AvatarWithStatusImageView networkImageView;
        private final TextView nameTextView;
        private final TextView descriptionTextView;
        private final ImageView statusIcon;

        public ViewHolder(View itemView) {
            super(itemView);

            // Reads the user field at click time, so a recycled holder reports the user it
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userClickListener.invoke(user);
                }
            });

            networkImageView = itemView.findViewById(R.id.avatarImage);
            nameTextView = itemView.findViewById(R.id.basic_row_item_name);
            descriptionTextView = itemView.findViewById(R.id.basic_row_item_description);
            // findViewById returns null here for layouts without a status icon.
            statusIcon = itemView.findViewById(R.id.audience_status_icon);
        }

        public void bindView(User item, Message.RsvpStatus status) {
            user = item;
            // A user with no membership counts as not an admin.
            boolean isAdmin = item.getMembership() != null ? item.getMembership().isAdmin() : false;
            networkImageView.setBadge(isAdmin, item.isExternalSafe());
            // dontAnimate disables Glide's transition, so the avatar replaces the placeholder
            // without a fade.
            GlideApp.with(itemView)
                    .load(item.getAvatarThumbnailUrl())
                    .placeholder(R.drawable.icons_user_avatar_placeholder)
                    .dontAnimate()
                    .circleCrop()
                    .into(networkImageView.getAvatarImage());
            nameTextView.setText(item.getFullName());

            if (TextUtils.isEmpty(item.getJobTitle())) {
                descriptionTextView.setVisibility(View.GONE);
            } else {
                descriptionTextView.setVisibility(View.VISIBLE);
                descriptionTextView.setText(item.getJobTitle());
            }

            // Each status sets both the drawable and its tint; UNSPECIFIED shows the question mark
            // with its tint cleared.
            if (status != null) {
                statusIcon.setVisibility(View.VISIBLE);
                switch (status) {
                    case YES:
                        statusIcon.setImageResource(R.drawable.ic_checkmark);
                        int colorYes = ContextCompat.getColor(itemView.getContext(), R.color.event_attending);
                        statusIcon.setColorFilter(colorYes, PorterDuff.Mode.SRC_ATOP);
                        break;
                    case NO:
                        statusIcon.setImageResource(R.drawable.ic_clear_default);
                        int colorNo = ContextCompat.getColor(itemView.getContext(), R.color.event_maybe);
                        statusIcon.setColorFilter(colorNo, PorterDuff.Mode.SRC_ATOP);
                        break;
                    case MAYBE:
                        statusIcon.setImageResource(R.drawable.ic_questionmark_default);
                        int colorMaybe = ContextCompat.getColor(itemView.getContext(), R.color.event_declined);
                        statusIcon.setColorFilter(colorMaybe, PorterDuff.Mode.SRC_ATOP);
                        break;
                    case UNSPECIFIED:
                        statusIcon.setImageResource(R.drawable.ic_questionmark_default);
                        statusIcon.clearColorFilter();
                        break;
                }
            } else {
                // The null check covers layouts that have no status icon view.
                if (statusIcon != null) {
                    statusIcon.setVisibility(View.GONE);
                }
            }
        }
    }
}

/*
 * Shows a list of networks in a RecyclerView, one row per network. Each row has a name, an
 * optional description line, a badge count and a circular emblem image loaded with Glide. Tapping
 * a row passes the network at the row's current adapter position to the owning
 * SelectNetworkActivity. The list is held by reference and the adapter never calls notify methods
 * itself, so whoever changes the list must do so.
 */
package com.vallelix.controller.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallelix.api.GlideApp;
import com.vallelix.model.Network;
import com.vallelix.ui.activities.SelectNetworkActivity;
import com.vallelix.ui.view.imageView.AvatarImageView;
import com.vallelix.ui.view.imageView.LetterImageView;

import java.util.List;

import nl.vallelix.ryanco.R;

public class NetworkListAdapter extends RecyclerView.Adapter<NetworkListAdapter.ViewHolder> {

    private static final String TAG = NetworkListAdapter.class.getCanonicalName();
    /**
     * Same list object the constructor received; getItems returns it, and both binding and the
     * click handler index into it.
     */
    private List<Network> networks;
    private SelectNetworkActivity activity;

    public NetworkListAdapter(SelectNetworkActivity activity, List<Network> networks) {
        this.activity = activity;
        this.networks = networks;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it; the parent
        // only supplies layout parameters.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflate the custom layout
        View view = inflater.inflate(R.layout.row_item_network_list, parent, false);
        // Return a new holder instance
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Populate the data for this item from the network
        Network network = networks.get(position);
        // Logs every bind at debug level.
        Log.d(TAG, "Element " + position + " set.");
        holder.bind(network);
    }

    @Override
    public int getItemCount() {
        return networks.size();
    }

    public List<Network> getItems() {
        return networks;
    }

    /**
     * Inner rather than static so the click handler can reach the adapter's activity and networks
     * fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final AvatarImageView iconImageView;
        private final TextView nameTextView;
        private final TextView memberCountTextView;
        private final LetterImageView badgeCountLetterView;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind, so the row
                    // reports where it is now.
                    activity.onNetworkSelected(networks.get(getAdapterPosition()));
                }
            });

            // View lookups are done once per holder and reused across every bind of a recycled
            // row.
            iconImageView = itemView.findViewById(R.id.network_icon_circleView);
            nameTextView = itemView.findViewById(R.id.network_name);
            memberCountTextView = itemView.findViewById(R.id.network_members_count);
            badgeCountLetterView = itemView.findViewById(R.id.network_icon_letter_view);
        }

        public void bind(Network network) {
            nameTextView.setText(network.getName());

            // Show/Hide member count
            String memberCount = network.getDescription();
            // Despite its name, this view shows the network's description. A null or empty
            // description hides it with GONE, so the row leaves no gap.
            if (TextUtils.isEmpty(memberCount)) {
                memberCountTextView.setVisibility(View.GONE);
            } else {
                memberCountTextView.setVisibility(View.VISIBLE);
                memberCountTextView.setText(memberCount);
            }

            // Show/Hide badge
            int badgeCount = network.getBadgeCount();
            // Only positive counts are shown; for example, 5 displays "5". Zero or below uses
            // INVISIBLE, which keeps the badge's space so the layout doesn't shift. Both branches
            // set visibility because recycled holders keep whatever state the last bind left.
            if (badgeCount > 0) {
                badgeCountLetterView.setLetters(String.valueOf(badgeCount));
                badgeCountLetterView.setVisibility(View.VISIBLE);
            } else {
                badgeCountLetterView.setVisibility(View.INVISIBLE);
            }

            // Each bind starts a fresh load into the image view's target. The placeholder shows
            // until the emblem arrives, and circleCrop crops it to a circle. Passing itemView ties
            // the request to that view's lifecycle.
            GlideApp.with(itemView).load(network.getEmblemThumbnailUrl())
                    .placeholder(R.drawable.network_emblem_placeholder)
                    .circleCrop()
                    .into(iconImageView.getTarget());
        }
    }
}

/*
 * Shows recipient entries in a RecyclerView and forwards taps on enabled rows to the activity's
 * selectRecipient. Each entry's type is sent to RecyclerView as the ordinal of its enum value.
 * onCreateViewHolder turns that ordinal back into the type to pick one of three row layouts, so
 * the two methods must use the same encoding. The list passed to the constructor is kept by
 * reference and read on every bind and click.
 */
package com.vallelix.controller.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallelix.api.GlideApp;
import com.vallelix.controller.recipient.RecipientViewHolder;
import com.vallelix.ui.activities.SelectRecipientActivity;
import com.vallelix.ui.view.imageView.AvatarWithStatusImageView;
import com.vallelix.util.NetworkColors;
import com.vallelix.util.TypefaceUtils;

import java.util.List;

import nl.vallelix.ryanco.R;

public class RecipientAdapter
        extends RecyclerView.Adapter<RecipientAdapter.ViewHolder> {

    private SelectRecipientActivity activity;
    private List<RecipientViewHolder> recipients;

    public RecipientAdapter(SelectRecipientActivity activity, List<RecipientViewHolder> recipients) {
        this.activity = activity;
        this.recipients = recipients;
    }

    @Override
    public RecipientAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // viewType is the ordinal returned by getItemViewType, so indexing values() recovers the
        // same enum constant that produced it.
        RecipientViewHolder.Type type = RecipientViewHolder.Type.values()[viewType];
        switch (type) {
            case GROUP:
                view = LayoutInflater.from(activity).inflate(R.layout.row_item_of_basic_list, parent, false);
                break;
            // Unit-like entries share one layout; only GROUP uses row_item_of_basic_list.
            case BUSINESS_UNIT_WITH_CHILDREN:
            case BUSINESS_UNIT:
            case DEPARTMENT:
                view = LayoutInflater.from(activity).inflate(R.layout.row_item_basic_list_without_seperator, parent, false);
                break;
            case GROUPS_PARENT:
            case DEPARTMENTS_PARENT:
            case BUSINESS_UNITS_PARENT:
            // Parent entries and any type not listed above get the layout that has the icon text
            // view, which the ViewHolder constructor styles.
            default:
                view = LayoutInflater.from(activity).inflate(R.layout.row_item_basic_list_with_fa_icon, parent, false);
                break;
        }

        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is the view type, which keeps holders of different layouts from being
        // recycled into one another.
        return recipients.get(position).getType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecipientAdapter.ViewHolder holder, int position) {
        holder.bindView(recipients.get(position));
    }

    @Override
    public int getItemCount() {
        return recipients.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final View itemLayout;
        private final AvatarWithStatusImageView networkImageView;
        private final TextView nameTextView;
        private final TextView descriptionTextView;
        private final TextView iconTextView;
        private final ImageButton arrowButton;

        public ViewHolder(View itemView) {
            super(itemView);

            // The position is read when the tap happens, not captured at bind time, so a recycled
            // holder selects the entry it currently shows; taps on disabled entries are ignored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recipients.get(getAdapterPosition()).isEnabled()) {
                        activity.selectRecipient(recipients.get(getAdapterPosition()));
                    }
                }
            });

            // Each view is looked up once per holder; a view whose id is absent from the inflated
            // layout is null, which is why iconTextView is checked below.
            itemLayout = itemView.findViewById(R.id.basic_row_item_layout);
            networkImageView = (AvatarWithStatusImageView) itemView.findViewById(R.id.avatarImage);
            iconTextView = (TextView) itemView.findViewById(R.id.basic_row_item_icon_textView);
            nameTextView = (TextView) itemView.findViewById(R.id.basic_row_item_name);
            descriptionTextView = (TextView) itemView.findViewById(R.id.basic_row_item_description);
            arrowButton = (ImageButton) itemView.findViewById(R.id.basic_row_item_arrow_button);

            // Customize icon background and typeface
            if (iconTextView != null) {
                // The background cast requires the icon's background to be a GradientDrawable; its
                // fill takes the network toolbar colour.
                iconTextView.setTypeface(TypefaceUtils.getTypefaceAwesome(activity));
                ((GradientDrawable) iconTextView.getBackground())
                        .setColor(NetworkColors.getInstance().getToolbarBgColor());
            }
        }

        /**
         * Called for every bind, including recycled holders, so each branch sets visibility and
         * alpha explicitly rather than relying on the layout's defaults.
         */
        public void bindView(RecipientViewHolder item) {
            nameTextView.setText(item.getName());

            // TextUtils.isEmpty treats null and "" alike, so either hides the description line;
            // VISIBLE is restored because a recycled row may still be GONE from an earlier item.
            if (TextUtils.isEmpty(item.getDescription())) {
                descriptionTextView.setVisibility(View.GONE);
            } else {
                descriptionTextView.setVisibility(View.VISIBLE);
                descriptionTextView.setText(item.getDescription());
            }

            // Disabled rows are dimmed to half opacity but still receive taps, which the click
            // listener then drops.
            if (item.isEnabled()) {
                itemLayout.setAlpha(1f);
            } else {
                itemLayout.setAlpha(0.5f);
            }

            switch (item.getType()) {
                case GROUP:
                case BUSINESS_UNIT_WITH_CHILDREN:
                case BUSINESS_UNIT:
                case DEPARTMENT:
                    // Entity rows load their icon URL into the avatar as a circle, showing a grey
                    // circle until it arrives.
                    GlideApp.with(itemView)
                            .load(item.getIconUrl())
                            .placeholder(R.drawable.grey_circle)
                            .circleCrop().into(networkImageView.getAvatarImage());
                    break;
                case GROUPS_PARENT:
                case DEPARTMENTS_PARENT:
                case BUSINESS_UNITS_PARENT:
                    // Parent rows show their icon glyph and make the arrow button visible.
                    iconTextView.setText(item.getIconText());
                    arrowButton.setVisibility(View.VISIBLE);
                    break;
                default:
                    // Any other type shows the glyph but hides the arrow with INVISIBLE, so the
                    // arrow still takes up its space in the row.
                    iconTextView.setText(item.getIconText());
                    arrowButton.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }
}

/*
 * Shows selectable languages as rows in a RecyclerView, each with a label and a checkmark on the
 * selected entry, and reports taps to a listener. Languages reach the adapter as LanguageWrapper
 * items, which pair a Language with its selected flag. The delegate inflates a country-row layout
 * and hides that layout's flag image. The view holder stores the wrapper it last bound so a tap
 * can report it.
 */
package com.vallelix.controller.adapter.delegates;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vallelix.model.Language;
import com.vallelix.model.SelectableWrapper;

import nl.vallelix.ryanco.R;

public class LanguageDelegateAdapter implements AdapterDelegate<LanguageDelegateAdapter.LanguageWrapper, LanguageDelegateAdapter.LanguageViewHolder> {

    private final LanguageSelectedListener listener;

    public LanguageDelegateAdapter(LanguageSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getViewType() {
        // The class's identity hash gives this row kind a view type that stays constant for the
        // process.
        return LanguageDelegateAdapter.class.hashCode();
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // Matches on the wrapper type alone, so every LanguageWrapper in the list is shown with
        // this row.
        return item instanceof LanguageWrapper;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_country_idd, parent, false);
        return new LanguageViewHolder(item, listener);
    }

    @Override
    public void onBindViewHolder(LanguageWrapper item, LanguageViewHolder viewHolder) {
        viewHolder.bind(item);
    }

    public interface LanguageSelectedListener {
        void onLanguageSelected(LanguageWrapper language);
    }

    /**
     * Gives SelectableWrapper<Language> a concrete name so isForViewType can tell these items
     * apart from other list items.
     */
    public static class LanguageWrapper extends SelectableWrapper<Language> {
        public LanguageWrapper(@NonNull Language language, boolean selected) {
            super(language, selected);
        }
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        private final ImageView countryFlag;
        private final TextView countryName;
        private final ImageView preselectedCheckmark;

        private LanguageWrapper language;

        public LanguageViewHolder(View itemView, final LanguageSelectedListener listener) {
            super(itemView);

            countryFlag = itemView.findViewById(R.id.country_flag);
            countryName = itemView.findViewById(R.id.country_name);
            preselectedCheckmark = itemView.findViewById(R.id.country_preselected_checkmark);

            // The click reads the language field when the tap happens, not when the holder is
            // built, so a recycled row reports the language it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLanguageSelected(language);
                }
            });
        }

        public void bind(@NonNull LanguageWrapper language) {
            this.language = language;

            final Context context = itemView.getContext();
            final int checkmarkColor = ContextCompat.getColor(context, R.color.green);

            // The country row layout is reused for languages, which have no flag, so the flag is
            // hidden on every bind.
            countryFlag.setVisibility(View.GONE);
            countryName.setText(language.getItem().getHumanReadableLabel());

            // INVISIBLE rather than GONE keeps the checkmark's space in the layout, so labels line
            // up whether or not a row is selected. SRC_ATOP tints the checkmark's drawn pixels
            // green.
            preselectedCheckmark.setVisibility(language.isSelected() ? View.VISIBLE : View.INVISIBLE);
            preselectedCheckmark.setColorFilter(checkmarkColor, PorterDuff.Mode.SRC_ATOP);
        }
    }
}

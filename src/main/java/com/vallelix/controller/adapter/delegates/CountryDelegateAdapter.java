/*
 * Renders selectable country rows in a delegating list. In full mode a row shows the name with the
 * dialing code greyed out after it, plus a flag found by resource name. In simple mode it shows
 * the name only. Items are CountryWrapper objects, a Country with a selected flag, and selected
 * rows show a green checkmark. Each holder remembers the wrapper it last bound and reports it to
 * CountrySelectedListener when tapped. The mode is fixed for each delegate.
 */
package com.vallelix.controller.adapter.delegates;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vallelix.VallelixApplication;
import com.vallelix.model.Country;
import com.vallelix.model.SelectableWrapper;

import java.util.Locale;

import nl.vallelix.ryanco.R;

public class CountryDelegateAdapter implements AdapterDelegate<CountryDelegateAdapter.CountryWrapper, CountryDelegateAdapter.CountryViewHolder> {
    private final CountrySelectedListener listener;
    private final boolean isSimpleView;

    public CountryDelegateAdapter(CountrySelectedListener listener) {
        // Defaults to the full view with flag and dialing code.
        this(listener, false);
    }

    public CountryDelegateAdapter(CountrySelectedListener listener, boolean isSimpleView) {
        this.listener = listener;
        this.isSimpleView = isSimpleView;
    }

    @Override
    public int getViewType() {
        // The class hash code is the view type, fixed for the run and shared by all country rows.
        return CountryDelegateAdapter.class.hashCode();
    }

    @Override
    public boolean isForViewType(Object item, int viewType) {
        return item instanceof CountryWrapper;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_country_idd, parent, false);
        return new CountryViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(CountryWrapper item, CountryViewHolder holder) {
        holder.bind(item, isSimpleView);
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        private final ImageView countryFlag;
        private final TextView countryName;
        private final ImageView preselectedCheckmark;

        /**
         * Set by bind and read by the click listener; null before the first bind.
         */
        private CountryWrapper entryValue;

        public CountryViewHolder(View itemView, final CountrySelectedListener listener) {
            super(itemView);

            countryFlag = itemView.findViewById(R.id.country_flag);
            countryName = itemView.findViewById(R.id.country_name);
            preselectedCheckmark = itemView.findViewById(R.id.country_preselected_checkmark);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCountrySelected(entryValue);
                }
            });
        }

        public void bind(CountryWrapper item, boolean isSimpleView) {
            entryValue = item;

            Country country = item.getItem();
            int highlightColor = ContextCompat.getColor(itemView.getContext(), R.color.grey_600);
            SpannableString nameToDisplay;

            // Simple mode clears the flag image as well as hiding it, so a recycled holder does
            // not keep an old flag.
            if(isSimpleView) {
                nameToDisplay = new SpannableString(country.getName());
                countryFlag.setImageDrawable(null);
            } else {
                // Only the " +code" suffix is greyed: with a 5-character name and IDD "44" the
                // text has 9 characters and the span covers indices 5 to 9.
                nameToDisplay = new SpannableString(country.getName() + " +" + country.getIdd());
                nameToDisplay.setSpan(new ForegroundColorSpan(highlightColor),
                        country.getName().length(),
                        nameToDisplay.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                Drawable flag = getCountryFlag(country.getCode(), itemView.getContext());
                countryFlag.setImageDrawable(flag);
            }

            // Visibility is set after the image in both modes so recycled rows switch cleanly
            // between them.
            countryFlag.setVisibility(isSimpleView? View.GONE : View.VISIBLE);
            countryName.setText(nameToDisplay);

            // The checkmark is hidden for unselected rows, since a recycled holder may still show
            // it.
            if (item.isSelected()) {
                int checkmarkColor = getCheckmarkColor(itemView.getContext());
                preselectedCheckmark.setVisibility(View.VISIBLE);
                preselectedCheckmark.setColorFilter(checkmarkColor, PorterDuff.Mode.SRC_ATOP);
            } else {
                preselectedCheckmark.setVisibility(View.GONE);
            }
        }

        private Drawable getCountryFlag(String countryCode, Context context) {
            // Locale.US keeps lower-casing independent of the device locale, e.g. code "NL"
            // becomes "flag_nl". getIdentifier returns 0 when no such drawable exists, which
            // yields null and an empty flag.
            String flagName = "flag_" + countryCode.toLowerCase(Locale.US);
            int flagResourceId = context.getResources().getIdentifier(flagName, "drawable", VallelixApplication.getApplication().getPackageName());

            if (flagResourceId > 0) {
                return ContextCompat.getDrawable(context, flagResourceId);
            } else {
                return null;
            }
        }

        private int getCheckmarkColor(Context context) {
            return ContextCompat.getColor(context, R.color.green);
        }
    }

    public interface CountrySelectedListener {
        void onCountrySelected(CountryWrapper selectedValue);
    }

    /**
     * A concrete subclass is needed because instanceof in isForViewType cannot test the generic
     * type argument of SelectableWrapper.
     */
    public static class CountryWrapper extends SelectableWrapper<Country> {

        public CountryWrapper(Country item, boolean isSelected) {
            super(item, isSelected);
        }
    }
}

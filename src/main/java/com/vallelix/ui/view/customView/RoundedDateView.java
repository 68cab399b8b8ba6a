/*
 * Compound view that shows either a single date as a month and a day, or a date range as two
 * month-and-day lines. It inflates one layout that holds both forms and toggles which one is
 * visible. init runs from every constructor, so the child views are ready before setDate or
 * setDateRange is called. Each of those two calls hides the other form, so the last call decides
 * what is shown.
 */
package com.vallelix.ui.view.customView;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import nl.vallelix.ryanco.R;

public class RoundedDateView extends FrameLayout {

    private View singleDateLayout;
    private View multiDateLayout;
    private TextView singleDateMonthText;
    private TextView singleDateDayText;
    private TextView multiDateStartText;
    private TextView multiDateEndText;

    public RoundedDateView(Context context) {
        super(context);
        init();
    }

    public RoundedDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RoundedDateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflates with this view as parent, so the layout's children are attached directly under
        // this frame and looked up from it.
        View view = inflate(getContext(), R.layout.view_rounded_date, this);

        singleDateLayout = view.findViewById(R.id.singleDateLinearLayout);
        multiDateLayout = view.findViewById(R.id.multiDateLinearLayout);

        singleDateDayText = view.findViewById(R.id.dayTextView);
        singleDateMonthText = view.findViewById(R.id.monthTextView);

        multiDateStartText = view.findViewById(R.id.multiDateStartTextView);
        multiDateEndText = view.findViewById(R.id.multiDateEndTextView);
    }

    public void setDate(String localizedMonth, String day) {
        singleDateLayout.setVisibility(VISIBLE);
        multiDateLayout.setVisibility(GONE);

        // The month must be non-null; toUpperCase uses the default locale.
        singleDateMonthText.setText(localizedMonth.toUpperCase());
        singleDateDayText.setText(day);
    }

    public void setDateRange(String localizedMonthStart, String dayStart, String localizedMonthEnd, String dayEnd) {
        singleDateLayout.setVisibility(GONE);
        multiDateLayout.setVisibility(VISIBLE);

        multiDateStartText.setText(formatMultiDate(localizedMonthStart, dayStart));
        multiDateEndText.setText(formatMultiDate(localizedMonthEnd, dayEnd));
    }

    private SpannableString formatMultiDate(String localizedMonth, String day) {
        int monthColor = ContextCompat.getColor(getContext(), R.color.event_date_month_color);
        String text = localizedMonth.toUpperCase() + " " + day;
        SpannableString spannableString = new SpannableString(text);

        // For "jan" and "5" the text is "JAN 5" and only characters 0 to 3 take the month color.
        // Inclusive-exclusive means text inserted at the start would take the color, while text
        // added after the month would not.
        spannableString.setSpan(new ForegroundColorSpan(monthColor), 0, localizedMonth.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}

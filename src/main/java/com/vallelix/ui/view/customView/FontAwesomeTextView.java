/*
 * A text view drawn in an icon typeface that puts an icon string before its text, optionally
 * followed by spaces that approximate a padding width. init reads the icon and padding from styled
 * attributes. setText adds this prefix on every call. setIcon strips the old prefix from the
 * current text before setting it again, so prefixes don't stack.
 */
package com.vallelix.ui.view.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.vallelix.util.TypefaceUtils;

import java.util.Arrays;

import nl.vallelix.vallelix.R;

public class FontAwesomeTextView extends AppCompatTextView {

    private String icon = "";
    private float iconPadding = 0;

    public FontAwesomeTextView(Context context) {
        super(context);
        init(context, null);
    }

    public FontAwesomeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FontAwesomeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setTypeface(TypefaceUtils.getTypefaceAwesome(context));
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FontAwesomeTextView, 0, 0);
        try {
            // Index 1 is the padding and index 0 is the icon. Padding defaults to 0, which means
            // no spaces are added.
            iconPadding = a.getDimension(1, 0f);

            final String attrIcon = a.getString(0);

            if (attrIcon != null) {
                setIcon(attrIcon);
            }
        } finally {
            a.recycle();
        }
    }

    @Override
    public void setText(final CharSequence text, final TextView.BufferType type) {
        final StringBuilder stringBuilder = new StringBuilder();

        // The null check matters because the superclass constructor can call setText before this
        // class's field initializers have run.
        if (icon != null && !icon.isEmpty()) {
            stringBuilder.append(icon);

            if (iconPadding > 0) {
                final Paint paint = getPaint();
                final float iconPaddingSize = paint.measureText(" ", 0, 1);
                // The padding is turned into a count of spaces by dividing it by the measured
                // width of one space and rounding. For example, 20px / 6px = 3.33, which gives 3
                // spaces.
                final char[] iconPaddingArray = new char[Math.round(iconPadding / iconPaddingSize)];

                Arrays.fill(iconPaddingArray, ' ');
                stringBuilder.append(new String(iconPaddingArray));
            }
        }

        super.setText(stringBuilder.append(text).toString(), type);
    }

    public void setIcon(final @StringRes int icon) {
        setIcon(getResources().getString(icon));
    }

    public void setIcon(final String icon) {
        if (!this.icon.isEmpty()) {
            int prefixLength = this.icon.length();
            if (iconPadding > 0) {
                // The prefix length is worked out with the same rounding setText used, so only the
                // old icon and its spaces are cut off.
                prefixLength += Math.round(iconPadding / getPaint().measureText(" ", 0, 1));
            }
            this.icon = icon;
            setText(getText().subSequence(prefixLength, getText().length()));
        } else {
            this.icon = icon;
            setText(getText());
        }
    }
}

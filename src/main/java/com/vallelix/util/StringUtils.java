/*
 * Shortens counts for display and restyles links, with no state shared between the two helpers.
 * abbreviateNumeral divides by 1000 until the value drops below 1000 or the B suffix is reached.
 * removeUnderlines swaps each URLSpan of a Spannable for a subclass drawn without an underline,
 * and leaves text that is not Spannable untouched.
 */
package com.vallelix.util;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.URLSpan;

public final class StringUtils {

    private StringUtils() {
    }

    /** A short form of a count: 999, 1.2K, 12K, 3.4M. */
    public static String abbreviateNumeral(int number) {
        if (number < 1000) return String.valueOf(number);
        String[] units = {"K", "M", "B"};
        double value = number;
        int unit = -1;
        while (value >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        // Digits are cut, not rounded: 1999 becomes 1.999 and prints 1.9K, 12345 prints 12K, and
        // only values below 10 keep a decimal.
        double truncated = value < 10 ? Math.floor(value * 10) / 10 : Math.floor(value);
        // A whole result drops the .0, so 1000 prints 1K.
        String digits = truncated == Math.floor(truncated) ? String.valueOf((long) truncated) : String.valueOf(truncated);
        return digits + units[unit];
    }

    /** Keeps the links of the text but draws them without an underline. */
    public static void removeUnderlines(CharSequence text) {
        if (!(text instanceof Spannable)) return;
        Spannable spannable = (Spannable) text;
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            int flags = spannable.getSpanFlags(span);
            // Re-adding the span at the same start, end and flags keeps the link's range and URL,
            // so only the drawing changes.
            spannable.removeSpan(span);
            spannable.setSpan(new URLSpanNoUnderline(span.getURL()), start, end, flags);
        }
    }

    private static class URLSpanNoUnderline extends URLSpan {
        URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}

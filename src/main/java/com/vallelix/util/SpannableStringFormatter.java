/*
 * Builds styled text by copying the format one character at a time into a SpannableStringBuilder
 * and appending whole arguments where placeholders stand. The spans carried by the arguments
 * survive, while the format itself is read as plain text through toString. Each %s takes the next
 * argument from a running counter, %N$s takes argument N directly, and %% gives one percent sign.
 */
package com.vallelix.util;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

/**
 * String.format for styled text: fills the %s and %1$s placeholders of a format with the arguments,
 * keeping the spans (bold names, links) of the arguments.
 */
public class SpannableStringFormatter {

    public SpannableString formatSpannableString(CharSequence format, CharSequence... args) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String text = format.toString();
        int nextArgument = 0;
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c != '%' || i + 1 >= text.length()) {
                builder.append(c);
                i++;
                continue;
            }
            if (text.charAt(i + 1) == '%') {
                builder.append('%');
                i += 2;
                continue;
            }
            int j = i + 1;
            while (j < text.length() && Character.isDigit(text.charAt(j))) j++;
            int argumentIndex;
            int end;
            // Positional placeholders leave the counter alone: "%s %2$s %s" with arguments A and B
            // gives "A B B".
            if (j > i + 1 && j + 1 < text.length() && text.charAt(j) == '$' && text.charAt(j + 1) == 's') {
                argumentIndex = Integer.parseInt(text.substring(i + 1, j)) - 1;
                end = j + 2;
            } else if (text.charAt(i + 1) == 's') {
                argumentIndex = nextArgument++;
                end = i + 2;
            } else {
                // Any other % sequence, such as %d or %1$d, is copied literally.
                builder.append(c);
                i++;
                continue;
            }
            // A null argument or an index out of range, such as %0$s, removes the placeholder and
            // emits nothing.
            if (argumentIndex >= 0 && argumentIndex < args.length && args[argumentIndex] != null) {
                builder.append(args[argumentIndex]);
            }
            i = end;
        }
        return new SpannableString(builder);
    }
}

/*
 * Turns touches on clickable spans into clicks: a press highlights the span under the finger by
 * selecting its range, and a release runs its onClick. One shared instance is created lazily and
 * handed out, and arbitrary selection is turned off so only span ranges get selected.
 */
package com.vallelix.ui.view.customView;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickMovementMethod extends BaseMovementMethod {

    private static ClickMovementMethod instance;

    public static ClickMovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickMovementMethod();
        }

        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView textView, Spannable text, MotionEvent event) {
        int action = event.getAction();

        // Only MotionEvent ACTION_DOWN (0) and ACTION_UP (1) are handled; moves and cancels fall
        // through and return false.
        if (action == 1 || action == 0) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Converts view coordinates into layout coordinates by removing padding and adding
            // scroll, so the offset lookup matches the scrolled text.
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();
            x += textView.getScrollX();
            y += textView.getScrollY();
            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] span = text.getSpans(off, off, ClickableSpan.class);

            if (span.length != 0) {
                if (action == 1) {
                    // When spans overlap, only the first one found gets the click.
                    span[0].onClick(textView);
                } else if (action == 0) {
                    Selection.setSelection(text, text.getSpanStart(span[0]), text.getSpanEnd(span[0]));
                }

                return true;
            } else {
                Selection.removeSelection(text);
            }
        }

        return false;
    }

    @Override
    public boolean canSelectArbitrarily() {
        return false;
    }

    @Override
    public void initialize(TextView textView, Spannable text) {
        Selection.removeSelection(text);
    }
}

/*
 * Handles a tap on a TextView's spanned text at finger-up. The touch point is turned into a
 * character offset. A URLSpan at that offset is offered to the listener with its URL and visible
 * text; if there is none, an ImageSpan with a source is offered instead. The event stops here only
 * when the listener returns true. Every other event goes on to LinkMovementMethod.
 */
package com.vallelix.ui.view.customView.htmlTextView;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * LinkMovementMethod that hands taps on links and images of an HTML text to a listener.
 * A tap the listener doesn't consume gets the default handling (open the link).
 */
public class OverriddenLinkMovementMethod extends LinkMovementMethod {

    public interface OnSectionClicked {
        boolean onLinkClicked(String url, String linkName);

        boolean onImageClick(String imageUrl);
    }

    private final OnSectionClicked listener;

    public OverriddenLinkMovementMethod(OnSectionClicked listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Only ACTION_UP is examined, so down and move events reach the superclass unchanged.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int offset = getOffset(widget, event);
            if (offset >= 0) {
                URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
                if (links.length > 0) {
                    // When several links overlap at the offset, only the first one returned is
                    // offered.
                    URLSpan link = links[0];
                    String name = buffer.subSequence(buffer.getSpanStart(link), buffer.getSpanEnd(link)).toString();
                    if (listener.onLinkClicked(link.getURL(), name)) {
                        return true;
                    }
                } else {
                    ImageSpan[] images = buffer.getSpans(offset, offset, ImageSpan.class);
                    // An image without a source is never offered to the listener.
                    if (images.length > 0 && images[0].getSource() != null
                            && listener.onImageClick(images[0].getSource())) {
                        return true;
                    }
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    private static int getOffset(TextView widget, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            // Before the view has a layout no offset exists, and -1 makes the caller skip the span
            // lookup.
            return -1;
        }
        // Moves the touch point from view coordinates into layout coordinates by subtracting the
        // padding and adding the scroll.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        return layout.getOffsetForHorizontal(line, x);
    }
}

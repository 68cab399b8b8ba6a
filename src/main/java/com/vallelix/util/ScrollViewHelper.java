/*
 * Scrolls a ScrollView to its bottom after its next layout pass, then optionally moves focus to a
 * given view.
 */
package com.vallelix.util;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public class ScrollViewHelper {
    public static void scrollToBottom(final ScrollView scrollView, View viewToFocus) {
        // Each layout callback posts the scroll so that it runs after layout completes, when the
        // content height is known. It also schedules its own removal; any layout within the next
        // second scrolls again.
        final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        if (viewToFocus != null) viewToFocus.requestFocus();
                    }
                });
                postDelayedRemove(scrollView, this);
            }
        };
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Removes the listener after 1000 ms, using the view's observer at that moment.
     */
    private static void postDelayedRemove(final View v, final ViewTreeObserver.OnGlobalLayoutListener listener) {
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        }, 1000);
    }
}

/*
 * Wraps ViewPager so that an IllegalArgumentException thrown while deciding whether to intercept a
 * touch is logged as a warning rather than crashing the app. When this happens, the pager declines
 * the event and the touch goes on to its children.
 */
package com.vallelix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.vallelix.ui.view.infinitePager.InfinitePager;
import com.vallelix.util.Logger;

/**
 * ViewPager that catches the IllegalArgumentException which
 * ViewPager.onInterceptTouchEvent() can throw, instead of crashing.
 */
public class FixedViewPager extends ViewPager {
    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Logger.reportWarning(InfinitePager.class.getSimpleName(),
                "Caught an exception in onInterceptTouchEvent()", e);

            // do not intercept the touch event
            return false;
        }
    }
}

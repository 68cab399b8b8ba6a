/*
 * Detects touches on a TextView's right compound drawable and passes them to a subclass callback.
 * On ACTION_DOWN it builds a hit rectangle from the right padding and the drawable's width, widens
 * it by a fixed margin, and consumes the touch only if it lands inside.
 */
package com.vallelix.util;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public abstract class RightCompoundDrawableClickListener implements View.OnTouchListener {

    private final int clickPadding;


    protected RightCompoundDrawableClickListener(final int clickPadding) {
        this.clickPadding = clickPadding;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v instanceof TextView) {
            TextView textView = (TextView) v;
            // Index 2 is the right drawable in left, top, right, bottom order.
            Drawable drawableRight = textView.getCompoundDrawables()[2];

            if (event.getAction() == MotionEvent.ACTION_DOWN && drawableRight != null) {
                Rect drawableBounds = drawableRight.getBounds();
                // For example, width 300, right padding 10 and a 24-wide drawable give x from 266
                // to 290, spanning the padded height.
                RectF clickRect = new RectF(v.getWidth() - v.getPaddingRight() - drawableBounds.width() , v.getPaddingTop(), v.getWidth() - v.getPaddingRight(), v.getHeight() - v.getPaddingBottom());
                // Negative insets grow the rectangle by clickPadding on every side.
                clickRect.inset(-clickPadding, -clickPadding);

                if (clickRect.contains(event.getX(), event.getY())) {
                    onDrawableClicked(v);

                    return true;
                }
            }
        }

        // Unconsumed events fall through to the view's normal handling.
        return false;
    }

    protected abstract void onDrawableClicked(View v);

}

/*
 * Draws a drawable inline with text so that its vertical center lines up with the center of the
 * font's ascent-to-descent band, with equal padding on both sides and a leftward indent. getSize
 * reports the width and stretches the line metrics to fit the drawable, then draw translates the
 * canvas to the matching spot before painting. Both read the drawable's current bounds, so those
 * must be set before layout.
 */
package com.vallelix.ui.view.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.vallelix.util.UiUtils;

public class CenteredImageSpan extends ImageSpan {
    public final static int DEFAULT_PADDING = 5, DEFAULT_INDENTATION = 5;

    private int indent;
    private int paddingLeftRight;

    public CenteredImageSpan(Context context, final int drawableRes) {
        super(context, drawableRes);
    }

    public CenteredImageSpan(final Drawable drawable) {
        super(drawable);
    }

    /**
     * Stores the indent in pixels, converted from dp; draw shifts the image left by this amount.
     */
    public void setIndent(Context context, int padding) {
        this.indent = UiUtils.convertDpsToPixels(context, padding);
    }

    public void setPaddingLeftRight(Context context, int paddingLeftRight) {
        this.paddingLeftRight = UiUtils.convertDpsToPixels(context, paddingLeftRight);
    }

    @Override
    public int getSize(final Paint paint, final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fm) {
        final Drawable drawable = getDrawable();
        final Rect rect = drawable.getBounds();
        if (fm != null) {
            final Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            final int fontHeight = fmPaint.descent - fmPaint.ascent;
            final int centerY = fmPaint.ascent + fontHeight / 2;
            final int drawableHeight = rect.bottom - rect.top;

            // Centers the drawable's height on the font center: ascent -20 and descent 5 give
            // height 25 and centerY -8, so a 30 px drawable yields ascent -23 and descent 7.
            fm.ascent = centerY - drawableHeight / 2;
            fm.top = fm.ascent;
            fm.descent = centerY + drawableHeight / 2;
            fm.bottom = fm.descent;
        }
        // Width is the bounds' right edge plus padding on each side, so right 40 with 10 px
        // padding gives 60.
        return rect.right + (2 * paddingLeftRight);
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        final Drawable drawable = getDrawable();
        // Saving and restoring keeps the translation from shifting whatever the canvas draws after
        // this span.
        canvas.save();
        final Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        final int fontCenterTopBottomToY = fmPaint.descent - (fmPaint.descent - fmPaint.ascent) / 2;
        final int drawableCenterTopBottomToTransY = (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
        final int transY = y + fontCenterTopBottomToY - drawableCenterTopBottomToTransY;
        final float transX = x - indent + paddingLeftRight;
        canvas.translate(transX, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}

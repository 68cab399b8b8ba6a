/*
 * Draws a text header across the top of a LinearLayout and pushes the first child down to make
 * room for it. init reads the header text and its bottom gap from XML attributes and measures the
 * text once into textBounds. onDraw and onLayout both rely on that measured height.
 * setWillNotDraw(false) is needed because layouts skip onDraw by default.
 */
package com.vallelix.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.vallelix.util.UiUtils;

import nl.vallelix.ryanco.R;

public class SectionView extends LinearLayout {

    private TextPaint textPaint;
    private float headerBottomMargin;
    private String headerLabel;
    private Rect textBounds;

    public SectionView(Context context) {
        super(context);
        init(context, null);
    }

    public SectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(21)
    public SectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setWillNotDraw(false);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(UiUtils.convertDpsToPixels(context, 16));
        textPaint.setColor(getResources().getColor(R.color.grey_500));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

        // Default margin
        int margin = UiUtils.convertDpsToPixels(context, 18);

        Resources.Theme theme = context.getTheme();
        TypedArray styledAttributes = theme.obtainStyledAttributes(attrs, nl.vallelix.vallelix.R.styleable.SectionView, 0, 0);
        // With null attrs nothing is read: the label becomes empty below, and headerBottomMargin
        // keeps its initial 0.
        if (attrs != null) {
            try {
                // index 1: header label, index 0: header bottom margin
                headerLabel = styledAttributes.getString(1);
                headerBottomMargin = styledAttributes.getDimension(0, margin);
            } finally {
                styledAttributes.recycle();
            }
        }
        // getString gives null when the attribute is absent; the empty string keeps getTextBounds
        // and drawText below working.
        if (headerLabel == null) {
            headerLabel = "";
        }

        textBounds = new Rect();
        // Bounds are measured once, since the label can't change after construction.
        textPaint.getTextBounds(headerLabel, 0, headerLabel.length(), textBounds);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Using the text height as the baseline puts the tops of the glyphs near the view's top
        // edge; x is 0, so padding is ignored.
        canvas.drawText(headerLabel, 0f, textBounds.height(), textPaint);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            LayoutParams params = (LayoutParams) child.getLayoutParams();

            float currentTopMargin = params.topMargin;
            // The margin is only ever raised. For example, with a header margin of 36.5 px and a
            // text height of 30 px, a top margin of 10 becomes ceil(66.5) = 67. setLayoutParams
            // then triggers another layout pass, and there the check fails, so it does not repeat.
            if (currentTopMargin < headerBottomMargin + textBounds.height()) {
                params.topMargin = (int) Math.ceil(headerBottomMargin + textBounds.height());
                child.setLayoutParams(params);
            }
        }
    }
}

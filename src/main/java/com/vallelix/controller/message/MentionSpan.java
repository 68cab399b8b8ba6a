/*
 * Colors a range of text while carrying an eid string, which getEid returns later.
 */
package com.vallelix.controller.message;

import android.annotation.SuppressLint;
import android.text.style.ForegroundColorSpan;

/**
 * Silences lint's missing-CREATOR warning, which this class gets because its parent span is
 * Parcelable.
 */
@SuppressLint("ParcelCreator")
public class MentionSpan extends ForegroundColorSpan {

    private String eid;

    public MentionSpan(String eid, int color) {
        super(color);

        this.eid = eid;
    }

    public String getEid() {
        return eid;
    }
}

/*
 * Zero-argument function that returns a String extra for one key from the given activity. The
 * lookup through `ActivityExtKt.extraInternal` runs again on each invoke, not once at
 * construction.
 */
package com.vallelix.ui.view;

import android.app.Activity;

import com.vallelix.util.ActivityExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComposeMessageActivitySpecialInlinedExtraClosure3 extends Lambda<String> implements Function0<String> {
    final String key;
    final Activity activity;

    public ComposeMessageActivitySpecialInlinedExtraClosure3(Activity activity, String key) {
        // Passes arity 0 to Kotlin's Lambda base, matching Function0.
        super(0);
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final String invoke() {
        return ActivityExtKt.extraInternal(this.activity, this.key, String.class);
    }
}

/*
 * Zero-argument function that returns a Boolean extra for one key from the given activity. The
 * lookup through `ActivityExtKt.extraInternal` runs again on each invoke, not once at
 * construction.
 */
package com.vallelix.ui.view;

import android.app.Activity;

import com.vallelix.util.ActivityExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComposeMessageActivitySpecialInlinedExtraClosure4 extends Lambda<Boolean> implements Function0<Boolean> {
    final String key;
    final Activity activity;

    public ComposeMessageActivitySpecialInlinedExtraClosure4(Activity activity, String key) {
        // Passes arity 0 to Kotlin's Lambda base, matching Function0.
        super(0);
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final Boolean invoke() {
        return ActivityExtKt.extraInternal(this.activity, this.key, Boolean.class);
    }
}

/*
 * Hands the whole current text to the debouncer on every change and ignores the before-change and
 * after-change callbacks. getDebouncer gives the owner the same debouncer instance.
 */
package com.vallelix.util;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallelix.ui.view.Debouncer;

/**
 * Passes every text change to a debouncer, which acts once the typing pauses.
 */
public class DebounceTextWatcher implements TextWatcher {
    private final Debouncer<CharSequence> debouncer;

    public DebounceTextWatcher(Debouncer<CharSequence> debouncer) {
        this.debouncer = debouncer;
    }

    public Debouncer<CharSequence> getDebouncer() {
        return debouncer;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the full text rather than the changed range, so the most recent value handed over
        // is the current text.
        debouncer.debounce(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

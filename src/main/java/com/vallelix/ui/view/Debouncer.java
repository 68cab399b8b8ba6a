/*
 * Delays an action until calls stop arriving. Each debounce stores the value and restarts a timer,
 * and once debounceTime passes with no new call, onActivated receives the latest value. The
 * Handler runs on the Looper of the creating thread. As a lifecycle observer, it drops the pending
 * run on ON_STOP.
 */
package com.vallelix.ui.view;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Debouncer<T> implements LifecycleObserver {
    private static final int DEBOUNCE_MS = 200;

    private Function1<T, Unit> action = null;
    private boolean enabled = true;
    private Handler handler = new Handler();
    private Runnable enableAgain = new Runnable() {
        public void run() {
            enabled = true;
            onActivated(lastValue);
        }
    };
    private T lastValue;
    private final long debounceTime;

    public Debouncer() {
        this.debounceTime = DEBOUNCE_MS;
    }

    public Debouncer(long ms) {
        this.debounceTime = ms;
    }

    public Debouncer(Function1<T, Unit> action) {
        this.debounceTime = DEBOUNCE_MS;
        this.action = action;
    }

    /**
     * With the constructors that take no action this does nothing, so those users override it.
     */
    public void onActivated(T value) {
        if (action != null) {
            action.invoke(value);
        }
    }

    public void debounce(T value) {
        lastValue = value;

        // With 200 ms and calls at 0, 100 and 250 ms, each call cancels the pending run, so the
        // action fires once at 450 ms with the third value.
        if (enabled) {
            this.enabled = false;
        } else {
            handler.removeCallbacks(enableAgain);
        }

        handler.postDelayed(enableAgain, debounceTime);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void clear() {
        handler.removeCallbacks(enableAgain);
    }
}

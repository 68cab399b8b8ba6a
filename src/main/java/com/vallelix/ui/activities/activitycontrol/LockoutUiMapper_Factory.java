/*
 * Builds LockoutUiMapper instances from a Context provider: get() reads the provider anew on each
 * call, while the static newInstance builds one from a given Context without any provider.
 */
package com.vallelix.ui.activities.activitycontrol;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockoutUiMapper_Factory implements Factory<LockoutUiMapper> {
    private final Provider<Context> contextProvider;

    public LockoutUiMapper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LockoutUiMapper get() {
        return newInstance(contextProvider.get());
    }

    public static LockoutUiMapper_Factory create(Provider<Context> contextProvider) {
        return new LockoutUiMapper_Factory(contextProvider);
    }

    public static LockoutUiMapper newInstance(Context context) {
        return new LockoutUiMapper(context);
    }
}

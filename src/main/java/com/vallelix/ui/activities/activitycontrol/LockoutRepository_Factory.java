/*
 * Supplies LockoutRepository instances to Dagger, holding only a provider for the I/O Scheduler
 * and resolving it again on every get(), which returns a new repository each time.
 */
package com.vallelix.ui.activities.activitycontrol;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class LockoutRepository_Factory implements Factory<LockoutRepository> {
    private final Provider<Scheduler> ioSchedulerProvider;

    public LockoutRepository_Factory(Provider<Scheduler> ioSchedulerProvider) {
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    @Override
    public LockoutRepository get() {
        return newInstance(ioSchedulerProvider.get());
    }

    public static LockoutRepository_Factory create(Provider<Scheduler> ioSchedulerProvider) {
        return new LockoutRepository_Factory(ioSchedulerProvider);
    }

    /**
     * Takes an already-resolved scheduler and skips the provider.
     */
    public static LockoutRepository newInstance(Scheduler ioScheduler) {
        return new LockoutRepository(ioScheduler);
    }
}

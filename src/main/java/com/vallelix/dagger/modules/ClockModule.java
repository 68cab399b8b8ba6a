/*
 * Dagger module supplying one Singleton-scoped Clock that uses the system's default time zone.
 */
package com.vallelix.dagger.modules;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import org.threeten.bp.Clock;

@Module
public class ClockModule {

    @Provides
    @Singleton
    Clock providesClock() {
        return Clock.systemDefaultZone();
    }
}

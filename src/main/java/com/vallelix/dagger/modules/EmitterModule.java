/*
 * Dagger module binding one Singleton EmitterSocket, an EmitterSocketImpl built from the
 * Environment's emitter URL when the binding is first needed.
 */
package com.vallelix.dagger.modules;

import com.vallelix.Environment;
import com.vallelix.service.emitter.EmitterSocket;
import com.vallelix.service.emitter.EmitterSocketImpl;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class EmitterModule {

    @Provides
    @Singleton
    static EmitterSocket provideEmitterSocket(final Environment environment) {
        return new EmitterSocketImpl(environment.getEmitterUrl());
    }
}

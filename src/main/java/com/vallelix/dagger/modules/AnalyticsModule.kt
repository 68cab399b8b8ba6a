/*
 * Adds the Firebase and Mixpanel implementations to a set of Analytics in the singleton component,
 * so injecting Set<Analytics> yields both.
 */
package com.vallelix.dagger.modules

import com.vallelix.usecase.kvi.Analytics
import com.vallelix.usecase.kvi.FirebaseAnalyticsImpl
import com.vallelix.usecase.kvi.MixpanelAnalyticsImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@InstallIn(SingletonComponent::class)
@Module
interface AnalyticsModule {
    @Binds
    @IntoSet
    fun FirebaseAnalyticsImpl.provideFirebaseImpl(): Analytics

    @Binds
    @IntoSet
    fun MixpanelAnalyticsImpl.provideMixpanelImpl(): Analytics
}

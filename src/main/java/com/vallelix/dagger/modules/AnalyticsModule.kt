package com.vallelix.dagger.modules

import com.vallelix.usecase.kvi.Analytics
import com.vallelix.usecase.kvi.FirebaseAnalyticsImpl
import com.vallelix.usecase.kvi.MixpanelAnalyticsImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
interface AnalyticsModule {
    @Binds
    fun FirebaseAnalyticsImpl.provideFirebaseImpl(): Analytics

    @Binds
    fun MixpanelAnalyticsImpl.provideMixpanelImpl(): Analytics
}

/*
 * Lets dagger.android generate an injector for LocaleChangeReceiver, installed in Hilt's app-wide
 * singleton component.
 */
package com.vallelix.dagger.modules

import com.vallelix.receiver.LocaleChangeReceiver

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BroadcastReceiverModule {
    @ContributesAndroidInjector abstract fun contributeLocaleChangeReceiver(): LocaleChangeReceiver
}

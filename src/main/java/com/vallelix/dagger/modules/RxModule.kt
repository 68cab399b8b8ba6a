/*
 * Hands out RxJava Scheduler instances under six qualifier annotations. Every provider returns the
 * same Scheduler type, so injection sites choose a thread pool only by annotation.
 */
package com.vallelix.dagger.modules

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.IoScheduler
import com.vallelix.dagger.NewThreadScheduler
import com.vallelix.dagger.SingleThreadScheduler
import com.vallelix.dagger.TimerScheduler
import com.vallelix.dagger.UiScheduler

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

@Module
@InstallIn(SingletonComponent::class)
object RxModule {
  @IoScheduler
  @Provides
  @JvmStatic
  fun provideIoScheduler(): Scheduler = Schedulers.io()

  @NewThreadScheduler
  @Provides
  @JvmStatic
  fun provideNewThreadScheduler(): Scheduler = Schedulers.newThread()

  @UiScheduler
  @Provides
  @JvmStatic
  fun provideUiScheduler(): Scheduler = AndroidSchedulers.mainThread()

  @ComputationScheduler
  @Provides
  @JvmStatic
  fun computationScheduler(): Scheduler = Schedulers.computation()

  /**
   * Timer work shares the computation pool; the separate qualifier lets it be pointed elsewhere,
   * such as a test scheduler, without touching computation users.
   */
  @TimerScheduler
  @Provides
  @JvmStatic
  fun provideTimerScheduler(): Scheduler = Schedulers.computation()

  /**
   * Schedulers.single() is one shared thread, so work given to it runs one task at a time in
   * submission order.
   */
  @SingleThreadScheduler
  @Provides
  @JvmStatic
  fun provideSingleThreadScheduler(): Scheduler = Schedulers.single()
}

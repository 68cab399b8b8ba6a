package com.vallelix.dagger

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Indicates that a method returns a single thread scheduler [Scheduler].
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SingleThreadScheduler

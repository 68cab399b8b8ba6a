package com.vallelix.dagger

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Indicates that a method returns an IO thread [Scheduler].
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class IoScheduler

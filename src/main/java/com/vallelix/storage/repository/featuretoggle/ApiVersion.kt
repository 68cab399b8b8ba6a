/*
 * Runtime-retained field annotation carrying a version string, readable through reflection.
 */
package com.vallelix.storage.repository.featuretoggle

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiVersion(val version: String)

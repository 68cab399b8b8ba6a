/*
 * Creates a lazy value with no locking, so access it from one thread only.
 */
package com.vallelix.util

fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

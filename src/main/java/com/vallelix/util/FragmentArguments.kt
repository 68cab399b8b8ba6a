package com.vallelix.util

import androidx.fragment.app.Fragment

/**
 * Delegate a fragment argument of a fragment as normal property, if there is not such argument value
 * then IllegalStateException will be thrown
 *
 * e.g. ```
 *      val fragment : Fragment
 *      val nonNullArgument : String by fragment.argument()
 * ```
 *
 */
fun <T : Any> Fragment.argument(): FragmentArgument<T> {
    return FragmentArgument<T>({
        error("No property `${it.name}` found")
    })
}

/**
 * Delegate a fragment argument value as normal property, if there is not such argument value
 * then property will have null value
 *
 * e.g. ```
 *      val fragment : Fragment
 *      val nullableArgument : String? by fragment.argumentOrNull()
 * ```
 *
 */
fun <T> Fragment.argumentOrNull(): FragmentArgument<T?> {
    return FragmentArgument<T?>({ null })
}

/**
 * Delegate a fragment argument value as normal property, if there is not such argument value
 * then property will have default value
 *
 * e.g. ```
 *      val fragment : Fragment
 *      val nonNullArgument : String by fragment.argumentOrDefault("def")
 * ```
 *
 */
fun <T> Fragment.argumentOrDefault(default: T): FragmentArgument<T> {
    return FragmentArgument<T>({ default })
}

package com.vallelix.util

sealed class FeatureToggle<out T> {
    /**
     * Represents a feature enabled flavor with value of the feature's property.
     */
    data class Enabled<out T : Any>(val value: T) : FeatureToggle<T>()

    /**
     * Represents a disabled feature flavor.
     */
    object Disabled : FeatureToggle<Nothing>()
}

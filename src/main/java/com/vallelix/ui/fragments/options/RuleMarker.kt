/*
 * Marks DSL receiver types, blocking implicit outer-receiver access inside nested lambdas.
 */
package com.vallelix.ui.fragments.options

@DslMarker
annotation class RuleMarker

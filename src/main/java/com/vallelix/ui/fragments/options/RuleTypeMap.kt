/*
 * Unary plus stores a value paired with true and unary minus paired with false, in call order.
 */
package com.vallelix.ui.fragments.options

@RuleMarker
class RuleTypeMap<T : Any> : ArrayList<Pair<Boolean, T>>() {

    operator fun T.unaryPlus() {
        add(true to this)
    }

    operator fun T.unaryMinus() {
        add(false to this)
    }
}

/*
 * Unary plus appends a value, usable only where this list is the receiver.
 */
package com.vallelix.ui.fragments.options

@RuleMarker
class RuleType<T : Any> : ArrayList<T>() {

    operator fun T.unaryPlus() {
        add(this)
    }
}

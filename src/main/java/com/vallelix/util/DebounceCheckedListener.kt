/*
 * Reports each checked-state change straight to an optional callback, then hands the same value to
 * the debouncer.
 */
package com.vallelix.util

import android.widget.CompoundButton
import com.vallelix.ui.view.Debouncer

class DebounceCheckedListener(
    val debouncer: Debouncer<Boolean>,
    private val onCheckedChanged: (Boolean) -> Unit = {}
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The callback runs on every toggle, before the debouncer receives the value.
        onCheckedChanged(isChecked)
        debouncer.debounce(isChecked)
    }
}

/*
 * Lets a class implement TextWatcher while overriding only the callbacks it needs, since each
 * default does nothing.
 */
package com.vallelix.util.helper

import android.text.Editable
import android.text.TextWatcher

interface SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(editable: Editable) = Unit

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) = Unit
}

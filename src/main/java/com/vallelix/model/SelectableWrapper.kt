package com.vallelix.model

/** A list item together with whether it is the selected one. */
open class SelectableWrapper<T>(val item: T, val isSelected: Boolean)

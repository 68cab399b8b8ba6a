/*
 * Single-method contract that each renderer here implements for its item type.
 */
package com.vallelix.controller.adapter.delegates.renderers

interface Rendererer<T> {
    fun render(item: T)
}

/*
 * Holds the text of a single title row.
 */
package com.vallelix.controller.adapter.delegates

data class Title(val title: String)

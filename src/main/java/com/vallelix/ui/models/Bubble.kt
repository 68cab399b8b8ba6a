/*
 * Pairs a text with an icon value that defaults to zero.
 */
package com.vallelix.ui.models

data class Bubble(val text: CharSequence, val icon: Int = 0)

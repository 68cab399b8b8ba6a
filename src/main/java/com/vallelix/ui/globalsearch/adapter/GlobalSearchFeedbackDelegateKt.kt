/*
 * Callback type for a tap on the search feedback row, taking no arguments.
 */
package com.vallelix.ui.globalsearch.adapter

internal typealias SearchFeedbackItemClickListener = () -> Unit

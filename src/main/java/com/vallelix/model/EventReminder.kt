/*
 * Pairs a lead time in minutes before an event with an on/off flag.
 */
package com.vallelix.model

data class EventReminder(val minutesBefore: Int, val enabled: Boolean)
